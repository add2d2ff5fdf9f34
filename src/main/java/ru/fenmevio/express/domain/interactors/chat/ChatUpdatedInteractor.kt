/*
 * Turns a chat-updated event into a re-download of that chat, failing with HandleEventException
 * when the chat id is missing.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import ru.fenmevio.express.exceptions.HandleEventException

class ChatUpdatedInteractor(
    private val downloadChatInteractor: DownloadChatInteractor
) {

    fun handle(chatId: String?, syncId: String?): Completable {
        if (chatId == null) {
            // syncId only labels the error message, with a placeholder when it is null.
            return Completable.error(
                HandleEventException(
                    "Event ${syncId ?: "(empty syncId)"} with empty chat id field"
                )
            )
        } else {
            return downloadChatInteractor.requestAndHandleChat(
                chatId
            )
        }
    }

}
