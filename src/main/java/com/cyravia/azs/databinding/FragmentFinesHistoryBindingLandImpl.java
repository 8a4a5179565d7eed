/*
 * Binds the same four fines history views as FragmentFinesHistoryBindingImpl, using the same
 * id-to-slot table and a FrameLayout root. mapBindings fills five slots, the constructor passes
 * slots 4, 1, 2 and 3 to the shared superclass, and the flag methods track only whether a rebind
 * is pending.
 */
package com.cyravia.azs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.views.FontTextView;

public class FragmentFinesHistoryBindingLandImpl extends FragmentFinesHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fines_history_stub, 1);
        sViewsWithIds.put(R.id.fines_stub_image, 2);
        sViewsWithIds.put(R.id.fines_stub_text, 3);
        // fines_history_list takes slot 4, which the constructor passes first as the RecyclerView.
        sViewsWithIds.put(R.id.fines_history_list, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits set at start, so a pending rebind is reported before any executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentFinesHistoryBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at index 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFinesHistoryBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FontTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's plain tag is cleared once mapping has used it; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough since 0x1 is the only bit in use.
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
            // Returns true for any id; no variable is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Shares the lock with invalidateAll so a later invalidation is not lost; only the flags
        // are cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
