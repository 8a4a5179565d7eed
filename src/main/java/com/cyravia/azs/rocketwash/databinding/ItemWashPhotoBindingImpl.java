/*
 * Concrete binding for item_wash_photo. Its root RectangleImageView loads the small image URL of
 * the bound Photo. setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags to zero under the object's lock and, when bit 0x1 or 0x2
 * was set, hands the URL to loadUrl. Flags are only read and changed inside synchronized blocks,
 * so a change racing with a pass is not lost.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class ItemWashPhotoBindingImpl extends ItemWashPhotoBinding {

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
  private final com.cyravia.azs.rocketwash.ui.RectangleImageView mboundView0;

  public ItemWashPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a one-element array holding the root image view at index 0, since no ids
    // are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemWashPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (com.cyravia.azs.rocketwash.ui.RectangleImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs and calls loadUrl, with null if no photo has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh and overwrites other bits. executeBindings reacts to 0x1 and 0x2
      // alike.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the item id is recognised. Other ids return false and leave the binding unchanged.
    if (BR.item == variableId) {
      setItem((com.cyravia.azs.rocketwash.api.models.Photo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.cyravia.azs.rocketwash.api.models.Photo Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 records a new photo. OR keeps a pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      mDirtyFlags = 0;
    }
    com.cyravia.azs.rocketwash.api.models.Photo item = mItem;
    java.lang.String itemSmallFill = null;
    // Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so loadUrl runs. After
    // a pass with no new change the flags are 0 and nothing is reloaded.
    if ((dirtyFlags & 0x3L) != 0) {
      // When item is null, itemSmallFill stays null and that null is still passed to loadUrl.
      if (item != null) {
        itemSmallFill = item.getSmallFill();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Called only when a bit is set, so a rebind with no changes does not reload the image.
      com.cyravia.azs.core.utils.Binding_adapter_helperKt.loadUrl(this.mboundView0, itemSmallFill);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
