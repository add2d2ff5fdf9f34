/*
 * Callbacks the emoji keyboard pages use to report picks, deletions, focus requests, mode
 * switches, settings and closing.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

interface EmojiCallback {
    fun onItemSelected(item: EmojiKeyboardItem)
    fun onDeleteCharClick()
    fun requestInputFocus()
    fun onModChanged(newState: EmojiKeyboardFragment.KeyboardMode, oldState: EmojiKeyboardFragment.KeyboardMode)
    fun onSettingsClick()
    fun onClosed()
}
