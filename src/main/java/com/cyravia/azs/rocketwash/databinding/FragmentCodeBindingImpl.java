/*
 * Binds the code-entry screen's views. The constructor has mapBindings walk the inflated tree into
 * nine slots, casts each slot into the base class's typed fields, and then marks everything dirty.
 * The included toolbar binding sits in slot 1 and is the only observed local field (id 0). A
 * whole-object change on it arrives through onFieldChange and sets bit 0x1 of mDirtyFlags, and
 * executeBindings then runs the toolbar's pending work through executeBindingsOn. Bit 0x2 marks a
 * full invalidation of this binding, and every access to mDirtyFlags happens under the object's
 * lock.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class FragmentCodeBindingImpl extends FragmentCodeBinding {

  /**
   * Places the toolbar include inside the view at slot 0 and stores its binding at slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 2 to 8. The second constructor reads views back by these numbers; for
   * example slot 6 (btn_proceed) is cast to LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar_white"},
        new int[] {1},
        new int[] {com.cyravia.azs.core.R.layout.layout_toolbar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.et_code, 2);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_error, 3);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_resend_code, 4);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_resend_label, 5);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.btn_proceed, 6);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.pb_proceed, 7);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_proceed, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 must cover every slot index (0 to 8) named in sIncludes and sViewsWithIds. A
    // smaller array would overflow when mapBindings stores a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, and field 0 is the toolbar binding handled in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.EditText) bindings[2]
      , (android.widget.ProgressBar) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // The field initializer has already run by now. This call replaces the all-ones start value
    // with 0x2 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses plain assignment, so a pending 0x1 bit is overwritten. The toolbar is covered anyway,
      // because bar.invalidateAll below marks it dirty as well.
      mDirtyFlags = 0x2L;
    }
    bar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar pass counts as pending here even when this binding's own flags are zero.
    if (bar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }


  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar observes with the same lifecycle as its parent.
    bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, and any other id falls through to false.
        return onChangeBar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding Bar, int fieldId) {
    // Only BR._all marks the toolbar dirty; other field ids return false and leave the flags
    // untouched. For example, flags of 0x2 become 0x3.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags together under the lock, so bits set after the reset remain for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings inside this pass. Its own rebind requests are routed to
    // this binding through the contained-binding link.
    executeBindingsOn(bar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bar
      flag 1 (0x2L): null
  flag mapping end*/
}
