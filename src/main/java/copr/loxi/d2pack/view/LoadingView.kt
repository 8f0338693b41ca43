/*
 * Overlay that shows one of three parts: a pulsing three-circle loading animation, a spinning
 * submit image or an error panel, each inflated from a ViewStub the first time it is needed. All
 * switching goes through the state setter. It hides and stops whatever the previous state showed,
 * shows the new part, and attaches the view to or detaches it from parentContainer.
 * parentContainer must be set before any state other than -1 is assigned, or the view is never
 * added anywhere. attachLifecycle ties the loading animator to a lifecycle owner so it pauses on
 * stop, resumes on resume and is released on destroy.
 */
package copr.loxi.d2pack.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import prima.Loan.peso.cash.lending.R

class LoadingView(context: Context) : FrameLayout(context) {
    companion object {
        const val INITIAL_STATE = 0
        const val SUBMIT_STATE = 1
        const val ERROR_STATE = 2
    }

    @JvmField
    var parentContainer: ViewGroup? = null

    /**
     * Each stub is inflated once and cached by lazy. A ViewStub removes itself from the layout
     * when inflated, so a second findViewById for the same id would no longer find it.
     */
    private val animView: View by lazy {
        findViewById<ViewStub>(R.id.anim_part)!!.inflate()
    }

    private val errorView: View by lazy {

        findViewById<ViewStub>(R.id.error_part)!!.inflate()
    }

    private val submitView: View by lazy {

        findViewById<ViewStub>(R.id.submit_part)!!.inflate()
    }

    private val submitImage: View by lazy {
        submitView.findViewById(R.id.submit_image)!!
    }

    /**
     * Non-null only while the loading state owns it. stopAnimator clears it so the next loading
     * state builds a new one.
     */
    private var animator: ValueAnimator? = null
    private val circle1 : View by lazy {
        animView.findViewById(R.id.circle1)!!
    }

    private val circle2 : View by lazy {
        animView.findViewById(R.id.circle2)!!
    }

    private val circle3 : View by lazy {
        animView.findViewById(R.id.circle3)!!
    }

    private var submitAnimation: RotateAnimation? = null

