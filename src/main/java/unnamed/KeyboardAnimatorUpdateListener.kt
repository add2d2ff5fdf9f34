/*
 * Forwards each animation frame's value to the visibility animator as the content view's height.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import ru.fenmevio.express.ui.views.KeyboardVisibilityAnimator

class KeyboardAnimatorUpdateListener(
    private val visibilityAnimator: KeyboardVisibilityAnimator,
    private val contentView: ViewGroup
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        // The animator must yield Int values, or this cast throws.
        visibilityAnimator.setViewHeight(contentView, animatedValue as Int)
    }
}
