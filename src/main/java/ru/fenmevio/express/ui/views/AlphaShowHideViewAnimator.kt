/*
 * Fades a view by running the parent ShowHideAnimator over alpha values 0f to 1f. The visibility
 * flag picks the direction, and each animation frame copies the animated value onto the view's
 * alpha.
 */
package ru.fenmevio.express.ui.views

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

class AlphaShowHideViewAnimator(
    view: View,
    duration: Long = 150L,
    interpolator: Interpolator = DecelerateInterpolator(),
    goneOnEnd: Boolean = true,
) : ShowHideAnimator(view, duration, 0f, 1f, interpolator, goneOnEnd) {

    /**
     * Starts from the view's current visibility; only VISIBLE counts as shown, so INVISIBLE and
     * GONE both read as hidden.
     */
    override var isViewVisible: Boolean = view.visibility == View.VISIBLE
        set(value) {
            field = value
            // Keeps the animation direction tied to visibility: true runs from the minimum 0f
            // toward the maximum 1f.
            isAnimatingFromMinToMax = value
        }

    override val updateListener: (ValueAnimator) -> Unit = { animation ->
        view.alpha = animation.animatedValue as Float
    }
}
