/*
 * Lets the user drag a view inside its parent and, on release, optionally snaps it to an edge.
 * ACTION_DOWN stores the offset between the view position and the finger in the shared Ref
 * holders. ACTION_MOVE reuses that offset to follow the finger within the min/max bounds.
 * ACTION_UP picks the edge by comparing the release point with the middle of the parent. The Ref
 * holders are passed in, so their values outlive one event; a move without a prior down uses
 * whatever they last held.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ru.fenmevio.express.extensions.applyDragPositionConstraints
import ru.fenmevio.express.utils.draggable_view.DraggableView.Mode

/**
 * marginEnd and marginBottom shrink the right and bottom bounds, and minX and minY are the left
 * and top bounds in parent coordinates.
 */
class DraggableTouchListener(
    private val marginEnd: Float,
    private val marginBottom: Float,
    private val widgetDX: Ref.FloatRef,
    private val widgetDY: Ref.FloatRef,
    private val widgetInitialX: Ref.FloatRef,
    private val widgetInitialY: Ref.FloatRef,
    private val minX: Float,
    private val minY: Float,
    private val stickyAxis: Mode,
    private val animated: Boolean,
    private val moveContainer: View
) : View.OnTouchListener {

    /**
     * The bounds are recomputed on every event from the current sizes, so a resized parent is
     * picked up on the next event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val parent = v.parent as View
        val parentHeight = parent.height
        val parentWidth = parent.width

        // maxX keeps the view's right edge marginEnd away from the parent's right edge. For
        // example, a parent of 1080, a view of 200 and a marginEnd of 16 give 864.
        val maxX = parentWidth - v.width - marginEnd
        // Integer division, so a width of 1081 gives midX 540. It is compared with the release
        // point in parent coordinates.
        val midX = parentWidth / 2

        // The bottom works the same way: a parent of 1920, a view of 200 and a marginBottom of 16
        // give a maxY of 1704.
        val maxY = parentHeight - v.height - marginBottom
        // Like midX, this is an integer half of the height.
        val midY = parentHeight / 2
        when (event.actionMasked) {
            ACTION_DOWN -> {
                // Stores the offset from the finger to the view origin in screen pixels. For
                // example, v.x 100 at rawX 300 stores -200.
                widgetDX.element = v.x - event.rawX
                widgetDY.element = v.y - event.rawY

                // The press position is kept for the click check on ACTION_UP.
                widgetInitialX.element = v.x
                widgetInitialY.element = v.y
            }
            ACTION_MOVE -> {
                val newX = event.rawX + widgetDX.element
                // The max-then-min clamp keeps x within minX to maxX. Continuing the example, rawX
                // 350 gives 150, while rawX 1200 gives 1000, which is clamped to 864. If minX
                // exceeds maxX, maxX wins.
                v.x = min(maxX, max(minX, newX))

                val newY = event.rawY + widgetDY.element
                v.y = min(maxY, max(minY, newY))
            }
            ACTION_UP -> {
                val parentLocation = IntArray(2)
                // rawX and rawY are screen coordinates, so the parent's screen position is
                // subtracted before comparing with midX and midY. For example, a parent at screen
                // x 0, rawX 700 and midX 540 snap the view right.
                parent.getLocationOnScreen(parentLocation)
                val releaseX = event.rawX - parentLocation[0]
                val releaseY = event.rawY - parentLocation[1]
                // The edge is chosen from where the finger is released, not from where the view
                // sits. Any other mode leaves the view where it was dropped and only applies the
                // position constraints.
                when (stickyAxis) {
                    Mode.STICKY_X -> {
                        if (releaseX >= midX) {
                            if (animated) {
                                // The snap animation lasts 250 ms, and the position constraints
                                // are applied only in onAnimationEnd, once the view has reached
                                // the edge.
                                v.animate()
                                    .x(maxX)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                // Without animation, the view jumps and the constraints are
                                // applied at once.
                                v.x = maxX
                                applyDragPositionConstraints(v)
                            }
                        } else {
                            if (animated) {
                                v.animate()
                                    .x(minX)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                v.x = minX
                                applyDragPositionConstraints(v)
                            }

                        }

                    }
                    Mode.STICKY_Y -> {
                        // The vertical axis follows the same rule: a release at or below the
                        // middle goes to maxY, and a release above it goes to minY.
                        if (releaseY >= midY) {
                            if (animated) {
                                v.animate()
                                    .y(maxY)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                v.y = maxY
                                applyDragPositionConstraints(v)
                            }

                        } else {
                            if (animated) {
                                v.animate()
                                    .y(minY)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                v.y = minY
                                applyDragPositionConstraints(v)
                            }
                        }
                    }
                    Mode.STICKY_XY -> {

                        // Each axis is decided on its own, so the target is one of the four
                        // corners.
                        if (releaseX >= midX) {
                            if (animated) {
                                v.animate()
                                    .x(maxX)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                v.x = maxX
                                applyDragPositionConstraints(v)
                            }

                        } else {
                            if (animated) {
                                v.animate()
                                    .x(minX)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                v.x = minX
                                applyDragPositionConstraints(v)
                            }
                        }

                        if (releaseY >= midY) {
                            if (animated) {
                                v.animate()
                                    .y(maxY)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                v.y = maxY
                                applyDragPositionConstraints(v)
                            }
                        } else {
                            if (animated) {
                                v.animate()
                                    .y(minY)
                                    .setDuration(250)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            applyDragPositionConstraints(v)
                                        }
                                    }).start()
                            } else {
                                v.y = minY
                                applyDragPositionConstraints(v)
                            }
                        }
                    }
                    else -> applyDragPositionConstraints(v)
                }
                // A release close to the press position counts as a click
                val differenceX = abs(v.x - widgetInitialX.element)
                // Both axes must stay within 16 px of the press position. A 10 px horizontal and
                // 20 px vertical move is therefore not a click.
                val differenceY = abs(v.y - widgetInitialY.element)
                if (differenceX <= 16f && differenceY <= 16f
                ) {
                    // The click goes to moveContainer, not to the touched view.
                    moveContainer.performClick()
                }
            }
            else -> return false
        }
        // DOWN, MOVE and UP are consumed. Any other action, such as ACTION_CANCEL, returns false
        // before this line and changes nothing.
        return true
    }

}
