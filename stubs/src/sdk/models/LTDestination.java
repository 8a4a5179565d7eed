// Stand-in for the chat SDK's LTDestination: the destination a dialog is sent to.
package sdk.models;

import livetex.queue_service.Destination;

public class LTDestination {
    public final Destination destination;

    public LTDestination(Destination destination) {
        this.destination = destination;
    }
}
