// Stand-in for code-scanner's ErrorCallback: receives a scanner error.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Exception error);
}
