// Stand-in for the chat SDK's LTDialogAttributes: the dialog's attributes that the operator sees.
package sdk.models;

import java.util.Map;

public class LTDialogAttributes {
    public final Map<String, String> visible;

    public LTDialogAttributes(Map<String, String> visible) {
        this.visible = visible;
    }
}
