/*
 * Entry point for shared media queries. Attachment lookups go through GetEventsInteractor, and
 * chat media requests are delegated to ChatMediaInteractor. getChatMedia first checks whether the
 * chat has any file at all and passes that flag to SharedMediaResultMapper. The companion holds
 * the media type codes and the request content type used by both interactors.
 */
package ru.fenmevio.express.domain.interactors.shared_media

import io.reactivex.Observable
import java.util.Date
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.files.FilePagination
import ru.fenmevio.express.data.model.shared_media.SharedMediaResult
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import unnamed.SharedMediaResultMapper

class SharedMediaInteractor(
    private val attachmentsDao: AttachmentsDao,
    private val getEventsInteractor: GetEventsInteractor,
    internal val chatMediaInteractor: ChatMediaInteractor
) {

    // region Methods
    fun getAttachment(
        syncId: String
    ): Observable<Attachment> {
        // getOrThrow turns the optional attachment into the value itself, or into an error on the
        // stream.
        return getEventsInteractor.getAttachment(syncId)
            .getOrThrow()
    }

    fun getChatMedia(
        chatId: String,
        mediaType: Int,
        lastVisibleDate: Date? = null,
        query: String? = null,
        pagination: FilePagination? = null
    ): Observable<SharedMediaResult> {
        return chatMediaInteractor
            .existChatMedia(chatId)
            .onErrorReturnItem(false)
            .flatMapObservable(
                SharedMediaResultMapper(this, chatId, mediaType, lastVisibleDate, query, pagination)
            )
    }
    //endregion

    companion object {
        const val MEDIA_TYPE_MEDIA = 1
        /**
         * No branch in fetchChatFiles or matchesMediaType handles this code.
         */
        const val MEDIA_TYPE_IMAGES = 3

        @Suppress("MemberVisibilityCanBePrivate")
        const val MEDIA_TYPE_FILES = 2
        const val MEDIA_TYPE_LINKS = 4
        const val REQUEST_CONTENT_TYPE_JSON = "application/json"
    }
}
