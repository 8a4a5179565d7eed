// Stand-in for the chat SDK's MessageAttributes: a message's content, a text or a file.
package livetex.queue_service;

public class MessageAttributes {
    public enum _Fields { TEXT, FILE }

    public TextMessage text;
    public FileMessage file;

    public void setText(TextMessage text) { this.text = text; }
    public void setFile(FileMessage file) { this.file = file; }
    public boolean isSetText() { return text != null; }
    public boolean isSetFile() { return file != null; }

    public Object getFieldValue(_Fields field) {
        return field == _Fields.TEXT ? text : file;
    }
}
