// Stand-in for the Logentries Android logger: remote log lines go to the local log.
package com.logentries.logger;

import android.util.Log;

public class AndroidLogger {
    public void log(String message) {
        Log.i("Logentries", message);
    }
}
