/*
 * Lazily yields seed() and then successive nextFunction results, each computed from the previous
 * element, and stops at the first null. Every iterator() call has its own state and calls seed()
 * again.
 */
package app.sequence

class IteratedSequence<T : Any>(
    val seed: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var current: T? = null
        // -2: not started, -1: next element not yet computed, 0: done, 1: next element ready
        private var state = -2

        private fun calcNext() {
            current = when (state) {
                -2 -> seed()
                else -> nextFunction(current!!)
            }
            state = if (current == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = current as T
            // Marks the element as consumed. Repeated hasNext calls therefore never skip ahead,
            // and the next computation starts from current.
            state = -1
            return result
        }
    }
}
