/*
 * Forwards each soft keyboard visibility change from the insets listener to the fragment's
 * handler.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

class SoftKeyboardVisibilityReference(val fragment: EmojiKeyboardFragment) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.onSoftKeyboardVisibilityChanged(isVisible)
    }
}
