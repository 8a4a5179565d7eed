// Stand-in for the chat SDK's IInitHandler: receives the session token once authentication succeeds, or the error.
package sdk.handler;

public interface IInitHandler {
    void onSuccess(String token);

    void onError(String error);
}
