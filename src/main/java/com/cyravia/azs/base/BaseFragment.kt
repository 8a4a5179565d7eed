/*
 * Serves as the base for fragments that inflate a data-binding layout, share a view model with the
 * hosting activity and receive each State through applyChanges. The view model observes the
 * fragment's lifecycle from onCreate to onDestroy, but the binding exists only between
 * onCreateView and onDestroyView. Back handling pops the first non-empty back stack among visible
 * child fragments, and otherwise pops this fragment's own stack.
 */
package com.cyravia.azs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cyravia.azs.core.utils.hideKeyboard
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment<State : BaseState, ViewModel : BaseViewModel<State>, Binding : ViewDataBinding>
    : Fragment() {

    private var _binding: Binding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: Binding
        get() = _binding!!

    protected abstract val layoutRes: Int

    protected abstract val vmClass: Class<ViewModel>

    open fun applyChanges(state: State) {}

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    lateinit var viewModel: ViewModel
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviders.of(it, factory).get(vmClass)
        }
        viewModel.data.observe(this, Observer { applyChanges(it) })
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    fun back() {
        // Hands the back press to the activity only when this fragment had nothing to pop.
        if (!onBackPressed()) activity?.onBackPressed()
    }

    open fun onBackPressed(): Boolean {
        activity?.hideKeyboard()

        // Only the first visible child with entries is popped. For example, a visible child
        // holding two entries loses one, and the method returns true.
        for (f in childFragmentManager.fragments) {
            if (f.isVisible) {
                if (f.childFragmentManager.backStackEntryCount > 0) {
                    f.childFragmentManager.popBackStack()
                    return true
                }
            }
        }

        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else
            false
    }
}
