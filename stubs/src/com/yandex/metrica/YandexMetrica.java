// Stand-in for AppMetrica's YandexMetrica (an analytics service, not rebuilt; its SDK needs an activation key the
// project lacks): reported events go to the log.
package com.yandex.metrica;

import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
    public static void reportEvent(String eventName) {
        Log.i("YandexMetrica", eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.i("YandexMetrica", eventName + " " + attributes);
    }
}
