/*
 * Runs one float animation between minSize and maxSize on a view. Subclasses supply the update
 * listener that applies each value and an optional lifecycle listener. Changing
 * isAnimatingFromMinToMax cancels a started set and plays a new one in the new direction. Duration
 * and interpolator are read each time a set is built, so changes apply from the next start.
 */
package ru.fenmevio.express.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

/**
 * Animator base class.
 * @property view target view where animation is straightforwarded.
 * @property minSize minimum animation value
 * @property maxSize maximum animation value
 */
abstract class ViewAnimator<out T : View>(
    val view: T,
    var duration: Long,
    var minSize: Float,
    var maxSize: Float,
    var interpolator: Interpolator
) {
    /**
     * Assigning the current value again does nothing. A changed value cancels and restarts, so
     * setting this flag is what starts playback in either direction.
     */
    var isAnimatingFromMinToMax: Boolean = false
        set(value) {
            if (field != value) {
                cancelAnimation()
                field = value
                startAnimation()
            }
        }
    var animatorSet: AnimatorSet? = null

    abstract val updateListener: (ValueAnimator) -> Unit

    abstract val animatorListener: Animator.AnimatorListener?

    open fun startAnimation() {
        // A new AnimatorSet is built on every start, and it replaces the reference to the previous
        // one.
        animatorSet = AnimatorSet().also { animatorSet ->
            animatorSet.duration = duration
            animatorSet.interpolator = interpolator

            // True animates from minSize to maxSize, and false animates the reverse.
            val sizeAnimator = ValueAnimator.ofFloat(
                if (isAnimatingFromMinToMax) minSize else maxSize,
                if (isAnimatingFromMinToMax) maxSize else minSize
            )

            sizeAnimator.addUpdateListener(updateListener)
            animatorSet.play(sizeAnimator)
            if (animatorListener != null) {
                animatorSet.addListener(animatorListener)
            }
        }
        animatorSet?.start()
    }

    open fun cancelAnimation() {
        //если сет запущен - отменить
        if (animatorSet?.isStarted?:false){
            animatorSet?.cancel()
        }
    }
}
