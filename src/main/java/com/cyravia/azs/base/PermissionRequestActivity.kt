/*
 * Activity base that checks runtime permissions and reports the outcome through a Boolean
 * callback. When everything is already granted, or isMarshmallow() returns false, the callback
 * runs at once with true. Otherwise the callback is stored and the system request starts, and
 * onRequestPermissionsResult later invokes and clears it. Only one callback is held, so a second
 * request made before the first answer replaces the earlier callback.
 */
package com.cyravia.azs.base

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.cyravia.azs.core.utils.isMarshmallow

abstract class PermissionRequestActivity<State, ViewModel : BaseViewModel<State>, Binding : ViewDataBinding> : BindingActivity<State, ViewModel, Binding>() {
    companion object {
        /**
         * Shared request code used by both checkPermission overloads and matched in
         * onRequestPermissionsResult.
         */
        private var REQUEST_PERMISSION = 0x000A
    }

    private var permissionGrantedCallback: ((Boolean) -> Unit)? = null

    fun checkPermission(permissions: Array<String>, permissionGrantedCallback: (Boolean) -> Unit) {
        if (isMarshmallow()) {
            // An empty array leaves this true, so the callback gets true without any request.
            var isGranted = true
            permissions.forEach {
                if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                }
            }
            if (isGranted) {
                permissionGrantedCallback(true)
            } else {
                this.permissionGrantedCallback = permissionGrantedCallback
                requestPermissions(permissions, REQUEST_PERMISSION)
            }
        } else {
            permissionGrantedCallback.invoke(true)
        }
    }

    fun checkPermission(permission: String, permissionGrantedCallback: (Boolean) -> Unit) {
        if (isMarshmallow()) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                permissionGrantedCallback(true)
            } else {
                this.permissionGrantedCallback = permissionGrantedCallback
                requestPermissions(arrayOf(permission), REQUEST_PERMISSION)
            }
        } else {
            permissionGrantedCallback.invoke(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // Counts as denied unless at least one result came back and all results are granted;
            // an empty result array counts as denial.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                permissionGrantedCallback?.invoke(true)
            } else {
                permissionGrantedCallback?.invoke(false)
            }
            // Cleared so a later result with this code cannot call it again.
            permissionGrantedCallback = null
        }
    }
}
