// Stand-in for the chat SDK's AHandler: receives a request's result or error on the main thread.
package sdk.handler;

public interface AHandler<T> {
    void onResultRecieved(T result);

    void onError(String error);
}
