/*
 * Adapts a Kotlin lambda to ValueAnimator.AnimatorUpdateListener, passing each update's animator
 * to it unchanged.
 */
package unnamed

import android.animation.ValueAnimator

class AnimatorUpdateAdapter(
    private val listener: (animation: ValueAnimator) -> Unit
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        listener(animation)
    }
}
