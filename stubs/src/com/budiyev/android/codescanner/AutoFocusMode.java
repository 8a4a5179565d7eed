// Stand-in for code-scanner's AutoFocusMode.
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
