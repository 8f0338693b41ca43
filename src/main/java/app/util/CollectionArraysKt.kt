/*
 * Copies a collection into an array without fully trusting `size`, since the count the iterator
 * yields may differ. Allocation starts at `size`, the array grows by about half when more elements
 * keep coming, and it is trimmed when fewer come. `toArrayInto` fills the caller's array when it
 * is large enough, writing null just after the last element, and otherwise allocates an array of
 * the same component type.
 */
package app.util

/**
 * Shared zero-length result, so empty collections cause no allocation.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val collectionSize = size
    if (collectionSize != 0) {
        val it = iterator()
        // A nonzero `size` with an exhausted iterator also falls through to `EMPTY`.
        if (it.hasNext()) {
            var result = arrayOfNulls<Any>(collectionSize)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) return result
                    // grow by roughly half, capped just below Int.MAX_VALUE
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // If fewer elements arrived than `size` promised, the copy is trimmed to the
                    // exact count.
                    return result.copyOf(i)
                }
            }
        }
    }
    return EMPTY
}

fun Collection<*>.toArrayInto(initArray: Array<Any?>): Array<Any?> {
    val collectionSize = size
    if (collectionSize == 0) {
        if (initArray.isNotEmpty()) {
            // An empty collection still returns the caller's array, with a null in slot 0 marking
            // that it holds no elements.
            initArray[0] = null
        }
        return initArray
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (initArray.isNotEmpty()) {
            initArray[0] = null
        }
        return initArray
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (initArray.size < collectionSize) java.lang.reflect.Array.newInstance(initArray.javaClass.componentType, collectionSize) as Array<Any?> else initArray
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // grow by roughly half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (result === initArray) {
                // mark the end of the elements in the caller's array
                initArray[i] = null
                return initArray
            }
            // Reached only when a larger array was allocated, so the copy drops its unused
            // trailing slots.
            return result.copyOf(i)
        }
    }
}
