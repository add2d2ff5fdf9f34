/*
 * Brings one attachment's push state in line with the server before chunks are streamed. getState
 * starts from the cached or freshly split state. With no location yet, it encrypts the symmetric
 * key for the chat, posts the file metadata and saves the returned location on the attachment;
 * otherwise it asks for the upload state at the known location. Either way the reply goes through
 * the storage's setState, which rebuilds the ranges and marks the ones the server reports done.
 * The other methods read, advance or drop the cached state in that storage.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Observable
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.ranges.LongRange
import retrofit2.Response
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.FileServiceV2Api
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.files.FileMeta
import ru.fenmevio.express.data.model.files.FileUploadData
import ru.fenmevio.express.data.model.files.Key
import ru.fenmevio.express.data.model.files.StreamMetaFile
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.managers.KeysManager

class StreamingPushStateInteractor(
    private val keysManager: KeysManager,
    internal val apiProvider: ApiProvider,
    internal val envelopeParser: EnvelopeParser,
    private val attachmentsDao: AttachmentsDao,
    internal val streamingPushStateStorage: StreamingPushStateStorage,
    internal val payloadEncryptor: PayloadEncryptor,
    private val chatsDao: ChatsDao,
) {
    fun getLocalState(
        attachmentId: String
    ): StreamingPushState? {
        return streamingPushStateStorage.getState(attachmentId)
    }

    @Throws(FileNotFoundException::class)
    fun getState(
        url: String,
        token: String,
        attachment: Attachment,
        fileHash: String,
        connType: ServerType,
        isVisible: Boolean,
        symKey: String
    ): Observable<StreamingPushState> {
        // This runs before the Observable is built, so an error from splitting the local files is
        // thrown by getState itself and is not emitted on the stream.
        val uploadState = streamingPushStateStorage.getOrCreateState(attachment)

        // No location yet: upload the encrypted metadata first, otherwise ask the server what is already uploaded
        val observable = if (uploadState.location.isEmpty()) {
            // A blocking lookup of the public key for this server type; a null keyId is passed on
            // to FileMeta unchanged.
            val fileKeyId = keysManager.getPublicAsBlocking(connType.string)?.keyId
            // A chat with no stored type is treated as "group_chat", so it gets the CHAT keys
            // below.
            chatsDao.getChatType(attachment.groupChatId).toSingle("group_chat")
                .flatMap {
                    // Only the chat type "global" uses the global chat keys.
                    payloadEncryptor.encryptPayloadSk(
                        symKey,
                        attachment.groupChatId,
                        attachment.fileEncryptionAlgo,
                        if (it == "global") PayloadEncryptor.KeysType.GLOBAL_CHAT else PayloadEncryptor.KeysType.CHAT
                    )
                }
                .flatMapObservable { encKeys ->
                    // A key missing any of keyId, key or algo is dropped.
                    val keys = encKeys.mapNotNull { encKey ->
                        val keyId = encKey.keyId
                        val key = encKey.key
                        val algo = encKey.algo
                        if (keyId != null && key != null && algo != null) Key(keyId, key, algo) else null
                    }
                    // The upload shape comes from the state's encrypted content and preview
                    // lengths and its preview MIME type.
                    apiProvider.provideFileServiceV2Api(url).uploadData(
                        token,
                        uploadShapes = FileServiceV2Api.getUploadType(
                            uploadState.encContentLength,
                            uploadState.encPreviewLength,
                            uploadState.previewMimeType
                        ),
                        fileMeta = StreamMetaFile(
                            subjectId = attachment.groupChatId,
                            fileId = attachment.fileId,
                            visible = isVisible,
                            fileName = attachment.name,
                            mimeType = attachment.mimeType,
                            meta = FileMeta.valueOf(fileKeyId, fileHash, attachment, keys)
                        )
                    )
                }
                .map { response ->
                    // A failed response ends in an IOException carrying the server's reason, or
                    // the raw error body when it has none.
                    if (!response.isSuccessful) {
                        val errorText = response.errorBody()?.string() ?: throw IOException("empty error body")
                        throw IOException(envelopeParser.fromJson(errorText, ApiError::class.java)?.reason ?: errorText)
                    }
                    FileUploadData.valueOf(response)
                }
                .flatMap {
                    // The location is stored before the data moves on, so a failed database write
                    // fails the whole stream.
                    attachmentsDao.updateLocationForPush(attachment.attachmentId, it.location)
                        .andThen(Observable.just(it))
                }
        } else {
            val location = uploadState.location
            apiProvider.provideFileServiceV2Api(url).getUploadState(
                location,
                token
            ).map {
                // The response is retyped so FileUploadData.valueOf can read it together with the
                // location already known.
                @Suppress("UNCHECKED_CAST")
                FileUploadData.valueOf(it as Response<Void>, location)
            }
        }
        // setState splits the files again and replaces the cached entry, so only the ranges the
        // server reports as done end up marked loaded.
        return observable
            .map { streamingPushStateStorage.setState(attachment, it) }
    }

    /**
     * Marks the chunk whose last encrypted byte lies in doneRange. The type must be "content" or
     * "preview"; with any other type, or with no cached state, nothing changes.
     */
    fun updateLocalState(
        attachmentId: String,
        doneRange: LongRange,
        type: String
    ) {
        streamingPushStateStorage.updateState(attachmentId, doneRange, type)
    }

    /**
     * Later calls to getState or getOrCreateState rebuild the state from the local files with an
     * empty location.
     */
    fun removeLocalState(attachmentId: String) {
        streamingPushStateStorage.deleteState(attachmentId)
    }
}
