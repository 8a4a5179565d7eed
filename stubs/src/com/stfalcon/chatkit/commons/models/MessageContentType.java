// Stand-in for ChatKit's MessageContentType: marks messages with content besides text; Image ones show their image.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
