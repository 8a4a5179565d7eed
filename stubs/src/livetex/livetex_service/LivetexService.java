// Stand-in for the chat SDK's LivetexService: the services whose endpoints authentication returns.
package livetex.livetex_service;

public enum LivetexService { QUEUE, VISITOR, FILE }
