/*
 * Gives the listener the fragment's current pendingTransition, read again on every call.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

internal class PendingTransitionProvider(private val fragment: EmojiKeyboardFragment) :
    () -> EmojiKeyboardFragment.KeyboardTransition? {
    override fun invoke() = fragment.pendingTransition
}
