// Stand-in for the chat SDK's QueueGetStateRequest: the result is the DialogState.
package sdk.requests;

import com.google.gson.JsonObject;

import livetex.queue_service.DialogState;

public class QueueGetStateRequest extends BaseRequest {
    public QueueGetStateRequest(String endpoint, String token) {
        super(endpoint, "state", token);
    }

    @Override
    public Object result(JsonObject reply) {
        return ClientFabric.GSON.fromJson(reply, DialogState.class);
    }
}
