/*
 * Waiting receiver node that can be cancelled, tried with a prepare operation and asked for the
 * value it received.
 */
package sync.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

public abstract class ReceiveRequest extends LockFreeLinkedListNode {
    public abstract void cancel();
    public abstract Symbol tryReceive(LockFreeLinkedListNode.PrepareOp prepareOp);
    public abstract Object getReceived();
}
