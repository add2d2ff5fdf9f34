/*
 * Animates a view's translationX, or translationY when isXTransition is false, from
 * startTransition to endTransition. It supplies no animator listener, so visibility is left
 * unchanged.
 */
package ru.fenmevio.express.ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

class TranslateViewAnimator(
    view: View, duration: Long = 150,
    interpolator: Interpolator = DecelerateInterpolator(),
    startTransition: Float, endTransition: Float,
    isXTransition: Boolean = true
) : ViewAnimator<View>(view, duration, startTransition, endTransition, interpolator) {

    override val animatorListener: Animator.AnimatorListener?
        get() = null

    /**
     * The animated value is used as is, without rounding, because translation accepts fractional
     * pixels.
     */
    override val updateListener: (ValueAnimator) -> Unit = {
        val value = (it.animatedValue as Float)
        if (isXTransition) view.translationX = value else view.translationY = value
    }
}
