/*
 * Describes a file attachment as exchanged in JSON through Gson, with snake_case wire names. The
 * companion builds one from a database Attachment by copying its sync id, chunk size and
 * encryption algorithm and turning its type into a kind string.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.database.models.Attachment

data class FileMeta(
    @SerializedName("sync_id")
    val syncId: String,

    @SerializedName("kind")
    val kind: String? = null,

    @SerializedName("key")
    val key: Key? = null,

    @SerializedName("chunk_size")
    val chunkSize: Int,

    @SerializedName("duration")
    val duration: Long? = null,

    @SerializedName("file_encryption_algo")
    val fileEncryptionAlgo: String,

    @SerializedName("file_hash")
    val fileHash: String? = null,

    @SerializedName("sender_key_id")
    val senderKeyId: String? = null,

    @SerializedName("keys")
    val keys: List<Key>? = null
) {
    companion object {
        /**
         * Maps an attachment type to a kind constant. For example, "image" and "video" both become
         * "media", and any unlisted type yields null, which leaves kind unset.
         */
        private fun toKind(type: String) : String? {
            return when(type) {
                "link" -> LINK_KIND
                "image", "video" -> MEDIA_KIND
                "voice" -> VOICE_KIND
                "document" -> DOCUMENT_KIND
                "contact" -> CONTACT_KIND
                else -> null
            }
        }

        fun valueOf(
            keyId: String?,
            fileHash: String,
            attachment: Attachment,
            keys: List<Key>?
        ) : FileMeta {
            // key and duration are not passed here, so they keep their null defaults.
            return FileMeta(
                syncId = attachment.syncId,
                kind = toKind(attachment.type),
                chunkSize = attachment.chunkSize,
                fileEncryptionAlgo = attachment.fileEncryptionAlgo,
                fileHash = fileHash,
                senderKeyId = keyId,
                keys = keys
            )
        }
    }
}
