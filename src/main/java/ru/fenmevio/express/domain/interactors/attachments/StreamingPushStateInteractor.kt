package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Observable
import java.io.FileNotFoundException
import kotlin.ranges.LongRange
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.files.FileUploadData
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

    /**
     * Also throws IllegalArgumentException when the attachment has no localPayload. The state is
     * built before any subscription.
     */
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
        // A newly built state has an empty location, so the first call for an attachment goes down
        // the metadata upload path.
        val uploadState = streamingPushStateStorage.getOrCreateState(attachment)

        // No location yet: upload the encrypted metadata first, otherwise ask the server what is already uploaded
        val observable = if (uploadState.location.isEmpty()) {
            // This runs when getState is called, not on subscription. A missing public key sends a
            // null key id.
            val fileKeyId = keysManager.getPublicAsBlocking(connType.string)?.keyId
            // A chat with no stored type is treated as a group chat.
            chatsDao.getChatType(attachment.groupChatId).toSingle("group_chat")
                .flatMap {
                    when (it) {
                        "group_chat" -> payloadEncryptor.encryptForGroupChat(
                            attachment.groupChatId,
                            symKey,
                            attachment.payload!!
                        )
                        else -> payloadEncryptor.encryptForTwoPerson(
                            symKey,
                            attachment.payload!!,
                            attachment.groupChatId
                        )
                    }
                }
                .flatMapObservable { encPayload ->
                    apiProvider.provideFileServiceV2Api(url).uploadMetaData(
                        token,
                        fileHash,
                        encPayload,
                        uploadState.encContentLength,
                        uploadState.encPreviewLength,
                        uploadState.previewMimeType,
                        attachment.chunkSize,
                        isVisible,
                        fileKeyId
                    )
                }
                .map { envelopeParser.extractAsStringCaseInsensitive<FileUploadData>(it) }
                .flatMap {
                    // The location is saved to the database before the upload data goes on. A DAO
                    // error ends the stream.
                    attachmentsDao.updateLocationForPush(attachment.attachmentId, it.location)
                        .andThen(Observable.just(it))
                }
        } else {
            val location = uploadState.location
            // With a known location, the server reports which encrypted ranges it already holds.
            apiProvider.provideFileServiceV2Api(url).getUploadState(
                location,
                token
            ).map { FileUploadData.valueOf(it, location) }
        }
        return observable
            .map { streamingPushStateStorage.setState(attachment, it) }
    }

    fun updateLocalState(
        attachmentId: String,
        doneRange: LongRange,
        type: String
    ) {
        streamingPushStateStorage.updateState(attachmentId, doneRange, type)
    }

    fun removeLocalState(attachmentId: String) {
        streamingPushStateStorage.deleteState(attachmentId)
    }
}
