/*
 * Queue node for a waiting sender that can be told the channel has closed; getResult reports OK by
 * default.
 */
package sync.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class CloseableWaiter<E> extends LockFreeLinkedListNode implements Sender<E> {
    public abstract void close(Closed<?> closeException);

    @Override
    public Object getResult() {
        return ChannelSymbols.OK;
    }
}
