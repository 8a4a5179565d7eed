// Stand-in for the chat SDK's QueueSendMessageRequest: sends a text or file message; the result is a SendMessageResponse.
package sdk.requests;

import com.google.gson.JsonObject;

import livetex.queue_service.SendMessageResponse;
import sdk.models.LTMessageAttributes;

public class QueueSendMessageRequest extends BaseRequest {
    public QueueSendMessageRequest(String endpoint, String token, LTMessageAttributes attributes) {
        super(endpoint, "send", token);
        body.add("attributes", ClientFabric.GSON.toJsonTree(attributes.attributes));
    }

    @Override
    public Object result(JsonObject reply) {
        return ClientFabric.GSON.fromJson(reply, SendMessageResponse.class);
    }
}
