// Stand-in for the chat SDK's SendMessageResponse: the id and creation time (ms) the service gave a sent message.
package livetex.queue_service;

public class SendMessageResponse {
    public String id;
    public String created;
}
