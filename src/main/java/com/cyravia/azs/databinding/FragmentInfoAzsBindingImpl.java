/*
 * Binds an InfoAzsViewModel to the station-info screen by copying its observable titles,
 * addresses, prices, flags and click handlers onto the layout's views. Each observable the view
 * model exposes is registered under a local field id from 0 to 9, and the view model itself under
 * id 10; a change to field n sets dirty bit 1 << n, and invalidateAll sets bit 0x800.
 * executeBindings later takes a snapshot of those bits and re-reads only the values whose bits are
 * set. It then pushes them to the views. Click listeners are cached one per handler and re-pointed
 * at the current view model on each rebind.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsViewModel;

/**
 * Extends the binding that exposes the named views, and adds the views without public fields plus
 * the update logic for the layout's binding expressions.
 */
public class FragmentInfoAzsBindingImpl extends FragmentInfoAzsBinding {

    /**
     * No layouts are included into this one, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, stored at slots 15 to 17 of the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three entries: the bottom sheet container and the two RecyclerViews for fuels and
        // services, which the superclass receives as bindings[15], [16] and [17].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 15);
        sViewsWithIds.put(R.id.info_azs_fuels, 16);
        sViewsWithIds.put(R.id.info_azs_services, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bound views with no id, so they are kept here instead of in the superclass; both follow the
     * pricesOutdated flag in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final com.cyravia.azs.ui.views.FontTextView mboundView14;
    // variables
    private OnClickListenerImpl mViewModelOnFavoriteToggledAndroidViewViewOnClickListener;
    /**
     * These listener fields and the one above are created lazily in executeBindings and then
     * reused, so a rebind reuses the same object rather than allocating a new listener each time.
     */
    private OnClickListenerImpl2 mViewModelOnCollapseHeaderClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnMessageClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnBackClickedAndroidViewViewOnClickListener;

