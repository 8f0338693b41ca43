/*
 * Waiting party that offerInternal drives in order: tryResume with an element, then resume, then
 * getResult.
 */
package sync.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

public interface Sender<E> {
    Symbol tryResume(E element, LockFreeLinkedListNode.PrepareOp prepareOp);

    void resume(E element);

    Object getResult();
}
