package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

/**
 * Forwards keyboard visibility changes to the fragment.
 */
class SoftKeyboardVisibilityReference(val receiver: EmojiKeyboardFragment) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        receiver.onSoftKeyboardVisibilityChanged(isVisible)
    }
}
