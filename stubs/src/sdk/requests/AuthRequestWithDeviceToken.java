// Stand-in for the chat SDK's AuthRequestWithDeviceToken: opens a session for a device (push) token.
package sdk.requests;

import java.util.ArrayList;

import livetex.capabilities.Capabilities;

public class AuthRequestWithDeviceToken extends AuthRequest {
    public AuthRequestWithDeviceToken(ArrayList<Capabilities> capabilities, String siteId, String token, String apiKey, String deviceId, String authUrl) {
        super(siteId, apiKey, token, authUrl, capabilities);
        body.addProperty("deviceId", deviceId);
    }
}
