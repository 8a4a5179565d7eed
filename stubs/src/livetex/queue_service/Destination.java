// Stand-in for the chat SDK's Destination: a department a dialog can be sent to.
package livetex.queue_service;

public class Destination {
    public String id;
    public String name;

    @Override
    public String toString() {
        return "Destination(" + id + ", " + name + ")";
    }
}
