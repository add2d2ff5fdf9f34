/*
 * Relays emoji keyboard events to the chat fragment's input view and router. Emojis and deletions
 * edit the input directly, sticker picks become a fragment intent, and the settings action opens
 * the sticker settings screen. Each input lookup goes through requireView, so calls must arrive
 * while the fragment has a view; if the input view is missing, the call does nothing.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class EmojiAndStickersFragmentCallback(
    private val fragment: ChatFragment
) : EmojiCallback {

    override fun onItemSelected(item: EmojiKeyboardItem) {
        // Emoji items go straight into the text and stickers are sent as intents; any other item
        // kind is ignored.
        if (item is EmojiKeyboardItem.EmojiItem) {
            fragment.requireView().findViewById<ChatInputView>(R.id.view_input)?.inputEmoji(item.emoji)
        } else if (item is EmojiKeyboardItem.StickerItem) {
            fragment.emitIntent(ChatIntent.Emoji.OnStickerClick(item))
        }
    }

    override fun onModChanged(
        newState: EmojiKeyboardFragment.KeyboardMode,
        oldState: EmojiKeyboardFragment.KeyboardMode
    ) {
        fragment.requireView().findViewById<ChatInputView>(R.id.view_input)
            ?.onModChanged(newState, oldState)
    }

    override fun onClosed() {
        fragment.requireView().findViewById<ChatInputView>(R.id.view_input)?.setNoneKeyboardState()
    }

    override fun onDeleteCharClick() {
        fragment.requireView().findViewById<ChatInputView>(R.id.view_input)?.deleteChar()
    }

    override fun requestInputFocus() {
        fragment.requireView().findViewById<ChatInputView>(R.id.view_input)?.requestFocus(false)
    }

    override fun onSettingsClick() {
        fragment.globalRouter.navigateTo(fragment.appScreens.stickersSettings())
    }
}
