// Stand-in for the chat SDK's requests: a POST of a JSON body to an endpoint's operation; the reply is turned into the handler's result.
package sdk.requests;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import sdk.handler.AHandler;
import sdk.service.NotificationVisitorService;

public abstract class BaseRequest {
    public final String url;
    public final JsonObject body = new JsonObject();

    BaseRequest(String endpoint, String operation, String token) {
        url = endpoint + "/" + operation;
        body.addProperty("token", token);
    }

    public abstract Object result(JsonObject reply);

    public Intent buildIntent(Context context, AHandler<?> handler) {
        return new Intent(context, NotificationVisitorService.class).putExtra(NotificationVisitorService.EXTRA_REQUEST, ClientFabric.park(this, handler));
    }
}