    /**
     * Collects the 18 views of the layout (slots 0 to 17) into an array, then hands it to the
     * private constructor.
     */
    public FragmentInfoAzsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot of the bindings array to its view type; the slot order must match the order
     * in which the superclass constructor takes its view parameters.
     */
    private FragmentInfoAzsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, ids 0 to 10, that onFieldChange handles.
        super(bindingComponent, root, 11
                , (com.cyravia.azs.ui.views.FontTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (com.cyravia.azs.ui.views.FontTextView) bindings[3]
                , (com.cyravia.azs.ui.views.FontTextView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (com.cyravia.azs.ui.views.FontTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.cyravia.azs.ui.views.FontTextView) bindings[2]
                , (com.cyravia.azs.ui.views.FontTextView) bindings[7]
                , (com.cyravia.azs.ui.views.FontTextView) bindings[11]
        );
        // Clears the tag of each bound view once it has been located, so the tags used while
        // mapping do not stay on the views.
        this.azsInfoOpti.setTag(null);
        this.infoAzsAddressCollapsed.setTag(null);
        this.infoAzsAddressExpanded.setTag(null);
        this.infoAzsBack.setTag(null);
        this.infoAzsFavorite.setTag(null);
        this.infoAzsFuelPricesCollapsed.setTag(null);
        this.infoAzsHeaderCollapsed.setTag(null);
        this.infoAzsHeaderExpanded.setTag(null);
        this.infoAzsMessage.setTag(null);
        this.infoAzsTitleCollapsed.setTag(null);
        this.infoAzsTitleExpanded.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.cyravia.azs.ui.views.FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.pricesInfo.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views get their values
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 on its own is enough, because every block in
            // executeBindings tests a mask that includes 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means some value changed since the last executeBindings, which
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.cyravia.azs.ui.fragments.infoazs.InfoAzsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyravia.azs.ui.fragments.infoazs.InfoAzsViewModel ViewModel) {
        // Registers the new view model under local field 10, so its own change notifications reach
        // onChangeViewModel.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every mask in executeBindings except 0x800 alone, so a new view
            // model makes all values and listeners be read again; only the font call is skipped.
            mDirtyFlags |= 0x400L;
        }
        // Variable id 4 matches the id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for the local field id it was registered under; an id not
        // listed returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsOpti((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPricesInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTitleCollapsed((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4:
                return onChangeViewModelTitleExpanded((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5:
                return onChangeViewModelAddressCollapsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAzsFuelCollapsed((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 7:
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelPricesOutdated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelAddressExpanded((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModel((com.cyravia.azs.ui.fragments.infoazs.InfoAzsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableBoolean ViewModelIsExpanded, int fieldId) {
        // Only field id 0 marks the flag; any other field id is ignored and reported as no change.
        // The handlers below follow the same rule, each with its own bit 1 << localFieldId.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOpti(androidx.databinding.ObservableBoolean ViewModelIsOpti, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPricesInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelPricesInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleCollapsed(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitleCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleExpanded(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitleExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressCollapsed(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAzsFuelCollapsed(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelAzsFuelCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPricesOutdated(androidx.databinding.ObservableBoolean ViewModelPricesOutdated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressExpanded(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change reported by the view model itself sets 0x400, the same bit setViewModel uses, so
     * every view value is refreshed.
     */
    private boolean onChangeViewModel(com.cyravia.azs.ui.fragments.infoazs.InfoAzsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyravia.azs.ui.fragments.infoazs.InfoAzsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsExpanded = null;
        boolean viewModelIsExpandedBoolean = false;
        boolean viewModelIsExpandedBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelIsOpti = null;
        boolean viewModelIsOptiBoolean = false;
        int viewModelIsOptiViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPricesInfo = null;
        java.lang.String viewModelPricesInfoGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitleCollapsed = null;
        android.text.SpannableString viewModelTitleCollapsedGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitleExpanded = null;
        android.text.SpannableString viewModelTitleExpandedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressCollapsed = null;
        java.lang.String viewModelAddressCollapsedGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelAzsFuelCollapsed = null;
        android.text.SpannableStringBuilder viewModelAzsFuelCollapsedGet = null;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
        boolean viewModelIsFavoriteBoolean = false;
        android.graphics.drawable.Drawable viewModelIsFavoriteViewInfoAzsFavoriteAndroidDrawableIcFavoriteFillViewInfoAzsFavoriteAndroidDrawableIcFavorite = null;
        androidx.databinding.ObservableBoolean viewModelPricesOutdated = null;
        boolean viewModelPricesOutdatedBoolean = false;
        int viewModelPricesOutdatedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressExpanded = null;
        java.lang.String viewModelAddressExpandedGet = null;
        OnClickListenerImpl viewModelOnFavoriteToggledAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnCollapseHeaderClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnMessageClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnBackClickedAndroidViewViewOnClickListener = null;

        // 0xfff covers every bit from field 0 through 0x800; if none is set, nothing is read from
        // the view model.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block runs when its own bit, 0x400 or 0x800 is set; for example a change to
            // isFavorite alone gives dirtyFlags 0x80, and only the block testing 0xc80 computes a
            // new value.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = (viewModel != null) ? viewModel.isExpanded() : null;
                    // The favorite, collapse-header and message listeners are refreshed here,
                    // under the isExpanded mask, because their setOnClick calls below are also
                    // made under that mask.
                    if (viewModel != null) {
                        // read viewModel::onFavoriteToggled
                        if (this.mViewModelOnFavoriteToggledAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnFavoriteToggledAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnFavoriteToggledAndroidViewViewOnClickListener = this.mViewModelOnFavoriteToggledAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onCollapseHeaderClicked
                        if (this.mViewModelOnCollapseHeaderClickedAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnCollapseHeaderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnCollapseHeaderClickedAndroidViewViewOnClickListener = this.mViewModelOnCollapseHeaderClickedAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onMessageClicked
                        if (this.mViewModelOnMessageClickedAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnMessageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnMessageClickedAndroidViewViewOnClickListener = this.mViewModelOnMessageClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                    // Registers whatever observable was just read as local field 0, so a replaced
                    // ObservableBoolean is the one watched from now on.
                    updateRegistration(0, viewModelIsExpanded);

                    // read viewModel.isExpanded.get()
                    viewModelIsExpandedBoolean = (viewModelIsExpanded != null) ? viewModelIsExpanded.get() : false;

                    // read !viewModel.isExpanded.get()
                    viewModelIsExpandedBooleanFalse = !viewModelIsExpandedBoolean;
            }
            // With no view model, or a null observable, the flag reads as false and the view ends
            // up GONE.
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.isOpti
                    viewModelIsOpti = (viewModel != null) ? viewModel.isOpti() : null;
                    updateRegistration(1, viewModelIsOpti);

                    // read viewModel.isOpti.get()
                    viewModelIsOptiBoolean = (viewModelIsOpti != null) ? viewModelIsOpti.get() : false;
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsOptiBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isOpti.get() ? View.VISIBLE : View.GONE
                    viewModelIsOptiViewGONEViewVISIBLE = ((viewModelIsOptiBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text values fall back to null when the view model or the field is missing, and that
            // null is what goes to setText.
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.pricesInfo
                    viewModelPricesInfo = (viewModel != null) ? viewModel.getPricesInfo() : null;
                    updateRegistration(2, viewModelPricesInfo);
                    viewModelPricesInfoGet = (viewModelPricesInfo != null) ? viewModelPricesInfo.get() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.titleCollapsed
                    viewModelTitleCollapsed = (viewModel != null) ? viewModel.getTitleCollapsed() : null;
                    updateRegistration(3, viewModelTitleCollapsed);
                    viewModelTitleCollapsedGet = (viewModelTitleCollapsed != null) ? viewModelTitleCollapsed.get() : null;
            }
            // 0xc00 is only the view-model and invalidate-all bits: the back listener depends on
            // nothing but the view model, so it is refreshed only when that changes.
            if ((dirtyFlags & 0xc00L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onBackClicked
                    if (this.mViewModelOnBackClickedAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnBackClickedAndroidViewViewOnClickListener = this.mViewModelOnBackClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.titleExpanded
                    viewModelTitleExpanded = (viewModel != null) ? viewModel.getTitleExpanded() : null;
                    updateRegistration(4, viewModelTitleExpanded);
                    viewModelTitleExpandedGet = (viewModelTitleExpanded != null) ? viewModelTitleExpanded.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.addressCollapsed
                    viewModelAddressCollapsed = (viewModel != null) ? viewModel.getAddressCollapsed() : null;
                    updateRegistration(5, viewModelAddressCollapsed);
                    viewModelAddressCollapsedGet = (viewModelAddressCollapsed != null) ? viewModelAddressCollapsed.get() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.azsFuelCollapsed
                    viewModelAzsFuelCollapsed = (viewModel != null) ? viewModel.getAzsFuelCollapsed() : null;
                    updateRegistration(6, viewModelAzsFuelCollapsed);
                    viewModelAzsFuelCollapsedGet = (viewModelAzsFuelCollapsed != null) ? viewModelAzsFuelCollapsed.get() : null;
            }
            // Picks the filled icon when isFavorite is true and the outline icon otherwise,
            // loading both from infoAzsFavorite's resources.
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = (viewModel != null) ? viewModel.isFavorite() : null;
                    updateRegistration(7, viewModelIsFavorite);

                    // read viewModel.isFavorite.get()
                    viewModelIsFavoriteBoolean = (viewModelIsFavorite != null) ? viewModelIsFavorite.get() : false;
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsFavoriteBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isFavorite.get() ? @drawable/ic_favorite_fill : @drawable/ic_favorite
                    viewModelIsFavoriteViewInfoAzsFavoriteAndroidDrawableIcFavoriteFillViewInfoAzsFavoriteAndroidDrawableIcFavorite = ((viewModelIsFavoriteBoolean) ? (getDrawableFromResource(infoAzsFavorite, R.drawable.ic_favorite_fill)) : (getDrawableFromResource(infoAzsFavorite, R.drawable.ic_favorite)));
            }
            // 0xd00 is 0x800, 0x400 and pricesOutdated's own bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.pricesOutdated
                    viewModelPricesOutdated = (viewModel != null) ? viewModel.getPricesOutdated() : null;
                    updateRegistration(8, viewModelPricesOutdated);

                    // read viewModel.pricesOutdated.get()
                    viewModelPricesOutdatedBoolean = (viewModelPricesOutdated != null) ? viewModelPricesOutdated.get() : false;
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelPricesOutdatedBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.pricesOutdated.get() ? View.VISIBLE : View.GONE
                    viewModelPricesOutdatedViewGONEViewVISIBLE = ((viewModelPricesOutdatedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 is 0x800, 0x400 and addressExpanded's own bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel.addressExpanded
                    viewModelAddressExpanded = (viewModel != null) ? viewModel.getAddressExpanded() : null;
                    updateRegistration(9, viewModelAddressExpanded);
                    viewModelAddressExpandedGet = (viewModelAddressExpanded != null) ? viewModelAddressExpanded.get() : null;
            }
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its input was re-read in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.azsInfoOpti.setVisibility(viewModelIsOptiViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAzsAddressCollapsed, viewModelAddressCollapsedGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAzsAddressExpanded, viewModelAddressExpandedGet);
        }
        // With no view model the listener stays null, which removes any click handler from the
        // back button.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.infoAzsBack.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.infoAzsFavorite, viewModelIsFavoriteViewInfoAzsFavoriteAndroidDrawableIcFavoriteFillViewInfoAzsFavoriteAndroidDrawableIcFavorite);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The third argument is the clickable state: the favorite button and the message view
            // are clickable only while expanded, and the collapsed header only while not expanded.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.infoAzsFavorite, viewModelOnFavoriteToggledAndroidViewViewOnClickListener, viewModelIsExpandedBoolean);
            // The two headers get opposite flags, so only the header for the current state is made
            // visible through the animated alpha adapter.
            com.cyravia.azs.ui.BindingAdaptersKt.setAnimateAlpha(this.infoAzsHeaderCollapsed, viewModelIsExpandedBooleanFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.infoAzsHeaderCollapsed, viewModelOnCollapseHeaderClickedAndroidViewViewOnClickListener, viewModelIsExpandedBooleanFalse);
            // The expanded header's clickability is set directly, without a listener.
            this.infoAzsHeaderExpanded.setClickable(viewModelIsExpandedBoolean);
            com.cyravia.azs.ui.BindingAdaptersKt.setAnimateAlpha(this.infoAzsHeaderExpanded, viewModelIsExpandedBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.infoAzsMessage, viewModelOnMessageClickedAndroidViewViewOnClickListener, viewModelIsExpandedBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAzsFuelPricesCollapsed, viewModelAzsFuelCollapsedGet);
        }
        // Only bit 0x800, set by invalidateAll, applies the font, so a later setViewModel does not
        // set it again.
        if ((dirtyFlags & 0x800L) != 0) {

            com.cyravia.azs.ui.BindingAdaptersKt.setFont(this.infoAzsFuelPricesCollapsed, "leaf.ttf");
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAzsTitleCollapsed, viewModelTitleCollapsedGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAzsTitleExpanded, viewModelTitleExpandedGet);
        }
        // The two views without ids share one visibility, shown only when pricesOutdated is true.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView13.setVisibility(viewModelPricesOutdatedViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewModelPricesOutdatedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricesInfo, viewModelPricesInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the listener forwards to; replaced on each rebind through setValue.
         */
        private InfoAzsViewModel value;
        public OnClickListenerImpl setValue(InfoAzsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view is given no listener rather than one
            // whose onClick would call a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only while value is set, since setValue hands out this listener only for a
            // non-null view model. The three classes below forward in the same way to the back,
            // collapse-header and message handlers.
            this.value.onFavoriteToggled(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private InfoAzsViewModel value;
        public OnClickListenerImpl1 setValue(InfoAzsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClicked(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private InfoAzsViewModel value;
        public OnClickListenerImpl2 setValue(InfoAzsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCollapseHeaderClicked(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private InfoAzsViewModel value;
        public OnClickListenerImpl3 setValue(InfoAzsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMessageClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
