/*
 * Drives a suspending block with a receiver as a two-step state machine: the first resume calls
 * the block with this object as its continuation, and the next passes the incoming result out.
 */
package app.coroutine

import app.continuation.ContinuationImpl
import kotlin.jvm.functions.Function2
import app.net.CoroutineLauncher
import kotlin.coroutines.Continuation

class SuspendBlockCoroutine(
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion) {
    /**
     * 0 before start, 1 after the block is called, 2 once done; resuming at 2 throws.
     */
    private var label: Int = 0

    // First resume starts the block; the resume after a suspension hands its result on.
    override fun invokeSuspend(result: Any?): Any? {
        val tmpObj: Any?
        when (this.label) {
            0 -> {
                this.label = 1
                CoroutineLauncher.throwOnFailure(result)
                tmpObj = block.invoke(receiver, this)
            }
            1 -> {
                this.label = 2
                CoroutineLauncher.throwOnFailure(result)
                tmpObj = result
            }
            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
        return tmpObj
    }
}
