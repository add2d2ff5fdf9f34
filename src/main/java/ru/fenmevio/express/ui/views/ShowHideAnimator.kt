/*
 * Base for animators that show or hide a view, tying its visibility to the animation direction:
 * subclasses supply isViewVisible, and the shared listener makes the view VISIBLE when a
 * min-to-max run starts and picks its final visibility when any run ends.
 */
package ru.fenmevio.express.ui.views

import android.animation.Animator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

abstract class ShowHideAnimator(
    view: View,
    duration: Long,
    minSize: Float,
    maxSize: Float,
    interpolator: Interpolator = DecelerateInterpolator(),
    val goneOnEnd: Boolean = true
) : ViewAnimator<View>(view, duration, minSize, maxSize, interpolator) {
    abstract var isViewVisible: Boolean

    override val animatorListener: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Cancel leaves visibility alone, but Android still calls onAnimationEnd after a
            // cancel; hiding ends in GONE, which frees layout space, or in INVISIBLE when
            // goneOnEnd is false.
            override fun onAnimationEnd(animation: Animator) {
                view.visibility =
                    when {
                        isAnimatingFromMinToMax -> View.VISIBLE
                        !isAnimatingFromMinToMax && goneOnEnd -> View.GONE
                        else -> View.INVISIBLE
                    }

            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                if (isAnimatingFromMinToMax) view.visibility = View.VISIBLE
            }
        }
}
