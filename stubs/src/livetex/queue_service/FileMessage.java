// Stand-in for the chat SDK's FileMessage: a file's URL, its creation time (ms as text) and its sender (the operator's id; null for the visitor).
package livetex.queue_service;

public class FileMessage {
    public enum _Fields { URL, CREATED, SENDER }

    public String url;
    public String created;
    public String sender;

    public FileMessage(String url, String created) {
        this.url = url;
        this.created = created;
    }

    public Object getFieldValue(_Fields field) {
        return field == _Fields.URL ? url : field == _Fields.CREATED ? created : sender;
    }
}
