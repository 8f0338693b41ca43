package sync.channel;

import threadcontext.LinkedNode;
import threadcontext.ThreadContextMarker;

/**
 * A pending receive held as a linked node. It can be cancelled or completed.
 */
public abstract class ReceiveRequest extends LinkedNode {
    public abstract void cancel();
    public abstract ThreadContextMarker tryReceive(LinkedNode.PrepareOp prepareOp);
    public abstract Object getReceived();
}
