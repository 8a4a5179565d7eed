// Stand-in for the chat SDK's ClientFabric, the SDK's HTTP client; this file is the main part of the SDK stand-in.
// Requests: buildIntent parks the request and its handler here and returns an Intent for NotificationVisitorService,
// which Livetex starts; the service posts the request on one worker thread (in order) and gives the handler the
// result or the error text on the main thread.
//
// Protocol (plain JSON over HTTP; every call is a POST of a JSON object; a reply that is not 2xx carries
// {"error": "text"}; times are milliseconds since 1970 as decimal strings; token is the session token):
//   <authUrl>/auth           {"siteId","apiKey","token" (null at first),"deviceId" (absent without one),"capabilities":["QUEUE","CHAT"]}
//                            -> {"token": "...", "services": {"QUEUE": url, "VISITOR": url, "FILE": url}}
//   <QUEUE>/destinations     {"token"} -> {"destinations": [{"id","name"}]}
//   <QUEUE>/destination      {"token","destination": {"id","name"},"attributes": {name: value}} -> {}
//   <QUEUE>/send             {"token","attributes": {"text": {"text","created"}} or {"file": {"url","created"}}}
//                            -> {"id","created"}
//   <QUEUE>/history          {"token","offset","limit"} -> {"messages": [{"id","attributes": {"text": {"text","created","sender"}}
//                            or {"file": {"url","created","sender"}}}]}, newest first, offset counted from the newest;
//                            sender is the operator's id and absent on the visitor's own messages (a sent message
//                            comes back here)
//   <QUEUE>/state            {"token"} -> {"employee": {"id","status","firstname","lastname","avatar"} or null,
//                            "typing": the operator is typing, "hold": the operator put the dialog on hold}
//   <QUEUE>/confirm          {"token","messageId"} -> {}
//   <VISITOR>/name           {"token","name"} -> {}
//   <FILE> (the app's own multipart upload, field "file") -> {"path": "..."}; the file message then carries <FILE> + path.
// While the chat is open, NotificationVisitorService polls state and history (offset 0, limit 20) every 3 s and
// pushes a changed state (employee), the start of typing or hold and new operator messages to the dialog handler.
package sdk.requests;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdk.handler.AHandler;

public final class ClientFabric {
    public static final Gson GSON = new Gson();
    public static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Map<Integer, Object[]> pending = new HashMap<>();
    private static int next;
    private static OkHttpClient client;

    static synchronized int park(BaseRequest request, AHandler<?> handler) {
        pending.put(next, new Object[]{request, handler});
        return next++;
    }

    /** The parked request and handler of an id, taken off the list; null when cleared. */
    public static synchronized Object[] take(int id) {
        return pending.remove(id);
    }

    /** Drops the parked requests and the HTTP client. */
    public static synchronized void clear() {
        pending.clear();
        client = null;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static JsonObject post(String url, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = client().newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JsonElement json = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            if (!response.isSuccessful()) {
                JsonElement error = json.isJsonObject() ? json.getAsJsonObject().get("error") : null;
                throw new IOException(error != null ? error.getAsString() : "HTTP " + response.code());
            }
            return json.getAsJsonObject();
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
