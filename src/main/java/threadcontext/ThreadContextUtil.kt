/*
 * Puts the ThreadContextElement values of a coroutine context onto the current thread and later
 * puts the previous values back. updateThreadContext first counts such elements with
 * CountAccumulator. It then returns a marker for zero, the old value of the single element for
 * one, or a ThreadContextState filled by ElementCollector for several. restoreThreadContext takes
 * that return value and undoes it, so each update must be paired with a restore of its result.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * 对应 Kotlinx 的 ThreadContextKt。
 */
object ThreadContextUtil {

    /** 标记“无 ThreadContextElement”，恢复时直接返回 */
    val noThreadElementsMarker = ThreadContextMarker("NO_THREAD_ELEMENTS")

    /** 累计 ThreadContextElement 数量，用于区分 0 / 1 / 多个 */
    val accumulateCount = CountAccumulator

    /** 从 context 里取出第一个 ThreadContextElement */
    val firstThreadElement = FirstElementFinder

    /** 收集所有 ThreadContextElement 的旧值与 Element 到 ThreadContextState */
    val collectElements = ElementCollector

    /**
     * 从 [oldState] 恢复线程上下文。
     * 若 [oldState] 为标记则直接返回；若为 [ThreadContextState]，则按状态逆序恢复；
     * 否则为单个 ThreadContextElement 的旧值，取出该 Element 后恢复。
     */
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElementsMarker) return
        if (oldState is ThreadContextState) {
            // Restoring in the reverse of the update order unwinds the nested changes last-in,
            // first-out.
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i].restoreThreadContext(context, oldState.values[i])
            }
            return
        }
        // A plain old value means the update found exactly one such element, so FirstElementFinder
        // locates that same element again to restore it.
        val singleElement = context.fold<ThreadContextElement<*>?>(null, firstThreadElement) as ThreadContextElement<Any?>
        singleElement.restoreThreadContext(context, oldState)
    }

    /**
     * 将 context 中的 ThreadContextElement 按顺序更新到当前线程。
     * 若 [oldState] 为 null 表示首次调用，从 context 里算出 count/first；
     * 若 count==0 返回标记；count==1 则只更新 first 并返回其 oldValue；
     * 否则用 [ThreadContextState] 收集所有 Element，返回该状态。
     */
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState is taken as a count or single element already computed for this
        // context, which skips the counting fold.
        val effectiveOld = oldState ?: context.fold(0, accumulateCount)
        return when {
            effectiveOld == 0 -> noThreadElementsMarker
            effectiveOld is Int -> context.fold(ThreadContextState(context, effectiveOld), collectElements)
            else -> (effectiveOld as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }

    object CountAccumulator : (Any?, CoroutineContext.Element) -> Any? {
        override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
            if (element !is ThreadContextElement<*>) return count
            val prevCount = (count as? Int) ?: 1
            // The fold goes 0, then the first thread element itself, then 2, 3 and so on. For
            // example, thread element A, non-thread B and thread element C give 0 → A → A → 2.
            return if (prevCount == 0) element else prevCount + 1
        }
    }

    object FirstElementFinder : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
        override fun invoke(
            found: ThreadContextElement<*>?,
            element: CoroutineContext.Element
        ): ThreadContextElement<*>? = found ?: (element as? ThreadContextElement<*>)
    }

    object ElementCollector : (ThreadContextState, CoroutineContext.Element) -> ThreadContextState {
        override fun invoke(state: ThreadContextState, element: CoroutineContext.Element): ThreadContextState {
            if (element is ThreadContextElement<*>) {
                val oldVal = element.updateThreadContext(state.context)
                state.values[state.index] = oldVal
                state.elements[state.index] = element as ThreadContextElement<Any?>
                state.index++
            }
            return state
        }
    }
}
