/*
 * Keeps the map search screen's views in step with a MapViewModel. The view model and five of its
 * observables (search mode, search text, isAzsGo, map mode, filter flag) each own one bit of
 * mDirtyFlags. A bit is set when setViewModel runs or when onFieldChange reports that an
 * observable changed, and each change calls requestRebind. Later, executeBindings takes and clears
 * the bits, re-reads only the affected values, re-registers their observables, and pushes colors,
 * drawables, text and visibility to the views. Bit 0x40 and the view-model bit 0x20 are in every
 * mask, so invalidateAll or a new view model refreshes every bound view.
 */
package com.cyravia.azs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.fragments.map.MapViewModel;
import com.cyravia.azs.ui.routers.MapMode;

public class FragmentMapSearchBindingImpl extends FragmentMapSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id, and each id maps to its slot in the
        // bindings array (slots 7 to 15). Slots 0 to 6 hold the root and the bound views, which
        // are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.status_bar_view, 8);
        sViewsWithIds.put(R.id.fab_map_plus, 9);
        sViewsWithIds.put(R.id.fab_map_minus, 10);
        sViewsWithIds.put(R.id.fab_map_gps, 11);
        sViewsWithIds.put(R.id.search_layout, 12);
        sViewsWithIds.put(R.id.search_box, 13);
        sViewsWithIds.put(R.id.map_search_but, 14);
        sViewsWithIds.put(R.id.azs_go_map, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Layout in slot 1 whose visibility follows isAzsGo: GONE while it is true, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the root, six bound views and the nine id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per onFieldChange case 0 to 5. The views
        // are passed to the superclass by their array index.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.cyravia.azs.ui.views.HidesFloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.cyravia.azs.ui.views.FuelSelector) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.cyravia.azs.ui.views.DelayAutoCompleteTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured.
        this.azsGoMapSwitch.setTag(null);
        this.fabAzsList.setTag(null);
        this.fuelSelector.setTag(null);
        this.mapSearchRightButton.setTag(null);
        this.mapSearchText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even with no view model.
        // Example: with a null view model, search mode reads false, so the filter is read as false
        // and the icon is ic_filter_empty_grey. isAzsGo false gives gray text, the disabled
        // background and a visible slot-1 layout. A null mode is not INITIAL_MODE, so the switch,
        // list button and fuel selector are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits with the single bit 0x40,
                // which every mask in executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a bind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model. Any other id returns false and nothing is stored.
        if (4 == variableId) {
            setViewModel((com.cyravia.azs.ui.fragments.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyravia.azs.ui.fragments.map.MapViewModel ViewModel) {
        // Slot 5 watches the view model object itself, replacing the listener on the previous one.
        // onChangeViewModel then sets the same 0x20 bit on whole-object notifications.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The dirty bit is set before the rebind is scheduled, so the pending pass sees it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isSearchMode, 1 searchText, 2
        // isAzsGo, 3 mode, 4 hasFilter, 5 the view model. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAzsGo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<com.cyravia.azs.ui.routers.MapMode>) object, fieldId);
            case 4 :
                return onChangeViewModelHasFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.cyravia.azs.ui.fragments.map.MapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchMode(androidx.databinding.ObservableBoolean ViewModelIsSearchMode, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit; the same rule holds in the handlers
        // below. Returning false for other ids requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAzsGo(androidx.databinding.ObservableBoolean ViewModelIsAzsGo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<com.cyravia.azs.ui.routers.MapMode> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFilter(androidx.databinding.ObservableBoolean ViewModelHasFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyravia.azs.ui.fragments.map.MapViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while views are
            // being written sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapViewModel viewModel = mViewModel;
        boolean viewModelIsSearchModeGet = false;
        String viewModelSearchTextGet = null;
        ObservableBoolean viewModelIsAzsGo = null;
        boolean viewModelIsAzsGoGet = false;
        int viewModelIsAzsGoTextColor = 0;
        Drawable viewModelIsAzsGoBackground = null;
        int viewModelIsAzsGoViewGONEViewVISIBLE = 0;
        boolean viewModelModeInitialMode = false;
        int azsGoMapSwitchVisibility = 0;
        boolean notViewModelIsAzsGoGet = false;
        Drawable mapSearchRightButtonDrawable = null;
        int fabAzsListVisibility = 0;

        // 0x7f covers every persistent bit from 0x1 to 0x40. Bits from 0x80 upward are set only on
        // the local copy, to record which branch each value took in this pass.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x71 joins hasFilter (0x10) with isSearchMode (0x1) because the right button's
            // drawable depends on both.
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableBoolean viewModelIsSearchMode = null;
                if (viewModel != null) {
                    // read viewModel.isSearchMode()
                    viewModelIsSearchMode = viewModel.isSearchMode();
                }
                updateRegistration(0, viewModelIsSearchMode);

                if (viewModelIsSearchMode != null) {
                    // read viewModel.isSearchMode().get()
                    viewModelIsSearchModeGet = viewModelIsSearchMode.get();
                }
                // 0x80 (not searching) enables the hasFilter read further down, while 0x100
                // (searching) leaves the filter unread.
                if(viewModelIsSearchModeGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A null view model or null field leaves the text null, and that null is what reaches
            // the text view.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.getSearchText()
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateRegistration(1, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.getSearchText().get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            // The isAzsGo value picks three things at once. When true: white text, the enabled
            // background and a hidden slot-1 layout. When false: gray text, the disabled
            // background and a shown layout.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAzsGo()
                    viewModelIsAzsGo = viewModel.isAzsGo();
                }
                updateRegistration(2, viewModelIsAzsGo);

                if (viewModelIsAzsGo != null) {
                    // read viewModel.isAzsGo().get()
                    viewModelIsAzsGoGet = viewModelIsAzsGo.get();
                }
                if(viewModelIsAzsGoGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }

                    // read viewModel.isAzsGo().get() ? @color/white : @color/colorGrayButton
                    viewModelIsAzsGoTextColor = viewModelIsAzsGoGet ? getColorFromResource(azsGoMapSwitch, R.color.white) : getColorFromResource(azsGoMapSwitch, R.color.colorGrayButton);
                    // read viewModel.isAzsGo().get() ? @drawable/azsgo_switch_enabled : @drawable/azsgo_switch_disabled
                    viewModelIsAzsGoBackground = viewModelIsAzsGoGet ? getDrawableFromResource(azsGoMapSwitch, R.drawable.azsgo_switch_enabled) : getDrawableFromResource(azsGoMapSwitch, R.drawable.azsgo_switch_disabled);
                    // read viewModel.isAzsGo().get() ? View.GONE : View.VISIBLE
                    viewModelIsAzsGoViewGONEViewVISIBLE = viewModelIsAzsGoGet ? View.GONE : View.VISIBLE;
            }
            // 0x6c adds isAzsGo (0x4) to mode (0x8) because the list button and fuel selector
            // depend on both, while 0x68 alone drives the switch visibility.
            if ((dirtyFlags & 0x6cL) != 0) {
                ObservableField<MapMode> viewModelMode = null;
                MapMode viewModelModeGet = null;
                if (viewModel != null) {
                    // read viewModel.getMode()
                    viewModelMode = viewModel.getMode();
                }
                updateRegistration(3, viewModelMode);

                if (viewModelMode != null) {
                    // read viewModel.getMode().get()
                    viewModelModeGet = viewModelMode.get();
                }

                // read viewModel.getMode().get() == com.cyravia.azs.ui.routers.MapMode.INITIAL_MODE
                viewModelModeInitialMode = viewModelModeGet == MapMode.INITIAL_MODE;
                // 0x400 marks INITIAL_MODE and triggers the isAzsGo read below. In any other mode
                // that read is skipped and the list stays hidden.
                if(viewModelModeInitialMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // When mode, the view model or a full refresh is dirty, the switch is GONE outside
                // INITIAL_MODE and VISIBLE in it. A null view model or null mode counts as not
                // initial.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelModeInitialMode) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.getMode().get() == com.cyravia.azs.ui.routers.MapMode.INITIAL_MODE ? View.VISIBLE : View.GONE
                    azsGoMapSwitchVisibility = ((dirtyFlags & 0x68L) != 0 && !viewModelModeInitialMode) ? View.GONE : View.VISIBLE;
            }
        }

        // Entered only in INITIAL_MODE. It re-reads isAzsGo and keeps slot 2 registered so that
        // the negated value can feed the list visibility.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
                // read viewModel.isAzsGo()
                viewModelIsAzsGo = viewModel.isAzsGo();
            }
            updateRegistration(2, viewModelIsAzsGo);

            if (viewModelIsAzsGo != null) {
                // read viewModel.isAzsGo().get()
                viewModelIsAzsGoGet = viewModelIsAzsGo.get();
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsAzsGoGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read !viewModel.isAzsGo().get()
                notViewModelIsAzsGoGet = !viewModelIsAzsGoGet;
        }
        // Entered only outside search mode. The icon is filled when hasFilter is true and empty
        // otherwise, including when the view model is null.
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableBoolean viewModelHasFilter = null;
            boolean viewModelHasFilterGet = false;
            if (viewModel != null) {
                // read viewModel.getHasFilter()
                viewModelHasFilter = viewModel.getHasFilter();
            }
            updateRegistration(4, viewModelHasFilter);

            if (viewModelHasFilter != null) {
                // read viewModel.getHasFilter().get()
                viewModelHasFilterGet = viewModelHasFilter.get();
            }
            if(viewModelHasFilterGet) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

                // read viewModel.getHasFilter().get() ? @drawable/ic_filter_fill_grey : @drawable/ic_filter_empty_grey
                mapSearchRightButtonDrawable = viewModelHasFilterGet ? getDrawableFromResource(mapSearchRightButton, R.drawable.ic_filter_fill_grey) : getDrawableFromResource(mapSearchRightButton, R.drawable.ic_filter_empty_grey);
        }
        // With 0x80 the filter icon chosen above stands; with 0x100 it is replaced below.
        if ((dirtyFlags & 0x71L) != 0) {
            // search mode shows the close icon instead of the filter icon
            if (viewModelIsSearchModeGet) {
                mapSearchRightButtonDrawable = getDrawableFromResource(mapSearchRightButton, R.drawable.ic_close);
            }
        }
        else {
            // When none of these bits is dirty the drawable is not applied further down, so
            // clearing it changes no view.
            mapSearchRightButtonDrawable = null;
        }
        // Example: mode INITIAL_MODE with isAzsGo false gives true and true, so VISIBLE. isAzsGo
        // true, or any other mode, gives GONE.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read viewModel.getMode().get() == INITIAL_MODE && !viewModel.isAzsGo().get()
                boolean fabAzsListVisible = viewModelModeInitialMode && notViewModelIsAzsGoGet;
            if(fabAzsListVisible) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }

                fabAzsListVisibility = fabAzsListVisible ? View.VISIBLE : View.GONE;
        }

        // Each block writes only when one of its input bits is dirty, using the same mask that
        // computed its values, so untouched views keep their state.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.azsGoMapSwitch, viewModelIsAzsGoBackground);
            this.azsGoMapSwitch.setTextColor(viewModelIsAzsGoTextColor);
            this.mboundView1.setVisibility(viewModelIsAzsGoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.azsGoMapSwitch.setVisibility(azsGoMapSwitchVisibility);
        }
        // The fuel selector shares the list button's visibility value.
        if ((dirtyFlags & 0x6cL) != 0) {
            this.fabAzsList.setVisibility(fabAzsListVisibility);
            this.fuelSelector.setVisibility(fabAzsListVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mapSearchRightButton, mapSearchRightButtonDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mapSearchText, viewModelSearchTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchMode
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.isAzsGo
        flag 3 (0x8L): viewModel.mode
        flag 4 (0x10L): viewModel.hasFilter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
