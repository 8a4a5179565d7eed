// Stand-in for the chat SDK's QueueGetDestinationsRequest: the result is an ArrayList of Destination.
package sdk.requests;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import livetex.queue_service.Destination;

public class QueueGetDestinationsRequest extends BaseRequest {
    public QueueGetDestinationsRequest(String endpoint, String token) {
        super(endpoint, "destinations", token);
    }

    @Override
    public Object result(JsonObject reply) {
        return ClientFabric.GSON.fromJson(reply.get("destinations"), new TypeToken<ArrayList<Destination>>() {}.getType());
    }
}
