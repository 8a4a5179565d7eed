// Stand-in for the chat SDK's AuthenticationResult: the session token and the endpoint URL of each service (QUEUE, VISITOR, FILE).
package livetex.authentication_public;

import java.util.Map;

public class AuthenticationResult {
    private String token;
    private Map<String, String> services;

    public String getToken() { return token; }
    public Map<String, String> getServices() { return services; }
}
