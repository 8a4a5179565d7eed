/*
 * Answers a web page's file upload request by opening the system image picker and later handing
 * the picked image back to the WebView. Each chooser entry point stores the page's callback in one
 * of two fields and starts the picker. The hosting activity must forward its result to
 * onActivityResult, which answers and clears both fields.
 */
package com.cyravia.azs.ui.activities.net

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class UploadChromeClient(private val activity: Activity) : WebChromeClient() {
    /**
     * Single-URI callback set by the openFileChooser entry points; uploadCallbacks below holds the
     * array form from onShowFileChooser.
     */
    var uploadCallback: ValueCallback<Uri>? = null
    var uploadCallbacks: ValueCallback<Array<Uri>>? = null

    companion object {
        const val INPUT_FILE_REQUEST_CODE = 105
    }

    /**
     * acceptType is not used: every request opens the image picker.
     */
    fun openFileChooser(
        uploadMsg: ValueCallback<Uri>,
        acceptType: String
    ) {
        uploadCallback = uploadMsg
        openImageChooser()
    }

    override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        uploadCallbacks = filePathCallback
        openImageChooser()
        // Returning true tells the WebView the callback will be answered; the page waits on it
        // until onActivityResult runs.
        return true
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        openFileChooser(uploadMsg, "")
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        openFileChooser(uploadMsg, acceptType)
    }

    private fun openImageChooser() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(intent, INPUT_FILE_REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        // Any other request code, or no data such as when the user backs out, answers null, which
        // the page takes as a cancelled pick. Both fields are cleared in every case, so a stored
        // callback is not answered twice.
        if (requestCode == INPUT_FILE_REQUEST_CODE && data != null) {
            data.dataString?.also {
                uploadCallbacks?.onReceiveValue(arrayOf(Uri.parse(it)))
                uploadCallback?.onReceiveValue(Uri.parse(it))
            } ?: run {
                uploadCallbacks?.onReceiveValue(null)
                uploadCallback?.onReceiveValue(null)
            }
            uploadCallbacks = null
            uploadCallback = null
        } else {
            uploadCallbacks?.onReceiveValue(null)
            uploadCallback?.onReceiveValue(null)
            uploadCallbacks = null
            uploadCallback = null
        }
    }
}
