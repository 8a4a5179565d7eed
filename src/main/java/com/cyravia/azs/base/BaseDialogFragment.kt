/*
 * Serves as the base for dialogs that inflate a data-binding layout and get their view model from
 * the hosting activity, so the dialog shares that activity's instance of vmClass. Each State
 * published by the view model reaches applyChanges, which does nothing unless a subclass overrides
 * it. Here the view model is not added as a lifecycle observer.
 */
package com.cyravia.azs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment<State : BaseState, ViewModel : BaseViewModel<State>, Binding : ViewDataBinding>
    : DialogFragment() {

    protected lateinit var binding: Binding
        private set

    protected abstract val layoutRes: Int

    protected abstract val vmClass: Class<ViewModel>

    open fun applyChanges(state: State) {}

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)

        // Removes the dialog title bar while the view is being created, before the dialog shows
        // its content.
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return binding.root
    }

    lateinit var viewModel: ViewModel
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that factory is set before the view model lookup below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviders.of(it, factory).get(vmClass)
        }
        viewModel.data.observe(this, Observer { applyChanges(it) })
    }
}
