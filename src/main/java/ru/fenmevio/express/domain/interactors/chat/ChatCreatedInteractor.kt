/*
 * Handles a chat-created event by downloading the chat and then passing false for both catalog
 * visibility flags.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.exceptions.HandleEventException

class ChatCreatedInteractor(
    private val downloadChatInteractor: DownloadChatInteractor,
    private val catalogDao: CatalogDao
) {

    fun handle(chatId: String?): Completable {
        if (chatId == null) return Completable.error(HandleEventException("Wrong chat created event chatId is null"))
        // andThen runs the catalog update only after the download succeeds, so a failed download
        // skips it. A null id fails at once, without any download.
        return downloadChatInteractor.requestAndHandleChat(chatId)
            .andThen(rxCompletable {
                catalogDao.updateVisibility(chatId, false, false)
            })
    }

}
