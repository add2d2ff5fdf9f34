/*
 * Starts an attachment download for the user's current connection and reports how much of it is on
 * disk. download resolves the server type, base URL and token, then builds a single that yields
 * the file's symmetric key: the given one, or one fetched through the keys manager. That key is
 * handed to one of two download pipelines, chosen by file service version. getLoadingProgress and
 * clearLoadingProgress work on the local files that attachmentFileHelper keeps per attachment id.
 */
package ru.fenmevio.express.domain.interactors.attachments.download

import io.reactivex.Observable
import io.reactivex.Single
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.utils.attachment.AttachmentFileHelper
import unnamed.AttachmentDownloadFunction
import unnamed.AttachmentDownloadMapper
import unnamed.AttachmentFileFetcher
import unnamed.SyncStepFunction

class AttachmentDownloadInteractor(
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val prefHelper: PreferencesHelper,
    private val attachmentFileHelper: AttachmentFileHelper,
    internal val attachmentV2Downloader: AttachmentV2Downloader,
    internal val attachmentStreamingDownloader: AttachmentStreamingDownloader,
    internal val apiProvider: ApiProvider,
    private val keysManager: KeysManager,
    internal val payloadDecryptor: PayloadDecryptor
) {

    fun download(
        isPreview: Boolean,
        chatId: String,
        attachmentId: String,
        fileId: String?,
        content: String?,
        localContent: String?,
        fileName: String?,
        type: String,
        mimeType: String?,
        symKey: String?,
        chunkSize: Int,
        algo: String
    ): Observable<Optional<String>> {
        val serverType = userStateProvider.getMyConnType()
        val url = userStateProvider.getUrlByServerType(serverType)

        val token = userTokenProvider.getByConnType(serverType)

        // Drops one leading slash from the content path before it is handed to the pipelines; a
        // null content stays null.
        val currentContentUrl = content?.removePrefix("/")

        // Without a symmetric key the key has to be obtained from the server for this file
        val getSymKeyObservable =
            if (symKey.isNullOrEmpty() && fileId != null) {
                keysManager.getPublicKey(serverType.string)
                    .flatMap { AttachmentFileFetcher(this, url, serverType, token, chatId,
                        fileId
                    ).apply(it) as Observable<Any> }
                    .flatMap { SyncStepFunction(this, chatId, 1).apply(it) as Observable<String?> }.singleOrError()
                    .mapToOptional()
            } else {
                Single.just(Optional.of(symKey))
            }
        // The version-3 pipeline runs if the preference flag is set, the connection is RTS, or CTS
        // reports file service version 3 or higher; for example, CTS at version 2 with the flag
        // off takes the other branch.
        return if (prefHelper.isFileServiceV3 || serverType == ServerType.RTS || userStateProvider.fileServiceCtsVersion >= 3) {
            getSymKeyObservable
                .flatMapObservable {
                    AttachmentDownloadMapper(this, isPreview, url, chatId,
                        attachmentId, currentContentUrl, localContent, fileName, type, mimeType,
                        chunkSize, algo
                    ).apply(it) as Observable<Optional<String>>
                }
        } else {
            getSymKeyObservable
                .flatMapObservable {
                    AttachmentDownloadFunction(this, isPreview, url, chatId,
                        attachmentId, currentContentUrl, localContent, fileName, type, mimeType,
                        chunkSize, algo
                    ).apply(it) as Observable<Optional<String>>
                }
        }
    }

    /**
     * Returns an integer percent: bytes in the non-preview file times 100, divided by the expected
     * size and truncated. For example, 512 of 2048 bytes gives 25. A missing file counts as 0
     * bytes, and a zero size returns 0 before any division.
     */
    fun getLoadingProgress(attachmentId: String, fileSize: Long): Long {
        if (fileSize == 0L) {
            return 0L
        }

        val file = attachmentFileHelper.getFile(attachmentId, false)

        return ((file?.length() ?: 0L) * 100) / fileSize
    }

    /**
     * Deletes both the false- and true-flagged files, so getLoadingProgress starts again from 0.
     */
    fun clearLoadingProgress(attachmentId: String) {
        attachmentFileHelper.deleteFile(attachmentId, false)
        attachmentFileHelper.deleteFile(attachmentId, true)
    }
}
