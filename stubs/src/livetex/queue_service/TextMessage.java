// Stand-in for the chat SDK's TextMessage: a text, its creation time (ms as text) and its sender (the operator's id; null for the visitor).
package livetex.queue_service;

public class TextMessage {
    public enum _Fields { TEXT, CREATED, SENDER }

    public String text;
    public String created;
    public String sender;

    public TextMessage(String text, String created) {
        this.text = text;
        this.created = created;
    }

    public Object getFieldValue(_Fields field) {
        return field == _Fields.TEXT ? text : field == _Fields.CREATED ? created : sender;
    }
}
