/*
 * Feeds each animation frame's float value, truncated toward zero to an int, into the view as its
 * root width.
 */
package unnamed

import android.animation.ValueAnimator
import ru.fenmevio.express.ui.screens.chat.holding_view.ButtonsHidingView

class ButtonsHidingAnimatorListener(
    private val view: ButtonsHidingView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.setRootWidth((animation.animatedValue as Float).toInt())
    }
}
