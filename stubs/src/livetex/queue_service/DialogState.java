// Stand-in for the chat SDK's DialogState: the state of the visitor's dialog; employee is the operator in it, null when there is none.
package livetex.queue_service;

import sdk.models.LTEmployee;

public class DialogState {
    public LTEmployee employee;

    public LTEmployee getEmployee() { return employee; }

    @Override
    public String toString() {
        return "DialogState(employee=" + employee + ")";
    }
}
