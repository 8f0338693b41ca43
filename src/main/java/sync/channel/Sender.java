package sync.channel;

import threadcontext.LinkedNode;
import threadcontext.ThreadContextMarker;

/**
 * offerInternal treats a null from tryResume as declined, and calls resume only after a non-null
 * result.
 */
public interface Sender<E> {
    ThreadContextMarker tryResume(E element, LinkedNode.PrepareOp prepareOp);

    void resume(E element);

    Object getResult();
}
