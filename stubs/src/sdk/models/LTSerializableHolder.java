// Stand-in for the chat SDK's LTSerializableHolder: a result that is a list (the history: an ArrayList of livetex.queue_service.Message).
package sdk.models;

import java.io.Serializable;

public class LTSerializableHolder {
    private final Serializable serializable;

    public LTSerializableHolder(Serializable serializable) {
        this.serializable = serializable;
    }

    public Serializable getSerializable() { return serializable; }
}
