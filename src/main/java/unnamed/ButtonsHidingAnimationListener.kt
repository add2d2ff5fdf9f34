/*
 * Resizes a ButtonsHidingView's root width on each frame of a float ValueAnimator, truncating
 * toward zero, so 120.7f sets 120.
 */
package unnamed

import android.animation.ValueAnimator
import ru.fenmevio.express.ui.screens.chat.holding_view.ButtonsHidingView

private class ButtonsHidingAnimationListener(
    private val view: ButtonsHidingView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val width = valueAnimator.animatedValue as Float
        view.setRootWidth(width.toInt())
    }
}
