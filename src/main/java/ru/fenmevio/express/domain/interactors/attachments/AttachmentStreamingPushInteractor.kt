/*
 * Uploads an attachment's content and then its preview: it asks StreamingPushStateInteractor for
 * the push state, splits each local file into chunks over the ranges that state still lists as not
 * loaded, and sends each chunk through AttachmentChunkUploader. upload resolves the URL and token
 * once and passes them, the symmetric key and the same state object to both loadMissingChunks
 * calls. Each of those calls yields an Optional that holds the last chunk response or is empty,
 * and AttachmentDataMerger combines the two into the emitted AttachmentData. Progress lives in the
 * local state kept by StreamingPushStateInteractor, which getLoadingProgress reads and
 * clearLoadingProgress drops.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Observable
import io.reactivex.Single
import java.io.FileNotFoundException
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.FileServiceV2Api
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import unnamed.AttachmentChunkUploader
import unnamed.AttachmentDataMerger

/**
 * Uploads an attachment chunk by chunk, sending only the ranges the push state still marks as not
 * loaded.
 */
class AttachmentStreamingPushInteractor constructor(
    internal val apiProvider: ApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    internal val envelopeParser: EnvelopeParser,
    internal val streamingPushStateInteractor: StreamingPushStateInteractor,
    private val attachmentChunkSeparator: AttachmentChunkSeparator,
    internal val attachmentChunkEncryptor: AttachmentChunkEncryptor,
) {

    /**
     * Falls back to 0 when no local state exists for the attachment, so an id that was never
     * started or was already cleared reads as no progress.
     */
    fun getLoadingProgress(attachmentId: String): Long {
        return streamingPushStateInteractor.getLocalState(attachmentId)?.loadingProgress ?: 0L
    }

    /**
     * Removes the attachment's whole local push state, so a later getLoadingProgress returns 0 if
     * getLocalState then finds nothing.
     */
    fun clearLoadingProgress(attachmentId: String) {
        streamingPushStateInteractor.removeLocalState(attachmentId)
    }

    /**
     * The result emits one merged AttachmentData for each state that getState emits, and only
     * after both the content upload and the preview upload finish. An error in any step fails the
     * stream.
     */
    @Throws(FileNotFoundException::class)
    fun upload(
        attachment: Attachment,
        isVisible: Boolean,
        fileHash: String,
        connType: ServerType,
        symKey: String,
    ): Observable<AttachmentData> {
        // URL and token come from the user's own connection type; the connType argument only
        // reaches getState.
        val type = userStateProvider.getMyConnType()
        // The state request and every chunk request share this URL and this token, both derived
        // from the same connection type, so they target one server with matching credentials.
        val url = userStateProvider.getUrlByServerType(type)
        val token = userTokenProvider.getByConnType(type)

        // The attachment id used for all chunk requests is taken from the state that comes back
        // here, not from the Attachment argument.
        return streamingPushStateInteractor.getState(
            url = url,
            token = token,
            attachment = attachment,
            fileHash = fileHash,
            connType = connType,
            isVisible = isVisible,
            symKey = symKey
        )
            .flatMap { current ->
                // Content goes first, then the preview; the last response of each names the file.
                loadMissingChunks(
                    attachmentId = current.attachmentId,
                    location = attachment.localPayload,
                    url = url,
                    chunkSize = attachment.chunkSize,
                    symKey = symKey,
                    fileEncryptionAlgo = attachment.fileEncryptionAlgo,
                    uploadType = FileServiceV2Api.CONTENT_TYPE,
                    state = current,
                    token = token,
                )
                    .flatMap { payloadResponse ->
                        loadMissingChunks(
                            attachmentId = current.attachmentId,
                            location = attachment.localPreview,
                            url = url,
                            chunkSize = attachment.chunkSize,
                            symKey = symKey,
                            fileEncryptionAlgo = attachment.fileEncryptionAlgo,
                            uploadType = FileServiceV2Api.PREVIEW_TYPE,
                            state = current,
                            token = token,
                        ).map { previewResponse ->
                            AttachmentDataMerger(this, attachment, symKey).apply(previewResponse, payloadResponse)
                        }
                    }
                    .toObservable()
            }
    }

    /**
     * Picks content or preview ranges by uploadType and uploads the chunks of the file at
     * location. With no missing ranges it makes no chunk requests and returns an empty Optional.
     */
    private fun loadMissingChunks(
        attachmentId: String,
        url: String,
        symKey: String,
        chunkSize: Int,
        location: String?,
        fileEncryptionAlgo: String,
        token: String,
        uploadType: String,
        state: StreamingPushState
    ): Single<Optional<Any>> {
        // Any uploadType other than the content constant counts as preview. This applies both to
        // the ranges chosen and to the isContent flag passed to the uploader.
        val isContent = uploadType == FileServiceV2Api.CONTENT_TYPE
        val ranges = if (isContent) state.notLoadedContentRanges else state.notLoadedPreviewRanges

        // A null location, such as a missing localPreview, sends nothing even when ranges remain.
        // This empty Optional is what the merger then receives for that part.
        return if (ranges.isEmpty() || location == null) {
            Single.just(Optional.empty())
        } else {
            // split cuts the file into chunks of chunkSize over the given ranges. flatMap may
            // interleave chunk uploads, so lastOrError keeps whichever response arrives last,
            // which is not necessarily the final range's. If split emits nothing, lastOrError
            // fails with NoSuchElementException.
            attachmentChunkSeparator.split(location, ranges, chunkSize)
                .flatMap { chunk ->
                    // Each chunk is encrypted and uploaded; a failed response fails the stream,
                    // and progress is recorded for each uploaded chunk.
                    AttachmentChunkUploader(
                        attachmentId,
                        uploadType,
                        this,
                        symKey,
                        fileEncryptionAlgo,
                        url,
                        state,
                        isContent,
                        token
                    ).apply(chunk) as Observable<Any>
                }
                .lastOrError()
                .map { Optional.of(it) }
        }
    }
}
