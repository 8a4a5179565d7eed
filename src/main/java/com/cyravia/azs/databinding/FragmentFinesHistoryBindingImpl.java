/*
 * Wires the fines history layout's views into the binding. The id table assigns slots 1 to 4, and
 * mapBindings fills a five-slot array with the FrameLayout root at 0. The private constructor
 * hands slots 4, 1, 2 and 3 to the superclass as list, stub, image and text. With no variables or
 * observed fields, the dirty flag only marks a pending rebind.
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

public class FragmentFinesHistoryBindingImpl extends FragmentFinesHistoryBinding {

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
        sViewsWithIds.put(R.id.fines_history_list, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFinesHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFinesHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order; a type mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FontTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses.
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
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing can mark the binding dirty from outside.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the same lock as invalidateAll, so hasPendingBindings turns
        // false; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
