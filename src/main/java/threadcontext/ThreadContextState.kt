package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** A named marker value (kotlinx.coroutines keeps its own as the internal Symbol). */
class ThreadContextMarker(val symbol: String) {
    override fun toString() = "<$symbol>"
}

/** The thread elements of a context and the values each replaced, filled in fold order. */
class ThreadContextState(val context: CoroutineContext, n: Int) {
    /**
     * values[i] holds what elements[i] replaced; index is the next free slot, so n must cover
     * every thread element.
     */
    val values = arrayOfNulls<Any?>(n)
    /**
     * The non-null type is only a cast; unfilled slots are still null.
     */
    @Suppress("UNCHECKED_CAST")
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n) as Array<ThreadContextElement<Any?>>
    var index = 0
}
