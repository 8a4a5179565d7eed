// Stand-in for the chat SDK's LTTypingMessage: the operator is typing.
package sdk.models;

public class LTTypingMessage {
}
