/*
 * Connects the fines login layout to its binding. Ten ids map to slots 1 to 10, mapBindings fills
 * an 11-slot array with the NestedScrollView root at 0, and the constructor casts slots into the
 * superclass parameter order. The dirty flag marks a pending rebind; with no variables or observed
 * fields, executeBindings only clears it.
 */
package com.cyravia.azs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class FragmentFinesLoginBindingImpl extends FragmentFinesLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_sts, 1);
        sViewsWithIds.put(R.id.et_sts_name, 2);
        sViewsWithIds.put(R.id.cv_sts2, 3);
        sViewsWithIds.put(R.id.et_sts2, 4);
        sViewsWithIds.put(R.id.et_sts_name2, 5);
        sViewsWithIds.put(R.id.cv_add_sts, 6);
        sViewsWithIds.put(R.id.driver_licence_number, 7);
        sViewsWithIds.put(R.id.sign_in_button, 8);
        sViewsWithIds.put(R.id.sign_in_text, 9);
        // login_progress_bar takes slot 10, which the constructor passes as the eighth view
        // argument.
        sViewsWithIds.put(R.id.login_progress_bar, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * -1 sets every bit, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentFinesLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFinesLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass order, not slot order, for example slot 6 first as cvAddSts; a
        // wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (CardView) bindings[3]
            , (AutoCompleteTextView) bindings[7]
            , (AutoCompleteTextView) bindings[1]
            , (AutoCompleteTextView) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (ProgressBar) bindings[10]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's plain tag after mapping so setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used.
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
            // Reports true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock shared with invalidateAll; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
