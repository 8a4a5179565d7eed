// Stand-in for AppMetrica push (mobmetricapushlib): a push it is handed is logged; there is no push server to report to.
package com.yandex.metrica.push.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class MetricaMessagingService {
    public void processPush(Context context, RemoteMessage message) {
        Log.i("AppMetricaPush", "push from " + message.getFrom() + ": " + message.getData());
    }
}
