// Stand-in for code-scanner's CodeScanner. There is no camera here: it keeps its settings and preview state, and
// decoded results reach decodeCallback only when something hands one to it.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.List;

public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final List<BarcodeFormat> ALL_FORMATS = Arrays.asList(BarcodeFormat.values());

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    /**
     * Ignores both arguments, unlike the library's scanner, which attaches itself to the given
     * view so the view can show its camera preview.
     */
    public CodeScanner(Context context, CodeScannerView view) {
    }

    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    public List<BarcodeFormat> getFormats() { return formats; }
    public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }
    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    public void setAutoFocusMode(AutoFocusMode autoFocusMode) { this.autoFocusMode = autoFocusMode; }
    public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(ScanMode scanMode) { this.scanMode = scanMode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    public void setAutoFocusEnabled(boolean autoFocusEnabled) { this.autoFocusEnabled = autoFocusEnabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean flashEnabled) { this.flashEnabled = flashEnabled; }
    public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(DecodeCallback decodeCallback) { this.decodeCallback = decodeCallback; }
    public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(ErrorCallback errorCallback) { this.errorCallback = errorCallback; }

    /**
     * Only sets a flag, whereas the library opens the camera here and begins decoding preview
     * frames.
     */
    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }
}
