// Stand-in for the chat SDK's QueueGetHistoryRequest: a page of the history; the result is an LTSerializableHolder of an ArrayList of Message.
package sdk.requests;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import livetex.queue_service.Message;
import sdk.models.LTSerializableHolder;

public class QueueGetHistoryRequest extends BaseRequest {
    public QueueGetHistoryRequest(String endpoint, String token, long offset, long limit) {
        super(endpoint, "history", token);
        body.addProperty("offset", offset);
        body.addProperty("limit", limit);
    }

    @Override
    public Object result(JsonObject reply) {
        return new LTSerializableHolder(ClientFabric.GSON.<ArrayList<Message>>fromJson(reply.get("messages"), new TypeToken<ArrayList<Message>>() {}.getType()));
    }
}
