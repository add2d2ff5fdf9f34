/*
 * Loads a chat's shared files from the file service and turns them into local attachment rows and
 * display items. Every remote path goes through fetchChatFiles, which chooses the server URL, auth
 * token, public key id and API client from the current connection type. The callers then hand each
 * response to a mapper object that receives this interactor as its dependency. toSharedMediaVO
 * turns attachment rows into month-grouped list items, and matchesMediaType checks local rows
 * against the media type codes defined in SharedMediaInteractor.
 */
package ru.fenmevio.express.domain.interactors.shared_media

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.FileServiceV2Api
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.files.ChatFile
import ru.fenmevio.express.data.model.files.FilePagination
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.data.model.shared_media.SharedMediaResult
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.utils.TimeUtil
import unnamed.AttachmentUpdater
import unnamed.ChatFilesMapper
import unnamed.ChatMediaFilesMapper
import unnamed.FilesErrorFallback
import unnamed.FilesPresenceMapper
import unnamed.FilesResponseFallback
import unnamed.ResultMapper

class ChatMediaInteractor(
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    internal val attachmentsDao: AttachmentsDao,
    private val messagesDao: MessagesDao,
    private val keysManager: KeysManager,
    private val apiProvider: ApiProvider,
    internal val payloadDecryptor: PayloadDecryptor,
    internal val attachmentPullInteractor: AttachmentPullInteractor,
    attachmentStateInteractor: AttachmentStateInteractor,
    internal val uuidUtil: UuidUtil
) {
    // region Methods
    fun getChatMediaList(
        chatId: String,
        mediaType: Int,
        query: String? = null,
        pagination: FilePagination? = null,
        fileIdTo: String? = null,
        fileIdFrom: String? = null,
        limit: Int = 50
    ): Observable<List<FullAttachmentDB>> {
        // Request errors are replaced by the FilesErrorFallback value before mapping, so a failed
        // request does not reach the subscriber as an error, while an error thrown inside the
        // mapper still does.
        return fetchChatFiles(chatId, mediaType, query, pagination, limit, fileIdTo, fileIdFrom)
            .onErrorReturn(FilesErrorFallback.EMPTY_FILES_ON_ERROR)
            .flatMapSingle { ChatFilesMapper(this, chatId, mediaType).apply(it) as Single<List<FullAttachmentDB>> }
    }

    /**
     * A null mediaType accepts every attachment. Only codes 1, 2 and 4 can match, so
     * MEDIA_TYPE_IMAGES (3) rejects everything. For example, an "image" row gives true for 1 and
     * false for 3.
     */
    fun matchesMediaType(mediaType: Int?, attachment: Attachment): Boolean {
        mediaType ?: return true
        return when (attachment.type) {
            "image", "video" -> mediaType == SharedMediaInteractor.MEDIA_TYPE_MEDIA
            "document", "contact" -> mediaType == SharedMediaInteractor.MEDIA_TYPE_FILES
            "link" -> mediaType == SharedMediaInteractor.MEDIA_TYPE_LINKS
            else -> {
                // misc and other types that doesn't match
                false
            }
        }
    }

    fun getChatMedia(
        chatId: String,
        mediaType: Int,
        lastVisibleDate: Date? = null,
        query: String? = null,
        pagination: FilePagination? = null
    ): Observable<SharedMediaResult> {
        // A pagination object without an after cursor completes at once and sends no request,
        // while a null pagination fetches the first page.
        if (pagination != null && pagination.after == null) {
            return Observable.empty()
        }
        return fetchChatFiles(chatId, mediaType, query, pagination)
            .onErrorReturn(FilesResponseFallback.EMPTY_FILES_RESPONSE)
            .flatMapSingle { ChatMediaFilesMapper(this, chatId, mediaType, lastVisibleDate).apply(it) as Single<SharedMediaResult> }
    }

    /**
     * Makes a one-item request to check whether the chat has any file. single(false) yields false
     * if the stream completes without an item, but a request error still propagates here.
     */
    fun existChatMedia(chatId: String): Single<Boolean> {
        return fetchChatFiles(chatId, limit = 1)
            .flatMapSingle(FilesPresenceMapper.FILES_NOT_EMPTY)
            .single(false)
    }

    fun findFullAttachment(
        chatId: String,
        file: ChatFile
    ): Observable<Optional<FullAttachmentDB>> {
        // The server file is matched to a local row through its syncId before AttachmentUpdater
        // receives the optional result.
        return attachmentsDao.getFullBySyncId(file.meta.syncId)
            .toObservableOptional()
            .flatMap { AttachmentUpdater(file, this, chatId).apply(it) as Observable<Optional<FullAttachmentDB>> }
    }

    /**
     * Rows keep their input order: distinctBy keeps the first row for each syncId, and groupBy
     * keeps months in order of their first appearance.
     */
    fun toSharedMediaVO(
        fullAttachments: List<FullAttachmentDB>,
        lastVisibleDate: Date? = null
    ): List<SharedMediaVO> {
        return fullAttachments
            .distinctBy { it.attachment.syncId } // Filter unique values
            .groupBy { // Group by end of month
                // Attachments from the same calendar month share one key, because each insertedAt
                // is mapped to that month's end.
                TimeUtil.getEndOfMonth(it.attachment.insertedAt)
            }
            .mapValues { mutEntry ->
                val attachments = mutEntry.value
                val mutableList = mutableListOf<SharedMediaVO>()
                mutableList.addAll(attachments.map {
                    // Item type codes run from TYPE_MEDIA to TYPE_DATA, and TYPE_HEADER is kept for
                    // the month header built below. Any unlisted attachment type gets TYPE_DATA.
                    val sharedMediaResourceType = when (it.attachment.type) {
                        "image", "video" -> SharedMediaVO.TYPE_MEDIA
                        "document" -> SharedMediaVO.TYPE_FILE
                        "contact" -> SharedMediaVO.TYPE_CONTACT
                        "link" -> SharedMediaVO.TYPE_LINK
                        else -> SharedMediaVO.TYPE_DATA
                    }

                    // The three positional arguments after the named ones fill the next
                    // constructor parameters in order, so changing the constructor's parameter
                    // order changes their meaning.
                    SharedMediaVO(
                        itemType = sharedMediaResourceType,
                        date = Date(it.attachment.insertedAt),
                        attachmentId = it.attachment.attachmentId,
                        attachment = it.attachment,
                        attachmentsAntivirusCheckStatus = it.attachmentsAntivirusCheckDB?.state,
                        attachmentRestrictedReason = it.attachmentRestrictedReasonsDB?.reason,
                        false,
                        SharedMediaVO.LOADING_STATE_NONE,
                        0L,
                        inStealthMode = messagesDao.getByIdBlocking(it.attachment.syncId)?.stealthMode != null
                    )
                })
                // The header is skipped only for the month that contains lastVisibleDate. For
                // example, if lastVisibleDate falls in March and the rows span March and February,
                // only February gets a header, so a continued list does not repeat the March
                // header.
                val needHeader = if (lastVisibleDate != null) {
                    TimeUtil.getEndOfMonth(lastVisibleDate.time) != mutEntry.key
                } else {
                    true
                }
                if (needHeader) {
                    // Index 0 places the header before that month's items.
                    mutableList.add(
                        index = 0,
                        element = SharedMediaVO(
                            itemType = SharedMediaVO.TYPE_HEADER,
                            date = Date(mutEntry.key)
                        )
                    )
                }
                mutableList.toList()
            }
            .values
            .flatten()
    }

    /**
     * keyId is null when the matching public key is missing.
     */
    fun fetchChatFiles(
        chatId: String,
        mediaType: Int? = null,
        query: String? = null,
        pagination: FilePagination? = null,
        limit: Int = 50,
        fileIdTo: String? = null,
        fileIdFrom: String? = null
    ): Observable<FilesResponse.Result> {
        val connType = userStateProvider.getMyConnType()
        val url = userStateProvider.getUrlByServerType(connType)
        val authToken = userTokenProvider.getByConnType(connType)
        val api: FileServiceV2Api = apiProvider.provideFileServiceV2Api(url)
        // Only the "cts" connection type uses the CTS key, and every other type falls back to the
        // RTS key.
        val keyId = if ("cts" == connType.string) {
            keysManager.ctsPublicKeyAsBlocking?.keyId
        } else {
            keysManager.rtsPublicKeyAsBlocking?.keyId
        }
        val type = when (mediaType) {
            SharedMediaInteractor.MEDIA_TYPE_MEDIA -> {
                "media"
            }
            SharedMediaInteractor.MEDIA_TYPE_LINKS -> {
                "link"
            }
            SharedMediaInteractor.MEDIA_TYPE_FILES -> {
                "document"
            }
            else -> {
                // A null mediaType or MEDIA_TYPE_IMAGES sends no kind, so the server filter is
                // left out. MEDIA_TYPE_FILES asks for "document" only, even though
                // matchesMediaType also counts "contact" as a file.
                null
            }
        }
        return api
            .getChatFiles(
                token = authToken,
                type = SharedMediaInteractor.REQUEST_CONTENT_TYPE_JSON,
                chatId = chatId,
                keyId = keyId,
                query = query,
                kind = type,
                after = pagination?.after,
                fileIdTo = fileIdTo,
                fileIdFrom = fileIdFrom,
                limit = limit
            )
            .map { ResultMapper.RESPONSE_RESULT.apply(it) as FilesResponse.Result }
    }
    //endregion
}
