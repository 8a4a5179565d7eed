// Stand-in for the chat SDK's AuthRequest: opens a session; the result is an AuthenticationResult.
package sdk.requests;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import livetex.authentication_public.AuthenticationResult;
import livetex.capabilities.Capabilities;

public class AuthRequest extends BaseRequest {
    public AuthRequest(String siteId, String apiKey, String token, String authUrl, ArrayList<Capabilities> capabilities) {
        super(authUrl, "auth", token);
        body.addProperty("siteId", siteId);
        body.addProperty("apiKey", apiKey);
        body.add("capabilities", ClientFabric.GSON.toJsonTree(capabilities));
    }

    @Override
    public Object result(JsonObject reply) {
        return ClientFabric.GSON.fromJson(reply, AuthenticationResult.class);
    }
}
