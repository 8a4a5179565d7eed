package com.cyravia.azs.ui.fragments

import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.core.utils.isMarshmallow
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel

abstract class PermissionRequestFragment<B: ViewDataBinding, VM: BaseViewModel> : BaseFragment<B, VM>() {

    companion object {
        /**
         * Only results with this code are handled in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSION = 10
    }

    private var permissionGrantedCallback: ((Boolean) -> Unit)? = null

    /**
     * расширенная проверка текущих разрешений приложения.
     *
     * @param permissions   массив проверяемых разрешений.
     * @param forceShowDialog   не используется.
     * @param permissionGrantedCallback метод обратного вызова, который возвращает true, если все разрешения одобрены. false - если хотя бы одно отклонено.
     */
    protected fun checkPermission(permissions: Array<String>, forceShowDialog: Boolean, permissionGrantedCallback: (Boolean) -> Unit) {
        // Below Marshmallow the callback always gets true without any runtime check.
        if (isMarshmallow()) {
            var granted = true
            for (permission in permissions) {
                // If any one permission is missing, the whole array is requested, including
                // permissions already granted.
                if (ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                }
            }
            if (granted) {
                permissionGrantedCallback.invoke(true)
            } else {
                // Kept until the result arrives. A second request before then replaces it, so only
                // the latest caller is answered.
                this.permissionGrantedCallback = permissionGrantedCallback
                requestPermissions(permissions, REQUEST_PERMISSION)
            }
        } else {
            permissionGrantedCallback.invoke(true)
        }
    }

    /**
     * проверка текущих разрешений приложения.
     *
     * @param permission        проверяемое разрешение.
     * @param permissionGrantedCallback метод обратного вызова, который возвращает true, если все разрешения одобрены. false - если хотя бы одно отклонено.
     */
    protected fun checkPermission(permission: String, permissionGrantedCallback: (Boolean) -> Unit) {
        if (isMarshmallow()) {
            if (ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_GRANTED) {
                permissionGrantedCallback.invoke(true)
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
            // Every result must be granted. An empty result counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                permissionGrantedCallback?.invoke(true)
            } else {
                // Stays true only if every permission still allows a rationale. An empty
                // permissions array leaves it true.
                var showRationale = true   // показывать ли rationale окошко.
                for (permission in permissions) {
                    showRationale = showRationale && ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)
                }
                SharedInstances.preferenceManager.setPermissionDialogShouldShow(showRationale)

                permissionGrantedCallback?.invoke(false)
            }

            // Cleared after each handled result, so a later result cannot reach an old callback.
            permissionGrantedCallback = null
        }
    }

}
