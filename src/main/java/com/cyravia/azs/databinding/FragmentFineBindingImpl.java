/*
 * Connects the inflated layout's views to the binding fields. A static table gives each of 26 view
 * ids a slot from 1 to 26, mapBindings fills a 27-slot array with the matching views, with the
 * root in slot 0, and the private constructor casts each slot into the superclass argument order.
 * No variable is stored and no field is observed, so the dirty flag only records whether a rebind
 * is pending.
 */
package com.cyravia.azs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class FragmentFineBindingImpl extends FragmentFineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array: R.id.pay_date maps to 4, so
        // bindings[4] becomes the eighteenth view argument passed to super below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.pay_date, 4);
        sViewsWithIds.put(R.id.total_sum_text, 5);
        sViewsWithIds.put(R.id.left_price, 6);
        sViewsWithIds.put(R.id.final_price, 7);
        sViewsWithIds.put(R.id.right_price, 8);
        sViewsWithIds.put(R.id.comission, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.discount_end_date, 12);
        sViewsWithIds.put(R.id.pay_button, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.date_text, 15);
        sViewsWithIds.put(R.id.date, 16);
        sViewsWithIds.put(R.id.koap_text, 17);
        sViewsWithIds.put(R.id.koap, 18);
        sViewsWithIds.put(R.id.order_date_text, 19);
        sViewsWithIds.put(R.id.order_date, 20);
        sViewsWithIds.put(R.id.uin_text, 21);
        sViewsWithIds.put(R.id.uin, 22);
        sViewsWithIds.put(R.id.division_text, 23);
        sViewsWithIds.put(R.id.division, 24);
        sViewsWithIds.put(R.id.location_text, 25);
        sViewsWithIds.put(R.id.location, 26);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root at index 0 plus the 26 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each cast must match
        // the view's real type or construction throws ClassCastException, and slots 10 and 11 go
        // in as plain View.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because 0x1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything, since no field here
        // holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in an observed object ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock that invalidateAll uses means an invalidation after
        // the reset stays pending; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
