// Stand-in for the chat SDK's Capabilities: what the client asks the chat service for.
package livetex.capabilities;

public enum Capabilities { QUEUE, CHAT }
