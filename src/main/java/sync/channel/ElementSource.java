/*
 * Source of elements exposed through a channel iterator.
 */
package sync.channel;

import kotlinx.coroutines.channels.ChannelIterator;

public interface ElementSource<E> {
    ChannelIterator<E> iterator();
}
