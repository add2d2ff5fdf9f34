/*
 * Drives the emoji keyboard's main view height from an animation, applying the animated value as
 * the new height on each frame.
 */
package unnamed

import android.animation.ValueAnimator
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment

@Suppress("UndeclaredKotlinFunction")
class ShowKeyboardAnimationListener(private val fragment: EmojiKeyboardFragment): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
		// The animator must produce Int values, as ValueAnimator.ofInt does, or this cast fails.
		fragment.setMainViewHeight(animator.animatedValue as Int)
    }
}
