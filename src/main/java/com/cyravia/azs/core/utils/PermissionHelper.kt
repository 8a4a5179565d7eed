/*
 * Wraps runtime permission requests for one activity and reports outcomes through an optional
 * callback. The activity must forward its own permission result to onRequestPermissionsResult,
 * which sorts the answers. With no callback set, outcomes are silently dropped.
 */
package com.cyravia.azs.core.utils

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

class PermissionHelper(private val activity: Activity) {

    var callback: PermissionsCallback? = null

    /**
     * If even one permission is missing, the whole set is requested, including ones already
     * granted; otherwise success is reported at once without asking the system.
     */
    fun requestPermission(requestCode: Int, vararg permissions: String) {
        if (isPermissionsDenied(permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        } else {
            callback?.onPermissionGranted(requestCode, permissions.asList())
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val deniedPermissions = ArrayList<String>()
        val grantedPermissions = ArrayList<String>()

        // Answers are paired by index, so a mixed result fires both callbacks, granted first.
        for (i in grantResults.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[i])
            } else {
                deniedPermissions.add(permissions[i])
            }
        }

        if (grantedPermissions.isNotEmpty()) callback?.onPermissionGranted(requestCode, grantedPermissions)
        if (deniedPermissions.isNotEmpty()) callback?.onPermissionDenied(requestCode, deniedPermissions)
    }

    private fun isPermissionsDenied(permissions: Array<out String>)
            = permissions.any { !activity.isPermissionGranted(it) }

    interface PermissionsCallback {
        fun onPermissionGranted(requestCode: Int, permissions: List<String>) {}

        fun onPermissionDenied(requestCode: Int, permissions: List<String>) {}
    }
}
