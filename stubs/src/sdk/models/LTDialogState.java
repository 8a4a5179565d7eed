// Stand-in for the chat SDK's LTDialogState: a pushed dialog state.
package sdk.models;

import livetex.queue_service.DialogState;

public class LTDialogState extends DialogState {
}
