// Stand-in for the chat SDK's LTMessageAttributes: the content of a message to send.
package sdk.models;

import livetex.queue_service.MessageAttributes;

public class LTMessageAttributes {
    public final MessageAttributes attributes;

    public LTMessageAttributes(MessageAttributes attributes) {
        this.attributes = attributes;
    }
}
