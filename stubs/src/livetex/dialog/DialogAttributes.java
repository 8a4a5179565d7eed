// Stand-in for the chat SDK's DialogAttributes: the attributes of a dialog that the operator sees.
package livetex.dialog;

import java.util.Map;

public class DialogAttributes {
    private Map<String, String> visible;

    public Map<String, String> getVisible() { return visible; }
    public void setVisible(Map<String, String> visible) { this.visible = visible; }
}
