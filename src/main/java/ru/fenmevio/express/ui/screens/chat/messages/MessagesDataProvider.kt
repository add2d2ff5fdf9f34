package ru.fenmevio.express.ui.screens.chat.messages

import java.util.Locale
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

/**
 * What the message view holders read from the screen that shows them: the current state of a
 * message, selection, search highlight and stealth flags. Implemented by ChatViewModel and
 * MessageInfoViewModel.
 */
interface MessagesDataProvider {
    val locale: Locale

    fun getMessageState(syncId: String): MessageState?

    fun getMessageHighlightedText(syncId: String): String?

    fun isChatInSelection(): Boolean

    fun isChatInStealth(): Boolean

    fun isMessageHighlighted(syncId: String): Boolean

    fun isMessageSelected(syncId: String): Boolean

    fun saveFilesAllowed(): Boolean

    /**
     * A click on the "can reload" warning of a message that failed decryption or verification.
     * Screens without a profile to open (message info) keep this default and ignore the click.
     */
    fun onOpenProfileClick() {}
}
