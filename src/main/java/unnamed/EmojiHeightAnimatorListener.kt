/*
 * On each animation frame, sets the emoji keyboard's main view height to the animator's current
 * value.
 */
package unnamed

import android.animation.ValueAnimator
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment

class EmojiHeightAnimatorListener(private val fragment: EmojiKeyboardFragment) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    val companion = EmojiKeyboardFragment.Companion
    // The cast needs an integer animator, such as one built with ValueAnimator.ofInt; a float
    // animator fails here.
    val animatedValue = animation.animatedValue as Int
    fragment.setMainViewHeight(animatedValue)
  }
}
