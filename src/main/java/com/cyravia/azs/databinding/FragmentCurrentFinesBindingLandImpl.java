/*
 * Another binding that fills the fields of FragmentCurrentFinesBinding: it locates a root
 * FrameLayout plus the list, the stub layout, its image and its FontTextView, and binds no
 * variables or observables. The dirty mask has one bit, which invalidateAll sets and
 * executeBindings clears without touching any view. As a result the only state a binding pass
 * changes is whether hasPendingBindings reports work outstanding.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class FragmentCurrentFinesBindingLandImpl extends FragmentCurrentFinesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes match the casts in the private constructor: 1 the RecyclerView, 2 the
        // LinearLayout, 3 the ImageView and 4 the FontTextView; 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.current_fines_list, 1);
        sViewsWithIds.put(R.id.current_fines_stub, 2);
        sViewsWithIds.put(R.id.fines_stub_image, 3);
        sViewsWithIds.put(R.id.fines_stub_text, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCurrentFinesBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indexes 0 to 4, from the root view using the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentFinesBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots because this binding watches no fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.cyravia.azs.ui.views.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the other four views are just stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps the read and the reset of the mask together; nothing
            // else is done because no view values are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
