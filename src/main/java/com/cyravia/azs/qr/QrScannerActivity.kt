/*
 * Scans a code with the back camera and hands its text back to the caller as a RESULT_OK result
 * under QR_CODE_EXTRA, then closes. onCreate builds the screen, shows the coffee overlay only for
 * the "COFFEE" action, creates the scanner and asks for camera permission through
 * PermissionHelper, which reports back through the PermissionsCallback methods. onResume starts
 * the camera preview and onPause releases it, so the camera is held only while the screen is in
 * the foreground.
 */
package com.cyravia.azs.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.PermissionHelper
import com.cyravia.azs.core.utils.bind

class QrScannerActivity : AppCompatActivity(), PermissionHelper.PermissionsCallback {
    companion object {
        const val QR_CODE_EXTRA = "QR_SCAN_EXTRA"
        private const val REQUEST_PERMISSIONS = 905
    }

    private val scannerView: CodeScannerView by bind(R.id.scanner_view)
    private val coffeeLayout: FrameLayout by bind(R.id.qr_coffee_layout)
    private val coffeeInfo: ImageView by bind(R.id.qr_coffee_info)
    private val coffeeClose: TextView by bind(R.id.qr_coffee_close)
    private val coffeeHint: LinearLayout by bind(R.id.qr_coffee_hint)
    private val coffeeHintOk: TextView by bind(R.id.qr_coffee_hint_ok)

    private lateinit var codeScanner: CodeScanner
    private lateinit var permissionHelper: PermissionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scanner)

        // A missing extra leaves the overlay at its layout visibility, and any value other than
        // "COFFEE" makes it INVISIBLE, which hides it but keeps its space.
        intent.getStringExtra("ACTION_NAME_EXTRA")?.let { action ->
            coffeeLayout.visibility = when(action) {
                "COFFEE" -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

        //Init Coffee UI Elements
        coffeeHint.alpha = 0f
        // The hint starts at alpha 0, so the info icon fades it in over 200 ms and the OK button
        // fades it back out.
        coffeeInfo.setOnClickListener {
            coffeeHint.animate().alpha(1f)
                .setDuration(200)
                .start()
        }

        coffeeClose.setOnClickListener {
            finish()
        }

        coffeeHintOk.setOnClickListener {
            coffeeHint.animate().alpha(0f)
                .setDuration(200)
                .start()
        }

        //CodeScanner init
        codeScanner = initCodeScanner()

        //Permission Helper init
        permissionHelper = PermissionHelper(this)
        permissionHelper.requestPermission(REQUEST_PERMISSIONS, Manifest.permission.CAMERA)
    }

    override fun onPermissionDenied(requestCode: Int, permissions: List<String>) {
        super.onPermissionDenied(requestCode, permissions)
    }

    override fun onPermissionGranted(requestCode: Int, permissions: List<String>) {
        if (permissions.contains(Manifest.permission.CAMERA)) {
            // The tap-to-restart listener is attached only once camera permission is granted.
            scannerView.setOnClickListener {
                codeScanner.startPreview()
            }
        }
    }

    private fun initCodeScanner(): CodeScanner {
        return CodeScanner(this, scannerView).apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            // SINGLE mode stops decoding after the first result, and that first result ends the
            // activity.
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            decodeCallback = DecodeCallback {
                // The result is set and the activity finished on the UI thread, so setResult
                // always runs before finish.
                runOnUiThread {
                    setResult(Activity.RESULT_OK, Intent().putExtra(QR_CODE_EXTRA, it.text))
                    finish()
                }
            }
            // Scanner errors are ignored
            errorCallback = ErrorCallback { }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate, while the
        // permission request may still be pending.
        codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is released before super.onPause, and onResume starts the preview again.
        codeScanner.releaseResources()
        super.onPause()
    }
}
