/*
 * Binds the Integer item to the root TextView of the add-document item. setItem stores the value,
 * sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes
 * and clears both bits under the lock and, if either was set, unboxes item and passes it to
 * setText. For example, the constructor leaves 0x2 and a later setItem makes it 0x3; the next pass
 * sees (0x3 & 0x3) != 0 and sets the text once.
 */
package com.cyravia.azs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.BR;

public class ItemFineAddDocumentBindingImpl extends ItemFineAddDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root is bound and no view needs an id, so there is no table and mapBindings
        // needs just 1 slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemFineAddDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFineAddDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh; because the pass tests mask 0x3, the text is rebound
                // even if setItem was never called.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is handled, and any other id returns false; the cast throws if the variable
        // is neither null nor an Integer.
        if (BR.item == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending bit 1 from invalidateAll, so both reasons are served in a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the unbox and setText steps use the same value.
        java.lang.Integer item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItem = 0;

        // safeUnbox turns a null item into 0, and the int overload of TextView.setText treats the
        // value as a string resource id.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(item)
                androidxDatabindingViewDataBindingSafeUnboxItem = androidx.databinding.ViewDataBinding.safeUnbox(item);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setText(androidxDatabindingViewDataBindingSafeUnboxItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
