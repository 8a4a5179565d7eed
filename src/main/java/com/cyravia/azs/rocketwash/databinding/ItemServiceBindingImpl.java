/*
 * Fills item_service for a WashService: the name goes into one TextView and the formatted price
 * into the other, both under a LinearLayout root. setItem records a change as a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears that mask under the object lock,
 * then rewrites the texts when the item or full-invalidate bit is set. The checked value is only
 * stored here.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;
import com.cyravia.azs.rocketwash.R;

public class ItemServiceBindingImpl extends ItemServiceBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views as indices 0 to 2. There are no included
        // layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view again;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. Because it passes the 0x5 test in
                // executeBindings, name and price are written even before any item is set.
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
        // Routes a value by its BR id. An unknown id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cyravia.azs.rocketwash.api.models.WashService) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyravia.azs.rocketwash.api.models.WashService Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean Checked) {
        // Only stores the value: no dirty bit is raised, no property change is notified and no
        // rebind is requested.
        this.mChecked = Checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask in one locked step means a setter that runs during
            // binding sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.cyravia.azs.rocketwash.api.models.WashService item = mItem;
        java.lang.String javaLangStringGetContextGetStringRStringPrice = null;
        java.lang.String itemGetName = null;
        java.math.BigDecimal itemGetPrice = null;
        java.math.BigInteger itemGetPriceToBigInteger = null;

        // 0x5 joins item (0x1) and full invalidate (0x4). For example, setItem alone leaves 0x1,
        // and 0x1 & 0x5 is nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemGetName = item.getName();
                    // read item.price
                    itemGetPrice = item.getPrice();
                }

                if (itemGetPrice != null) {
                    // read item.price.toBigInteger()
                    itemGetPriceToBigInteger = itemGetPrice.toBigInteger();
                }

                // read context.getString(R.string.price, item.price.toBigInteger())
                javaLangStringGetContextGetStringRStringPrice = getRoot().getContext().getString(R.string.price, itemGetPriceToBigInteger);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringGetContextGetStringRStringPrice);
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
