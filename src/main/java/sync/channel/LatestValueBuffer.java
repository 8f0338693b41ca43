/*
 * Single-slot channel buffer that keeps only the latest value. All reads and writes of state
 * happen under lock, and sends never suspend because isFull is always false. offerInternal either
 * hands the element straight to a waiter from takeFirstSender or overwrites the slot, reporting
 * the replaced value to onUndeliveredElement. pollInternal takes the value and clears the slot.
 */
package sync.channel;

import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import java.util.concurrent.locks.ReentrantLock;

public class LatestValueBuffer<E> extends AbstractChannel<E> {
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Holds the buffered element, or ChannelSymbols.EMPTY when nothing is stored.
     */
    public Object state = ChannelSymbols.EMPTY;

    public LatestValueBuffer(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public String getBufferDebugString() {
        lock.lock();
        try {
            return "(value=" + state + ")";
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean addWaiter(CloseableWaiter<? super E> node) {
        lock.lock();
        try {
            return super.addWaiter(node);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isFull() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        lock.lock();
        try {
            return state == ChannelSymbols.EMPTY;
        } finally {
            lock.unlock();
        }
    }
    @Override
    public Object offerInternal(E element) {
        Sender<E> waiter = null;
        lock.lock();
        try {
            Closed<?> closed = getClosed();

            if (closed != null) { // Channel is closed
                return closed;
            }

            // A direct handoff is tried only when the slot is empty; a waiter whose tryResume
            // returns null is skipped and the next one is taken.
            if (state == ChannelSymbols.EMPTY) { // Nothing buffered, try to pass the value to a waiting receiver
                do {
                    waiter = takeFirstSender();
                    if (waiter == null) {
                        break;
                    }
                    // A closed marker in the queue ends the offer and is returned to the caller.
                    if (waiter instanceof Closed<?>) {
                        return waiter;
                    }
                } while (waiter.tryResume(element, null) == null);
            }

            if (waiter == null) {
                UndeliveredElementException undeliveredException = null;
                Object currentState = state;

                if (currentState != ChannelSymbols.EMPTY) {
                    Function1<E, Unit> handler = onUndeliveredElement;
                    if (handler != null) {
                        // The overwritten element counts as undelivered. A failure in the handler
                        // is caught here and thrown only after the new element is stored.
                        undeliveredException = OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, currentState, null);
                    }
                }

                // Place into state and return successful result
                state = element;

                if (undeliveredException != null) {
                    throw undeliveredException;
                }
                return ChannelSymbols.OK;
            }
        } finally {
            lock.unlock();
        }

        Sender<E> waitingReciever = waiter;

        // Runs after the lock is released, so the waiter's resume code never runs while the lock
        // is held.
        waitingReciever.resume(element);

        Object result = waitingReciever.getResult();

        return result;
    }

    @Override
    public Object pollInternal() {
        lock.lock();
        try {
            Object currentState = state;
            // An empty slot yields the closed marker if the channel is closed, otherwise
            // POLL_FAILED; a value already buffered is still returned after close.
            if (currentState == ChannelSymbols.EMPTY) {
                Object closed = getClosed();
                return closed == null ? ChannelSymbols.POLL_FAILED : closed;
            }

            state = ChannelSymbols.EMPTY;
            return currentState;
        } finally {
            lock.unlock();
        }
    }
}
