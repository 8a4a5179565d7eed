// Stand-in for the chat SDK's Message: a message of the dialog history.
package livetex.queue_service;

public class Message {
    public String id;
    public MessageAttributes attributes;

    public MessageAttributes getAttributes() { return attributes; }
}
