/*
 * Encrypts an attachment's payload file and, if it has one, its preview file into the given
 * destinations. One key decoded from base64, one chunk size and one stream algorithm are used for
 * both files. The result holds the encrypted files along with the original base64 key and the
 * chunk size.
 */
package ru.fenmevio.express.domain.interactors.attachments

import java.io.File
import java.io.FileNotFoundException

import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.encryption.EncryptedAttachment
import ru.fenmevio.express.domain_crypto.encryption.FileEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_crypto.encryption.fromBase64

class AttachmentEncryptor(
    private val fileHelper: FileHelper,
    private val fileEncryptor: FileEncryptor
) {
    fun encrypt(
        attachment: Attachment,
        skBase64: String,
        payloadDst: File,
        previewDst: File
    ): EncryptedAttachment {

        val sk = fromBase64(skBase64)

        // A payload path that does not resolve to a file throws `FileNotFoundException` with that
        // path.
        val payloadFile = attachment
            .localPayload
            .let { fileHelper.getFileByPath(it) ?: throw FileNotFoundException(it) }

        // A null preview path simply means there is no preview. A preview path that is set but
        // does not resolve throws, just as the payload does.
        val previewFile = when {
            attachment.localPreview != null -> attachment
                .localPreview
                .let {
                    fileHelper.getFileByPath(it) ?: throw FileNotFoundException(it)
                }
            else -> null
        }

        // The algorithm name stored on the attachment decides the stream format for both files.
        val streamAlgo = StreamAlgo.fromString(attachment.fileEncryptionAlgo)
        val chunkSize = attachment.chunkSize

        val encryptedPayloadFile = fileEncryptor.encrypt(
            src = payloadFile,
            dst = payloadDst,
            sk = sk,
            chunkSize = chunkSize,
            streamAlgo = streamAlgo,
        )

        // Without a preview file, `previewDst` is not written and the result's preview is null.
        val encryptedPreviewFile = previewFile?.let {
            fileEncryptor.encrypt(
                src = it,
                dst = previewDst,
                sk = sk,
                chunkSize = chunkSize,
                streamAlgo = streamAlgo,
            )
        }

        return EncryptedAttachment(
            symKey = skBase64,
            encryptedPayloadFile = encryptedPayloadFile,
            encryptedPreviewFile = encryptedPreviewFile,
            chunkSize = attachment.chunkSize
        )
    }
}
