/*
 * Writes each keyboard height reported by the insets listener into the fragment's keyboardHeight.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

class SoftKeyboardHeightSetter(val fragment: EmojiKeyboardFragment) : (Int) -> Unit {
    override fun invoke(height: Int) {
        fragment.keyboardHeight = height
    }
}
