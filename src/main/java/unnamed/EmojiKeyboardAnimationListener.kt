/*
 * Sets the emoji keyboard fragment's main view height on each frame of a value animator.
 */
package unnamed

import android.animation.ValueAnimator

import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment

class EmojiKeyboardAnimationListener(private val fragment: EmojiKeyboardFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires the animator to produce Int values, such as one built with ofInt;
        // otherwise it throws ClassCastException.
        val height = animation.animatedValue as Int
        fragment.setMainViewHeight(height)
    }
}
