package sync.channel;

import threadcontext.LinkedNode;

/**
 * Waiters report OK by default. Subclasses decide how to react when the channel closes.
 */
public abstract class CloseableWaiter<E> extends LinkedNode implements Sender<E> {
    public abstract void close(Closed<?> closeException);

    @Override
    public Object getResult() {
        return ChannelSymbols.OK;
    }
}
