// Stand-in for the chat SDK's LTTextMessage: a pushed text message; id is its sender's id.
package sdk.models;

public class LTTextMessage {
    private final String id, text;

    public LTTextMessage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() { return id; }
    public String getText() { return text; }
}
