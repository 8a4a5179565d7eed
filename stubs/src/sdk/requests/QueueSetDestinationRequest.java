// Stand-in for the chat SDK's QueueSetDestinationRequest: sends the dialog to a destination with its attributes.
package sdk.requests;

import com.google.gson.JsonObject;

import sdk.models.LTDestination;
import sdk.models.LTDialogAttributes;

public class QueueSetDestinationRequest extends BaseRequest {
    public QueueSetDestinationRequest(String endpoint, String token, LTDestination destination, LTDialogAttributes attributes) {
        super(endpoint, "destination", token);
        body.add("destination", ClientFabric.GSON.toJsonTree(destination.destination));
        body.add("attributes", ClientFabric.GSON.toJsonTree(attributes.visible));
    }

    @Override
    public Object result(JsonObject reply) {
        return null;
    }
}
