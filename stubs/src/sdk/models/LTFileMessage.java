// Stand-in for the chat SDK's LTFileMessage: a pushed file message; id is its sender's id, text the file's URL.
package sdk.models;

public class LTFileMessage {
    private final String id, text;

    public LTFileMessage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() { return id; }
    public String getText() { return text; }
}
