/*
 * Concrete binding for the statistics screen. Its layout holds an included white toolbar, start
 * and end date texts with underlines and icons, an error text, a SwipeRefreshLayout with a
 * RecyclerView, a progress bar, and a stub image and text. mapBindings fills a 16-slot array from
 * the static tables, and the private constructor casts each slot to the type the parent
 * constructor expects. appbar changes set bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2.
 * executeBindings clears both and rebinds only the include.
 */
package com.cyravia.azs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 15
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits in the root view (slot 0) and is stored in slot 1 as a
        // LayoutToolbarWhiteBinding rather than as a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white});
        // Each id gets a fixed slot. For example, R.id.charts_recycler maps to 12, and the
        // constructor casts bindings[12] to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.date_start, 3);
        sViewsWithIds.put(R.id.date_start_underline, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.view6, 6);
        sViewsWithIds.put(R.id.date_end, 7);
        sViewsWithIds.put(R.id.date_end_underline, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.date_error, 10);
        sViewsWithIds.put(R.id.charts_container, 11);
        sViewsWithIds.put(R.id.charts_recycler, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.stub_image, 14);
        sViewsWithIds.put(R.id.stub_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 16 covers the highest slot, 15 for stub_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the appbar include with id 0. The remaining casts follow the
        // parent constructor's parameter order, so slot numbers jump around: bindings[11], the
        // SwipeRefreshLayout, comes second and bindings[2] comes near the end.
        super(bindingComponent, root, 1
            , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root tag is cleared, this binding is recorded on the root view through the
        // base class.
        setRootTag(root);
        // Requests the first full binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate-all bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also makes this binding report pending work.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include, so its observations follow this screen's lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding Appbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the include marks this binding dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives afterwards is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Rebinds the included toolbar; this binding updates no views of its own.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
