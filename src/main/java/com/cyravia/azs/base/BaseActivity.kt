/*
 * Sets up a screen driven by a view model of type ViewModel. It injects dependencies, locks the
 * screen to portrait, sets the layout, and then passes every State the view model publishes to
 * applyChanges. The view model is a lifecycle observer of the activity from onCreate until
 * onDestroy, and permission results go to a PermissionHelper made for this screen.
 */
package com.cyravia.azs.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cyravia.azs.core.utils.PermissionHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class BaseActivity<State, ViewModel : BaseViewModel<State>> : AppCompatActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    protected abstract val layoutRes: Int

    abstract fun applyChanges(state: State)

    protected abstract val vmClass: Class<ViewModel>

    lateinit var permissionHelper: PermissionHelper

    /**
     * Created on first access, which happens in onCreate after injection, so the factory from
     * createVmFactory is ready by then.
     */
    val viewModel: ViewModel by lazy {
        ViewModelProviders.of(this, createVmFactory()).get(vmClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that vmFactory is set before anything reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setLayout(layoutRes)

        permissionHelper = PermissionHelper(this)
        viewModel.data.observe(this) { applyChanges(it) }
        lifecycle.addObserver(viewModel)

        // Tells the view model whether the activity was recreated from saved state (true) or is
        // starting fresh (false).
        viewModel.onOwnerCreated(savedInstanceState != null)
    }
    protected open fun setLayout(@LayoutRes layoutRes: Int) {
        setContentView(layoutRes)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    protected open fun createVmFactory(): ViewModelProvider.Factory = vmFactory

    protected fun <T> BaseLiveData<T>.observe(observer: (T) -> Unit) {
        observe(this@BaseActivity, observer)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
