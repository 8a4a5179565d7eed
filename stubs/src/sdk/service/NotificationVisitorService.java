// Stand-in for the chat SDK's NotificationVisitorService (protocol: sdk/requests/ClientFabric.java). Started with a
// request Intent it runs that request; bound and started (start()), it polls the dialog state and history every 3 s
// and broadcasts a changed state, the operator's typing or hold as it begins, and new operator messages to NotificationVisitorReciever.
package sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import livetex.authentication_public.AuthenticationResult;
import livetex.livetex_service.LivetexService;
import sdk.data.DataKeeper;
import sdk.handler.AHandler;
import sdk.requests.BaseRequest;
import sdk.requests.ClientFabric;

public class NotificationVisitorService extends Service {
    public static final String EXTRA_REQUEST = "sdk.request";
    static final String ACTION = "sdk.service.NotificationVisitorReciever";

    public class LocalBinder extends Binder {
        public NotificationVisitorService getService() {
            return NotificationVisitorService.this;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> seen = new HashSet<>(), flags = new HashSet<>();
    private String state;
    private boolean running, first;

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object[] parked = intent == null ? null : ClientFabric.take(intent.getIntExtra(EXTRA_REQUEST, -1));
        if (parked != null) {
            BaseRequest request = (BaseRequest) parked[0];
            AHandler<Object> handler = (AHandler<Object>) parked[1];
            if (request.body.get("token").isJsonNull()) request.body.addProperty("token", DataKeeper.restoreToken(this));
            ClientFabric.WORKER.execute(() -> {
                try {
                    Object result = request.result(ClientFabric.post(request.url, request.body));
                    if (result instanceof AuthenticationResult) DataKeeper.saveToken(this, ((AuthenticationResult) result).getToken());
                    if (handler != null) main.post(() -> handler.onResultRecieved(result));
                } catch (Exception e) {
                    if (handler != null) main.post(() -> handler.onError(e.getMessage()));
                }
            });
        }
        return START_NOT_STICKY;
    }

    public void start() {
        if (running) return;
        running = first = true;
        main.post(poll);
    }

    public void stop() {
        running = false;
        main.removeCallbacks(poll);
    }

    private final Runnable poll = () -> ClientFabric.WORKER.execute(() -> {
        try {
            String queue = DataKeeper.restoreEndpoint(this, LivetexService.QUEUE);
            JsonObject body = new JsonObject();
            body.addProperty("token", DataKeeper.restoreToken(this));
            JsonObject reply = ClientFabric.post(queue + "/state", body);
            String now = String.valueOf(reply.get("employee"));
            if (!first && !now.equals(state)) send("state", reply.toString());
            state = now;
            for (String flag : new String[]{"typing", "hold"}) {
                boolean on = reply.has(flag) && reply.get(flag).getAsBoolean();
                if (on && flags.add(flag)) send(flag, "{}");
                if (!on) flags.remove(flag);
            }
            body.addProperty("offset", 0);
            body.addProperty("limit", 20);
            for (JsonElement m : ClientFabric.post(queue + "/history", body).getAsJsonArray("messages")) {
                JsonObject message = m.getAsJsonObject();
                JsonObject attributes = message.getAsJsonObject("attributes");
                JsonObject content = attributes.has("text") ? attributes.getAsJsonObject("text") : attributes.getAsJsonObject("file");
                if (seen.add(message.get("id").getAsString()) && !first && content.has("sender") && !content.get("sender").isJsonNull()) {
                    send(attributes.has("text") ? "text" : "file", content.toString());
                }
            }
            first = false;
        } catch (Exception e) {
            Log.w("NotificationVisitor", "poll failed", e);
        }
        if (running) main.postDelayed(this.poll, 3000);
    });

    private void send(String type, String json) {
        sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtra("type", type).putExtra("json", json));
    }
}
