// Stand-in for the chat SDK's QueueConfirmRequest: confirms that a message was received.
package sdk.requests;

import com.google.gson.JsonObject;

public class QueueConfirmRequest extends BaseRequest {
    public QueueConfirmRequest(String endpoint, String token, String messageId) {
        super(endpoint, "confirm", token);
        body.addProperty("messageId", messageId);
    }

    @Override
    public Object result(JsonObject reply) {
        return null;
    }
}
