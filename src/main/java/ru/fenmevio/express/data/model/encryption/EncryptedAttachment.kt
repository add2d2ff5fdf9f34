/*
 * Bundles a key string, an encrypted payload file, an optional encrypted preview file and a chunk
 * size.
 */
package ru.fenmevio.express.data.model.encryption

import java.io.File

data class EncryptedAttachment (
    var symKey: String,
    var encryptedPayloadFile : File,
    var encryptedPreviewFile: File?,
    var chunkSize: Int
)
