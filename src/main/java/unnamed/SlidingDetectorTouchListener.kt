/*
 * Lets a bound view be dragged vertically and dismissed. While sliding is allowed, a mostly
 * vertical one-finger drag moves the view and shades the background by its offset. On release, the
 * view is animated either off-screen or back to zero. Touches it does not take over go to the
 * bound view. Gesture state lives on the SlidingDetectorView and is reset on every up or cancel.
 */
package unnamed

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import ru.fenmevio.express.core_presentation.views.slidingview.SlidingDetectorView

internal class SlidingDetectorTouchListener(private val slidingView: SlidingDetectorView) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        fun dispatch() = slidingView.boundView.dispatchTouchEvent(event)

        // A null component counts as allowing sliding; false forwards every event unchanged.
        return when (slidingView.component?.canSlideVertically()) {
            true, null -> {
                var isModified = false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // startY keeps the down x and currentY the down y; moves measure drift
                        // from both.
                        slidingView.startY = event.x
                        slidingView.currentY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Sliding starts only on a single-finger, mostly vertical drag
                        if ((event.pointerCount <= 1 &&
                                abs(event.x - slidingView.startY) <= 10 &&
                                abs(event.y - slidingView.currentY) > 10) ||
                            slidingView.isSliding
                        ) {
                            // On the first sliding move, a cancel is sent to the bound view so it
                            // drops its own gesture before the slide takes over.
                            if (!slidingView.isSliding) {
                                slidingView.isSliding = true

                                slidingView.component?.onSlidingStarted()

                                event.action = MotionEvent.ACTION_CANCEL
                                dispatch()
                            }
                            isModified = true

                            val dragDistance = event.y - slidingView.currentY

                            // Scales the view's offset to the area height, e.g. y 200 of 1000
                            // gives 51, so the shade is 194 while dragging down, and y -200 gives
                            // -51, also 194 while dragging up.
                            val alpha = (slidingView.boundView.y / slidingView.slidingAreaHeight * 255).toInt()

                            when {
                                dragDistance > 0 -> {
                                    slidingView.shadeDrawable.alpha = 245 - alpha
                                }
                                dragDistance < 0 -> {
                                    slidingView.shadeDrawable.alpha = 245 + alpha
                                }
                            }

                            slidingView.component?.getBackground()?.background = slidingView.shadeDrawable

                            // The view follows the finger's distance from the down point, not from
                            // the previous move.
                            slidingView.boundView.y = event.y - slidingView.currentY
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (slidingView.isSliding) {
                            isModified = true
                            slidingView.isSliding = false

                            // A release past a quarter of the area height, e.g. 251 of 1000,
                            // flings the view off in the drag direction over 300 ms; otherwise it
                            // returns to 0 over 100 ms on a black background.
                            val animator = if (abs(event.y - slidingView.currentY) > slidingView.slidingAreaHeight / 4) {
                                val dragDistance = event.y - slidingView.currentY
                                (if (dragDistance > 0) {
                                    ObjectAnimator.ofFloat(
                                        slidingView.boundView, "y", slidingView.boundView.y,
                                        slidingView.slidingAreaHeight.toFloat()
                                    )
                                } else {
                                    ObjectAnimator.ofFloat(
                                        slidingView.boundView, "y", slidingView.boundView.y,
                                        -(slidingView.slidingAreaHeight).toFloat()
                                    )
                                }).apply {
                                    duration = 300
                                    addListener(slidingView.getFinishListener())
                                }
                            } else {
                                ObjectAnimator.ofFloat(
                                    slidingView.boundView, "y", slidingView.boundView.y,
                                    0F
                                ).apply {
                                    duration = 100
                                    slidingView.component?.getBackground()?.setBackgroundColor(Color.BLACK)
                                    addListener(slidingView.getCancelListener())
                                }
                            }
                            animator.start()
                        }
                        slidingView.startY = 0F
                        slidingView.currentY = 0F
                    }
                }
                // Events used for sliding are consumed; any others return the bound view's own
                // result.
                if (!isModified) {
                    dispatch()
                } else {
                    true
                }
            }
            false -> {
                dispatch()
            }
        }
    }
}
