/*
 * Maps an element to an arbitrary result object.
 */
package sync.channel;

public interface ValueFunction<E> {
    Object apply(E element);
}
