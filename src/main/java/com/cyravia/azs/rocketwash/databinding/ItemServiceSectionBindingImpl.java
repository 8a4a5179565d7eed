/*
 * Binds item_service_section: it writes the item string into the title. It also turns the
 * collapsed flag into a rotation of the ImageView, 0 degrees when collapsed and 180 otherwise.
 * Setters mark bit 0x1 for item or 0x2 for collapsed, notify observers and request a rebind.
 * executeBindings reads and clears the mask, then applies only the parts whose bits, or the
 * full-invalidate bit 0x4, are set.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class ItemServiceSectionBindingImpl extends ItemServiceSectionBinding  {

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
    private final android.widget.ImageView mboundView2;

    public ItemServiceSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root at 0, the title at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the rotation test (0x6) and the title test (0x5), so the first
                // pass writes everything.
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
        // Routes a value by its BR id. An unknown id returns false, and a wrong type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCollapsed(@Nullable Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock so that a setter running mid-bind raises
            // a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        boolean collapsedBoolean = false;
        int mboundView2Rotation = 0;
        java.lang.Boolean collapsed = mCollapsed;

        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(collapsed)
                collapsedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(collapsed);
            if((dirtyFlags & 0x6L) != 0) {
                if(collapsedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                mboundView2Rotation = (collapsedBoolean) ? (0) : (180);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setRotation needs API 11
            if(getBuildSdkInt() >= 11) {

                // The rotation is set absolutely in degrees, so binding it again does not add to
                // the previous angle.
                this.mboundView2.setRotation(mboundView2Rotation);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for an item change or a full invalidate; a null item is passed straight to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): collapsed
        flag 2 (0x4L): null
        flag 3 (0x8L): collapsed ? 0 : 180 (false)
        flag 4 (0x10L): collapsed ? 0 : 180 (true)
    flag mapping end*/
}
