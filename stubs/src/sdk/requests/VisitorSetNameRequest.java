// Stand-in for the chat SDK's VisitorSetNameRequest: sets the visitor's name; the token is the stored one (see NotificationVisitorService).
package sdk.requests;

import com.google.gson.JsonObject;

public class VisitorSetNameRequest extends BaseRequest {
    public VisitorSetNameRequest(String name, String endpoint) {
        super(endpoint, "name", null);
        body.addProperty("name", name);
    }

    @Override
    public Object result(JsonObject reply) {
        return null;
    }
}
