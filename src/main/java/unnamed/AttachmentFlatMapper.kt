package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.encryption.EncryptedAttachment
import ru.fenmevio.express.data.model.files.FileMeta
import ru.fenmevio.express.data.model.files.FileSaveResponse
import ru.fenmevio.express.data.model.files.Key
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor

/**
 * Uploads the encrypted temp files in one multipart request. The sym key is encrypted with the
 * chat keys for the meta part; the preview part is sent only when there is an encrypted preview.
 */
class AttachmentFlatMapper(
	private val interactor: AttachmentPushInteractor,
	private val attachment: Attachment,
	private val fileHash: String,
	private val isVisible: Boolean,
	private val symKey: String
) : Function<Any, Observable<FileSaveResponse>> {

	override fun apply(encrypted: Any): Observable<FileSaveResponse> {
		encrypted as EncryptedAttachment
		// URL and token come from the user's own connection type.
		val type = interactor.userStateProvider.getMyConnType()
		val url = interactor.userStateProvider.getUrlByServerType(type)
		val token = interactor.userTokenProvider.getByConnType(type)
		// A missing public key sends a null key id.
		val fileKeyId = interactor.keysManager.getPublicAsBlocking(type.string)?.keyId
		val content = filePart("content", encrypted.encryptedPayloadFile)
		val contentPreview = encrypted.encryptedPreviewFile?.let { filePart("content_preview", it) }
		return interactor.payloadEncryptor.encryptPayloadSk(
			symKey,
			attachment.groupChatId,
			attachment.fileEncryptionAlgo,
			PayloadEncryptor.KeysType.CHAT
		)
			.flatMapObservable { encKeys ->
				// A key missing any of keyId, key or algo is dropped.
				val keys = encKeys.mapNotNull { encKey ->
					val keyId = encKey.keyId
					val key = encKey.key
					val algo = encKey.algo
					if (keyId != null && key != null && algo != null) Key(keyId, key, algo) else null
				}
				val meta = interactor.envelopeParser.toJson(FileMeta.valueOf(fileKeyId, fileHash, attachment, keys))
					?.let { RequestBody.create("application/json".toMediaTypeOrNull(), it) }
				// Optional fields are sent only when present; visible is always sent.
				interactor.apiProvider.provideFileServiceV2Api(url).upload(
					attachment.attachmentId,
					token = token,
					chatId = attachment.groupChatId,
					fileId = attachment.fileId?.let { MultipartBody.Part.createFormData("file_id", it) },
					fileName = attachment.name?.let { MultipartBody.Part.createFormData("file_name", it) },
					mimeType = attachment.mimeType?.let { MultipartBody.Part.createFormData("mime_type", it) },
					visible = MultipartBody.Part.createFormData("visible", isVisible.toString()),
					content = content,
					contentPreview = contentPreview,
					meta = meta
				)
			}
	}

	private fun filePart(name: String, file: File): MultipartBody.Part =
		MultipartBody.Part.createFormData(
			name, file.name, RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
		)
}
