// Stand-in for the chat SDK's LTHoldMessage: the operator put the dialog on hold.
package sdk.models;

public class LTHoldMessage {
}
