// Stand-in for the chat SDK's DataKeeper: the SDK's stored application id, token and service endpoints (SharedPreferences "livetex_sdk").
package sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import livetex.livetex_service.LivetexService;

public final class DataKeeper {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("livetex_sdk", Context.MODE_PRIVATE);
    }

    public static String restoreApplicationId(Context context) { return prefs(context).getString("appId", ""); }
    public static void saveApplicationId(Context context, String id) { prefs(context).edit().putString("appId", id).apply(); }
    public static String restoreToken(Context context) { return prefs(context).getString("token", null); }
    public static void saveToken(Context context, String token) { prefs(context).edit().putString("token", token).apply(); }
    public static String restoreEndpoint(Context context, LivetexService service) { return prefs(context).getString(service.name(), null); }

    public static void saveEndpoints(Context context, Map<String, String> endpoints) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (endpoints != null) for (Map.Entry<String, String> e : endpoints.entrySet()) editor.putString(e.getKey(), e.getValue());
        editor.apply();
    }

    public static void dropData(Context context) {
        prefs(context).edit().clear().apply();
    }
}
