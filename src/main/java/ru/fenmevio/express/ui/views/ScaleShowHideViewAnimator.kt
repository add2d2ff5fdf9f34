/*
 * Shows and hides a view by scaling it equally on both axes between 0 and 1, over 150 ms by
 * default.
 */
package ru.fenmevio.express.ui.views

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import androidx.core.view.isVisible

class ScaleShowHideViewAnimator(
    view: View,
    animationTime: Long = 150,
    goneOnEnd: Boolean = true,
    interpolator: Interpolator = DecelerateInterpolator()
) : ShowHideAnimator(view, animationTime, 0f, 1f, interpolator, goneOnEnd) {

    /**
     * Starts from the view's current visibility; every assignment also copies the value into
     * isAnimatingFromMinToMax.
     */
    override var isViewVisible = view.isVisible
        set(value) {
            field = value
            isAnimatingFromMinToMax = value
        }

    /**
     * Applies one animated value to both axes, so the view scales evenly.
     */
    override val updateListener: ((ValueAnimator) -> Unit) = {
        view.scaleX = it.animatedValue as Float
        view.scaleY = it.animatedValue as Float
    }
}