    /**
     * -1 means hidden and detached. The field keeps the previous value until the end of the setter
     * so the first when can tear down the old state.
     */
    var state = -1
        set(value) {
            // Reassigning the current state is a no-op, so it neither restarts the animation nor
            // re-adds the view.
            if(field == value)return
            when(field){
                INITIAL_STATE ->{
                    animView.visibility = View.GONE
                    stopAnimator()
                }
                SUBMIT_STATE -> {
                    submitView.visibility = View.GONE
                    // Restores the opaque white background that the submit state replaced with a
                    // transparent one.
                    setBackgroundColor(Color.parseColor("#ffffff"))
                    clearSubmitAnimation()
                }
                ERROR_STATE ->{
                    errorView.visibility = View.GONE
                }
            }
            when(value) {
                INITIAL_STATE -> {
                    animView.visibility = View.VISIBLE
                    if (animator != null) {
                        animator?.cancel()
                    }
                    // One cycle runs from 0 to 2 over 800 ms and restarts forever. processUpdate
                    // maps each value to the three circles' scales.
                    animator = ValueAnimator.ofFloat(0f, 2f).apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        duration = 800L
                        addUpdateListener { this@LoadingView.processUpdate(it) }
                    }
                    animator?.start()

                }
                SUBMIT_STATE -> {
                    submitView.visibility = View.VISIBLE
                    // Transparent so the screen below shows through while the submit image turns.
                    setBackgroundColor(Color.parseColor("#00ffffff"))
                    submitAnimation?.cancel()
                    submitAnimation =
                        RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f).apply {
                            repeatCount = RotateAnimation.INFINITE
                            repeatMode = RotateAnimation.RESTART
                            duration = 400L
                        }
                    submitImage.startAnimation(submitAnimation)
                }
                ERROR_STATE -> {
                    errorView.visibility = View.VISIBLE
                }
                else -> {
                    // Any other value, such as -1, detaches the view and releases both animations.
                    removeFromParent()
                    stopAnimator()
                    clearSubmitAnimation()
                }
            }
            if (value != -1) {
                // Move the view under the container if it is attached elsewhere
                if (parent != null && parent != parentContainer) {
                    removeFromParent()
                }
                if (parent == null) {
                    parentContainer?.addView(this)
                }
            } else {
                removeFromParent()
            }
            field = value
        }

    /**
     * Each circle follows a triangle wave with its own phase. circle1 goes from 0 up to 1 at value
     * 1 and back, and circle3 goes from 1 down to 0 and back. circle2 starts at 0.5, peaks at
     * value 0.5 and reaches 0 at value 1.5. At 0.25 the scales are 0.25, 0.75, 0.75; at 1.75 they
     * are 0.25, 0.25, 0.75. All stay within 0 to 1 and match their start values again at 2.
     */
    private fun processUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        circle1.scaleX = if(value > 1f) 2f - value else value
        circle1.scaleY = if(value > 1f) 2f - value else value
        when {
            value <= 0.5 -> {
                circle2.scaleX = value + 0.5f
                circle2.scaleY = value + 0.5f
            }
            value <= 1.5 -> {
                circle2.scaleX = 1.5f - value
                circle2.scaleY = 1.5f - value
            }
            else -> {
                circle2.scaleX = value - 1.5f
                circle2.scaleY = value - 1.5f
            }
        }

        circle3.scaleX = if(value > 1f) value - 1f else 1f - value
        circle3.scaleY = if(value > 1f) value - 1f else 1f - value
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showError(color: Int? = null,  listener: OnClickListener? = null) {
        state = ERROR_STATE
        if(color != null) {
            errorView.setBackgroundColor(color)
        }
        errorView.setOnClickListener(listener)
    }

    /** Sets the text the error part shows. */
    fun setMessage(message: String?) {
        // Reading errorView here inflates the error part if it has not been shown yet.
        errorView.findViewById<TextView>(R.id.text)!!.text = message
    }


    fun attachLifecycle(gsonLifecycle: LifecycleOwner?) {
        // Skipped for an owner that is already destroyed; a null owner also gets no observer.
        if(gsonLifecycle?.lifecycle?.currentState == Lifecycle.State.DESTROYED)return
        gsonLifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                val currentState = source.lifecycle.currentState
                // On destroy, both animations are released and the observer removes itself, so it
                // never fires again.
                if (currentState == Lifecycle.State.DESTROYED) {
                    stopAnimator()
                    clearSubmitAnimation()
                    source.lifecycle.removeObserver(this)

                } else {
                    // Only the loading animator is paused and resumed; the submit rotation is left
                    // as it is across stop and resume.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        if (state == INITIAL_STATE) {
                            animator?.let {

                                if (it.isPaused) {
                                    it.resume()
                                }
                            }
                        }
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        if (state == INITIAL_STATE) {
                            animator?.let {
                                if (it.isRunning)
                                    it.pause()
                            }
                        }
                    }
                }

            }
        })
    }

    fun removeFromParent() {
        parent?.let {
            (parent as ViewGroup).removeView(this)
        }
    }

    private fun stopAnimator(){
        // Clearing the reference lets the next loading state build a fresh animator instead of
        // reusing a cancelled one.
        animator?.cancel()
        animator = null
    }

    private fun clearSubmitAnimation() {
        // Does nothing when no submit animation exists, so it can run on every exit from the
        // submit state and on destroy.
        submitAnimation?.let {
            submitView.clearAnimation()
            it.cancel()
            submitAnimation = null
        }
    }

    init {
        // The layout is attached to this frame so the three ViewStubs are its descendants. Being
        // clickable makes the overlay consume taps, so views beneath it do not receive them.
        LayoutInflater.from(context).inflate(R.layout.pl_kkdd_layout_49, this, true)
        isClickable = true
        // Match-parent defaults, which a caller may replace, as the activity does with its own top
        // margin.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
    }
}
