/*
 * Holds an encrypted string plus MessageNewKey entries; AppEventEncryptor signs only the payload's
 * string.
 */
package ru.fenmevio.express.domain.interactors.encryption

import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.domain_crypto.encryption.EncryptedString

data class EncryptedPayload(
    val keys: List<MessageNewKey>,
    val payload: EncryptedString,
)
