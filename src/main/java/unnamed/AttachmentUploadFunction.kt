/*
 * Builds an attachment upload request in one of two modes, fixed by which constructor was used.
 * The multipart constructor sets kind 0: apply receives the metadata body and sends the content,
 * the optional preview and the form fields through upload. The streaming constructor sets kind 1:
 * apply receives a list of encryption keys, keeps only the complete ones and sends a stream
 * metadata descriptor through uploadData. Both modes get the file service API for serverUrl from
 * their interactor, and the fields typed Any are cast back to the types their kind stored.
 */
package unnamed

import io.reactivex.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.fenmevio.express.api.FileServiceV2Api
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.files.FileMeta
import ru.fenmevio.express.data.model.files.Key
import ru.fenmevio.express.data.model.files.StreamMetaFile
import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushState
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateInteractor

class AttachmentUploadFunction : Function<Any, Any> {
    /**
     * Selects the branch in apply: 0 for the multipart constructor, 1 for the streaming one, and
     * so also fixes which concrete types interactor, data and extra hold.
     */
    private val kind: Int
    private val interactor: Any
    private val serverUrl: String
    private val token: String
    private val attachment: Attachment
    private val visible: Boolean
    private val chatId: String
    private val data: Any
    private val extra: Any?

    constructor(
        interactor: AttachmentPushInteractor,
        serverUrl: String,
        attachment: Attachment,
        token: String,
        chatId: String,
        visible: Boolean,
        data: MultipartBody.Part,
        extra: MultipartBody.Part?
    ) : super() {
        this.kind = 0
        this.interactor = interactor
        this.serverUrl = serverUrl
        this.attachment = attachment
        this.token = token
        this.chatId = chatId
        this.visible = visible
        this.data = data
        this.extra = extra
    }

    constructor(
        interactor: StreamingPushStateInteractor,
        serverUrl: String,
        token: String,
        data: StreamingPushState,
        attachment: Attachment,
        visible: Boolean,
        chatId: String,
        extra: String
    ) : super() {
        this.kind = 1
        this.interactor = interactor
        this.serverUrl = serverUrl
        this.token = token
        this.data = data
        this.attachment = attachment
        this.visible = visible
        this.chatId = chatId
        this.extra = extra
    }

    /**
     * The input differs per mode: a RequestBody of metadata in mode 0 and a list of MessageNewKey
     * in mode 1; in mode 0, a value that is not a RequestBody throws ClassCastException.
     */
    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                val api = (interactor as AttachmentPushInteractor).apiProvider.provideFileServiceV2Api(serverUrl)
                val attachmentId = attachment.attachmentId
                // Optional attachment fields become form parts only when they are present; a null
                // fileId, name or mimeType leaves that part null.
                val fileId = attachment.fileId?.let {
                    MultipartBody.Part.createFormData("file_id", it)
                }
                val name = attachment.name?.let {
                    MultipartBody.Part.createFormData("file_name", it)
                }
                val mime = attachment.mimeType?.let {
                    MultipartBody.Part.createFormData("mime_type", it)
                }
                // The visible flag is always sent, as the text "true" or "false".
                val visiblePart = MultipartBody.Part.createFormData("visible", visible.toString())
                return api.upload(
                    attachmentId,
                    token = token,
                    chatId = chatId,
                    fileId = fileId,
                    fileName = name,
                    mimeType = mime,
                    visible = visiblePart,
                    content = data as MultipartBody.Part,
                    contentPreview = extra as MultipartBody.Part?,
                    meta = value as RequestBody
                )
            }
            else -> {
                val interactor = interactor as StreamingPushStateInteractor
                val state = data as StreamingPushState
                val encKeys = value as List<MessageNewKey>
                val api = interactor.apiProvider.provideFileServiceV2Api(serverUrl)
                // The upload type is derived from the encrypted content length, the encrypted
                // preview length and the preview MIME type held by the streaming state.
                val uploadType = FileServiceV2Api.getUploadType(
                    state.encContentLength, state.encPreviewLength, state.previewMimeType
                )
                val groupChatId = attachment.groupChatId
                val fileId = attachment.fileId
                val name = attachment.name
                val mimeType = attachment.mimeType
                val keyList = mutableListOf<Key>()
                for (encKey in encKeys) {
                    val keyId = encKey.keyId
                    val key = encKey.key
                    val algo = encKey.algo
                    // Keys that lack any of keyId, key or algo are dropped rather than failing the
                    // upload; for example, three keys with one null algo give a list of two.
                    val entry = if (keyId != null && key != null && algo != null) {
                        Key(keyId, key, algo)
                    } else {
                        null
                    }
                    if (entry != null) {
                        keyList.add(entry)
                    }
                }
                // In this mode extra carries a String, which is passed with chatId, the attachment
                // and the filtered keys to build the file metadata.
                val meta = FileMeta.valueOf(chatId, extra as String, attachment, keyList)
                // The attachment's groupChatId is sent as subjectId, while chatId goes only into
                // the metadata.
                return api.uploadData(
                    token,
                    uploadShapes = uploadType,
                    fileMeta = StreamMetaFile(
                        subjectId = groupChatId,
                        fileId = fileId,
                        visible = visible,
                        fileName = name,
                        mimeType = mimeType,
                        meta = meta
                    )
                )
            }
        }
    }
}
