/*
 * Keeps the check row in step with its two values through a bit set of dirty flags. Each setter
 * stores its value, sets its bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and pushes only the affected values into the single CheckedTextView.
 * invalidateAll sets a third bit that both masks include, so the first pass after construction
 * writes the text and the checked state together.
 */
package com.cyravia.azs.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.core.BR;
import com.cyravia.azs.core.Selectable;

/**
 * The root at slot 0 is the bound view itself: it shows item's name and is checked by checked.
 */
public class ItemStringCheckBindingImpl extends ItemStringCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckedTextView mboundView0;

    /**
     * Uses one binding slot, because the layout has only the root CheckedTextView and looks up no
     * ids or included layouts.
     */
    public ItemStringCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStringCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds both the text and
        // the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already selects every binding, because
                // both masks, 0x5 and 0x6, contain it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((Selectable) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; the view's text changes only on the next binding pass, not here.
     */
    public void setItem(@Nullable Selectable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass sets its bit again and is bound next time rather than lost. Example: setChecked
        // alone leaves 0x2, which matches 0x6 but not 0x5, so only setChecked on the view runs and
        // the text is left as it was.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Selectable item = mItem;
        java.lang.String itemName = null;
        java.lang.Boolean checked = mChecked;
        boolean checkedBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(checked)
                checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setChecked(checkedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
