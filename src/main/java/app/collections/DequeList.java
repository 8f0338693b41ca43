/*
 * Removes by position from a ring buffer by casting itself to RingDeque and editing its elements
 * array, head slot and count directly. The last position goes through removeLast and position zero
 * clears the head slot. Any other position shifts whichever side of the gap is shorter by one
 * slot.
 */
package app.collections;

import java.util.AbstractList;
import java.util.NoSuchElementException;

import app.net.UrlHelper;

import events.EventContract;
import kotlin.collections.ArraysKt;

public abstract class DequeList<E> extends AbstractList<E> implements EventContract {

    @Override
    public final E remove(int index) {
        // Both methods cast this, so every instance must be a RingDeque.
        RingDeque ringDeque = (RingDeque) this;
        int size = ringDeque.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        E element = null;
        if (index == UrlHelper.lastIndex(ringDeque)) {
            element = (E) ringDeque.removeLast();
        } else if (index != 0) {
            int internalIndex = ringDeque.wrapIndex(ringDeque.head + index);
            element = (E) ringDeque.elements[internalIndex];
            // Half the size picks the cheaper side: with size 6 the limit is 3, so indices 1 and 2
            // shift the front and 3 and 4 shift the back.
            if (index < (ringDeque.size() >> 1)) {
                // Elements are closer to the beginning, thus copying [0, i)
                if (internalIndex >= ringDeque.head) {
                    // With head in slot 5 and the removed element in slot 7, slots 5 and 6 move to
                    // 6 and 7, overwriting it.
                    ArraysKt.copyInto(ringDeque.elements, ringDeque.elements, ringDeque.head + 1, ringDeque.head, internalIndex);
                } else {
                    // The front run wraps past the array end, so it shifts the slots before the
                    // gap, carries the last slot into slot 0, then shifts from head to the end.
                    ArraysKt.copyInto(ringDeque.elements, ringDeque.elements, 1, 0, internalIndex);
                    ringDeque.elements[0] = ringDeque.elements[ringDeque.elements.length - 1];
                    ArraysKt.copyInto(ringDeque.elements, ringDeque.elements, ringDeque.head + 1, ringDeque.head, ringDeque.elements.length - 1);
                }
                // Clearing the vacated front slot drops its stale reference before head moves past
                // it.
                ringDeque.elements[ringDeque.head] = null;
                ringDeque.head = ringDeque.incrementIndex(ringDeque.head);
            } else {
                // Elements are closer to the end, thus copying (i, size)
                int tail = ringDeque.wrapIndex(UrlHelper.lastIndex(ringDeque) + ringDeque.head);
                if (internalIndex <= tail) {
                    ArraysKt.copyInto(ringDeque.elements, ringDeque.elements, internalIndex, internalIndex + 1, tail + 1);
                } else {
                    // This mirrors the wrapped front case: shift left to the array end, carry slot
                    // 0 into the last slot, then shift the wrapped start up to tail.
                    ArraysKt.copyInto(ringDeque.elements, ringDeque.elements, internalIndex, internalIndex + 1, ringDeque.elements.length);
                    ringDeque.elements[ringDeque.elements.length - 1] = ringDeque.elements[0];
                    ArraysKt.copyInto(ringDeque.elements, ringDeque.elements, 0, 1, tail + 1);
                }
                // The back shift leaves head in place and frees the old tail slot instead.
                ringDeque.elements[tail] = null;
            }
            ringDeque.count = ringDeque.size() - 1;
        } else {
            if (ringDeque.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
            element = (E) ringDeque.elements[ringDeque.head];
            ringDeque.elements[ringDeque.head] = null;
            ringDeque.head = ringDeque.incrementIndex(ringDeque.head);
            ringDeque.count = ringDeque.size() - 1;

        }
        return element;
    }

    @Override
    public final int size() {
        return ((RingDeque) this).count;
    }

}
