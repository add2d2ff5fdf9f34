/*
 * Forwards each animation frame's value to the emoji keyboard fragment as its main view height, so
 * the animator must produce Int values.
 */
package unnamed

import android.animation.ValueAnimator
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment

class EmojiKeyboardAnimationListener2 (val onStaticClassInit: EmojiKeyboardFragment):
	ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animator: ValueAnimator) {
		val fragment = onStaticClassInit
		fragment.setMainViewHeight(animator.animatedValue as Int)
	}
}
