package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

/**
 * Forwards keyboard visibility changes to the fragment.
 */
class SoftKeyboardVisibilityReference(val receiver: EmojiKeyboardFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.onSoftKeyboardVisibilityChanged(p1)
    }
}
