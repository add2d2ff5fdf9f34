/*
 * Carries a new chat message as an immutable value extending CommonDto, pairing the encrypted
 * payload, its algorithm and an optional symmetric key with sender details, timestamps, stealth
 * mode and an optional signature.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import java.util.Date

/**
 * Data-class equality and copy cover every field, including decryptedSymKey and keyKind; the two
 * boundaries default to zero, threadEnabled to false.
 */
data class CommonMessageNew(
    val chatId: String,
    val syncId: String,
    val sender: String,

    val serverType: String?,
    val senderKeyId: String?,
    val senderConnType: String?,
    val senderProfileTs: Date? = null,

    val shared: Boolean = false,
    val global: Boolean = false,

    val encryptedSymKey: String?,
    val algo: String,
    val payload: String,

    val insertedAt: Date,
    val stealthMode: MessageStealthMode?,
    val burnAt: Date?,
    val editedAt: Date?,
    val deletedAt: Date?,
    val updatedAt: Date?,

    val backwardBoundary: Int = 0 ,
    val forwardBoundary: Int = 0 ,

    val decryptedSymKey: String? = null,
    val keyKind: String? = null,

    val signature: PayloadSignature? = null,
    val threadEnabled: Boolean = false,
) : CommonDto()
