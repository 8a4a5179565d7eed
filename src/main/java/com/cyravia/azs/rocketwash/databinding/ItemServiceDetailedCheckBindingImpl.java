/*
 * Binds item_service_detailed_check: it maps the checkbox, three text views and a barrier out of
 * the inflated ConstraintLayout, then keeps them in step with the WashService item and the checked
 * flag. Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers of that
 * property and requests a rebind. executeBindings takes the mask, fills title, price and
 * description from the item, and ticks the checkbox from checked. Each group is written only when
 * its own bit or the full-invalidate bit is set.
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

public class ItemServiceDetailedCheckBindingImpl extends ItemServiceDetailedCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The barrier is found by its id rather than by a tag, and it is placed at index 5, after
        // the five tagged views at 0 to 4.
        sViewsWithIds.put(R.id.b_description, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemServiceDetailedCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 6 slots holds the root, checkbox, price, title, description and barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceDetailedCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map as follows: 5 barrier, 1 checkbox, 4 description, 2 price, 3 title, in the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cbService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mChecked = Checked;
        synchronized(this) {
            // checked has its own bit 0x2, so changing it reaches only the checkbox branch and
            // leaves the texts untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under the lock means a setter that runs mid-bind
            // raises a new bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.cyravia.azs.rocketwash.api.models.WashService item = mItem;
        java.lang.Boolean checked = mChecked;
        boolean itemDescriptionJavaLangObjectNull = false;
        boolean checkedBoolean = false;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        java.math.BigDecimal itemPrice = null;
        java.math.BigInteger itemPriceToBigInteger = null;
        java.lang.String javaLangStringGetContextGetStringRStringPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // read item.description != null
                itemDescriptionJavaLangObjectNull = (itemDescription) != (null);

                if (itemPrice != null) {
                    // read item.price.toBigInteger()
                    itemPriceToBigInteger = itemPrice.toBigInteger();
                }

                // read context.getString(R.string.price, item.price.toBigInteger())
                javaLangStringGetContextGetStringRStringPrice = getRoot().getContext().getString(R.string.price, itemPriceToBigInteger);
        }

        // 0x6 joins checked (0x2) and full invalidate (0x4). setItem alone sets 0x1, which skips
        // this branch and leaves the checkbox as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(checked)
                checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbService, checkedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            // setVisible gets true whenever the description is non-null, so an empty string still
            // counts as present.
            com.cyravia.azs.core.utils.Binding_adapter_helperKt.setVisible(this.tvDescription, itemDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringGetContextGetStringRStringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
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
