// Stand-in for the chat SDK's INotificationDialogHandler: receives what the service pushes about the dialog.
package sdk.handler;

import sdk.models.LTDialogState;
import sdk.models.LTFileMessage;
import sdk.models.LTHoldMessage;
import sdk.models.LTTextMessage;
import sdk.models.LTTypingMessage;

public interface INotificationDialogHandler {
    void updateDialogState(LTDialogState state);

    void receiveHoldMessage(LTHoldMessage message);

    void receiveTypingMessage(LTTypingMessage message);

    void onError(String error);

    void receiveTextMessage(LTTextMessage message);

    void receiveFileMessage(LTFileMessage message);
}
