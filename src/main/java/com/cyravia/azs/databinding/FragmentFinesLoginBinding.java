/*
 * Holds the fines login layout's views as ten public final fields. They are two CardViews, three
 * AutoCompleteTextViews (driverLicenceNumber, etSts, etSts2), two EditTexts for names, a
 * ProgressBar, a FrameLayout sign-in button and its TextView. Static factories inflate
 * R.layout.fragment_fines_login or attach to an existing view, each ending in inflateInternal or
 * the base bind with that layout id. That call returns a concrete subclass, which fills the fields
 * through the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentFinesLoginBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvAddSts;
    @NonNull
    public final CardView cvSts2;
    @NonNull
    public final AutoCompleteTextView driverLicenceNumber;
    @NonNull
    public final AutoCompleteTextView etSts;
    @NonNull
    public final AutoCompleteTextView etSts2;
    @NonNull
    public final EditText etStsName;
    @NonNull
    public final EditText etStsName2;
    @NonNull
    public final ProgressBar loginProgressBar;
    @NonNull
    public final FrameLayout signInButton;
    @NonNull
    public final TextView signInText;

    /**
     * A subclass must pass the views in exactly this parameter order;
     * FragmentFinesLoginBindingImpl passes 0 observed fields.
     */
    protected FragmentFinesLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView cvAddSts, CardView cvSts2,
                                        AutoCompleteTextView driverLicenceNumber, AutoCompleteTextView etSts,
                                        AutoCompleteTextView etSts2, EditText etStsName, EditText etStsName2,
                                        ProgressBar loginProgressBar, FrameLayout signInButton,
                                        TextView signInText) {
        // Hands the binding component, root view and observed-field count to ViewDataBinding
        // before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAddSts = cvAddSts;
        this.cvSts2 = cvSts2;
        this.driverLicenceNumber = driverLicenceNumber;
        this.etSts = etSts;
        this.etSts2 = etSts2;
        this.etStsName = etStsName;
        this.etStsName2 = etStsName2;
        this.loginProgressBar = loginProgressBar;
        this.signInButton = signInButton;
        this.signInText = signInText;
    }

    @NonNull
    public static FragmentFinesLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinesLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // root gives layout parameters and, when attachToRoot is true, receives the inflated view
        // as a child.
        return ViewDataBinding.<FragmentFinesLoginBinding>inflateInternal(inflater,
                R.layout.fragment_fines_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFinesLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above but with no parent, through the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinesLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates detached: null parent, no attachment.
        return ViewDataBinding.<FragmentFinesLoginBinding>inflateInternal(inflater,
                R.layout.fragment_fines_login, null, false, component);
    }

    public static FragmentFinesLoginBinding bind(@NonNull View view) {
        // Expects the root view of a layout inflated from fragment_fines_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinesLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id yields this binding type for view.
        return (FragmentFinesLoginBinding) bind(component, view, R.layout.fragment_fines_login);
    }
}
