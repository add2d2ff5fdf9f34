package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Observable
import io.reactivex.Single
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

/**
 * Uploads an attachment chunk by chunk, sending only the ranges the push state still marks as not
 * loaded, then closes the upload with a final is_end=true request.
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

    fun getLoadingProgress(attachmentId: String): Long {
        // Returns 0 when no local state exists for this attachment.
        return streamingPushStateInteractor.getLocalState(attachmentId)?.loadingProgress ?: 0L
    }

    fun clearLoadingProgress(attachmentId: String) {
        streamingPushStateInteractor.removeLocalState(attachmentId)
    }

    @Throws(FileNotFoundException::class)
    fun upload(
        attachment: Attachment,
        isVisible: Boolean,
        fileHash: String,
        connType: ServerType,
        symKey: String,
    ): Observable<AttachmentData> {
        // URL and token come from the user's own connection type; the connType argument only
        // reaches getState as serverType.
        val type = userStateProvider.getMyConnType()
        val url = userStateProvider.getUrlByServerType(type)
        val token = userTokenProvider.getByConnType(type)

        return streamingPushStateInteractor.getState(
            server = url,
            token = token,
            attachment = attachment,
            path = fileHash,
            serverType = connType,
            isContentLoaded = isVisible,
            symKey = symKey
        )
            .flatMap { current ->
                loadMissingChunks(
                    attachmentId = current.attachmentId,
                    location = current.attachmentUrl,
                    url = url,
                    chunkSize = attachment.chunkSize,
                    symKey = symKey,
                    fileEncryptionAlgo = current.fileEncAlgorithm,
                    uploadType = current.uploadType,
                    state = current,
                    token = token,
                )
                    .flatMapObservable { completeMultipartUpload(attachment, token, url, it.get(), current) }
                    .map { _ -> AttachmentData(current.attachmentId, attachment.size, current.fileEncAlgorithm) }
            }
    }

    /**
     * Picks content or preview ranges by uploadType. With no missing ranges it makes no chunk
     * requests and returns an empty Optional.
     */
    private fun loadMissingChunks(
        attachmentId: String,
        url: String,
        symKey: String?,
        chunkSize: Int,
        location: String,
        fileEncryptionAlgo: String?,
        token: String,
        uploadType: String,
        state: StreamingPushState
    ): Single<Optional<Response<ResponseBody>>> {
        val isContent = uploadType == "content"
        val ranges = if (isContent) state.notLoadedContentRanges else state.notLoadedPreviewRanges

        // Nothing is left to send, so the chunk stage is skipped.
        return if (ranges.isEmpty()) {
            Single.just(Optional.empty())
        } else {
            attachmentChunkSeparator.split(location, ranges, chunkSize)
                .flatMap { (chunk, pn, _) ->
                    val encryptReq = AttachmentChunkEncryptRequest(
                        pn,
                        symKey,
                        fileEncryptionAlgo,
                        isContent
                    )
                    // Each chunk is encrypted with its part number before upload.
                    attachmentChunkEncryptor.encrypt(encryptReq, chunk)
                        .flatMap { encryptedChunk ->
                            uploadChunk(
                                baseUrl = url,
                                attachmentId = attachmentId,
                                token = token,
                                uploadType = uploadType,
                                chunk = encryptedChunk,
                                pn = pn,
                                symKey = symKey,
                            )
                                .map { response ->
                                    val update = UpdateStateRequest(
                                        attachmentId,
                                        state.uploadType,
                                        encryptedChunk,
                                    )
                                    // Progress is recorded only for chunks whose response passed
                                    // the success filter. Unsuccessful responses emit nothing, and
                                    // if no chunk succeeds, lastOrError fails with
                                    // NoSuchElementException.
                                    streamingPushStateInteractor.updateLocalState(update)
                                    response
                                }
                        }
                }
                .lastOrError()
                .mapToOptional()
        }
    }

    /**
     * Sends one intermediate part with is_end=false and a crc32 of the encrypted bytes. A null
     * symKey goes as an empty string. Unsuccessful responses are dropped, so the Observable
     * completes without emitting.
     */
    private fun uploadChunk(
        baseUrl: String,
        attachmentId: String,
        token: String,
        uploadType: String,
        chunk: Chunk,
        pn: Int,
        symKey: String?,
    ): Observable<Response<ResponseBody>> {
        return apiProvider.getAttachmentService(baseUrl)
            .chunkUpload(
                attachmentId = attachmentId,
                token = token,
                type = uploadType,
                data = MultipartBody.Part.createFormData(
                    "data",
                    attachmentId,
                    chunk.data.toRequestBody("application/octet-stream".toMediaTypeOrNull()),
                ),
                crc32 = MultipartBody.Part.createFormData("crc32", chunk.checkSum),
                chunkNumber = MultipartBody.Part.createFormData(
                    "chunk_number",
                    pn.toString(),
                ),
                symKey = MultipartBody.Part.createFormData(
                    "symmetric_key",
                    symKey.orEmpty()
                ),
                isEnd = MultipartBody.Part.createFormData("is_end", "false")
            )
            .compose(envelopeParser.unwrapEnvelope())
            .filter { it.isSuccessful }
    }

    /**
     * Final request that closes the multipart upload. The server type is PHOENIX for the user's
     * own attachments and PHOENIX_COMMUNITY otherwise.
     */
    private fun completeMultipartUpload(
        attachment: Attachment,
        token: String,
        url: String,
        response: Response<ResponseBody>,
        state: StreamingPushState,
    ): Observable<Response<ResponseBody>> {
        val size = attachment.size
        val attachmentId = state.attachmentId
        val groupChatEncryptionKey = attachment.fileEncryptionKey
        val serverType =
            if (attachment.isMy) ServerType.PHOENIX else ServerType.PHOENIX_COMMUNITY


        val isContent = state.uploadType == "content"

        // Only PHOENIX uploads carry the algorithm from the push state.
        val contentEncryptionAlgorithm = if (serverType == ServerType.PHOENIX) {
            state.fileEncAlgorithm
        } else {
            null
        }

        // With no local state this is null, and last_progress carries the text "null".
        val last = streamingPushStateInteractor.getLocalState(attachmentId)?.size
        // The content hash is preferred and the preview hash is the fallback. If both are null,
        // the request is not sent and the stream errors.
        val hash = state.contentHash ?: state.previewHash
        val partSha256 = state.contentHash?.toString()
        // A missing content size is sent as 0 valid parts.
        val partSize = state.contentSize ?: 0
        return if (hash == null) {
            Observable.error(IllegalStateException("Content hash for attachment ${attachment.attachmentId} required not null"))
        } else {
            apiProvider.getAttachmentService(url).chunkUpload(
                attachmentId = attachmentId,
                token = token,
                type = state.uploadType,
                contentSha256 = MultipartBody.Part.createFormData("content_sha256", hash),
                fileSize = MultipartBody.Part.createFormData("file_size", size.toString()),
                lastProgress = MultipartBody.Part.createFormData("last_progress", last.toString()),
                symKey = MultipartBody.Part.createFormData(
                    "symmetric_key",
                    groupChatEncryptionKey.orEmpty()
                ),
                serverType = MultipartBody.Part.createFormData("server_type", serverType.name.lowercase()),
                partLocalId = attachment.partLocalId?.let {
                    MultipartBody.Part.createFormData("part_local_id", it)
                },
                partS3Location = attachment.partS3Id?.let {
                    MultipartBody.Part.createFormData("part_s3_location", it)
                },
                encAlgorithm = when {
                    // ACHERON is used for every preview and for content on non-PHOENIX servers.
                    // PHOENIX content uses the stored algorithm, and the field is omitted when
                    // that algorithm is null.
                    !isContent || (isContent && serverType != ServerType.PHOENIX) -> MultipartBody.Part.createFormData(
                        "enc_algorithm",
                        EncryptionAlgorithm.ACHERON
                    )
                    isContent && serverType == ServerType.PHOENIX && contentEncryptionAlgorithm != null -> {
                        MultipartBody.Part.createFormData("enc_algorithm", contentEncryptionAlgorithm)
                    }
                    else -> null
                },
                isEnd = MultipartBody.Part.createFormData("is_end", "true"),
                contentSha256Node = if (isContent) {
                    // The node hash and part count are sent only for content uploads.
                    MultipartBody.Part.createFormData(
                        "content_sha256_node1",
                        partSha256.orEmpty()
                    )
                } else {
                    null
                },
                validPartsCount = if (isContent) {
                    MultipartBody.Part.createFormData("valid_parts_count", partSize.toString())
                } else {
                    null
                }
            )
                .compose(envelopeParser.unwrapEnvelope())
                .filter { it.isSuccessful }
        }
    }
}
