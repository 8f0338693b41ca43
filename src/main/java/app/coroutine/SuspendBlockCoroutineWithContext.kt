/*
 * Drives a suspending block with a receiver as a two-step state machine, handing the given
 * coroutine context to its base class; the first resume calls the block with this object as its
 * continuation and the next passes the result out.
 */
package app.coroutine

import app.continuation.ContextContinuationImpl
import kotlin.jvm.functions.Function2
import app.net.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendBlockCoroutineWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContextContinuationImpl(completion, context) {
    private var label: Int = 0

    // First resume starts the block; the resume after a suspension hands its result on.
    override fun invokeSuspend(result: Any?): Any? {
        val tmpObj: Any?
        when (this.label) {
            0 -> {
                // Set first so a resume coming back from the block lands in state 1.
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
