/*
 * Holds one chat app event as an immutable data class that extends CommonDto, gathering its
 * identity, sender, encryption, payload, timestamps and flags in a single record.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.util.Date
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.AppEventPayload
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature

/**
 * Callers must pass every field without a default, including the nullable ones. Flags default to
 * false, boundaries to 0 and later timestamps to null. Data-class equality compares all
 * constructor fields, including decryptedSymKey.
 */
data class CommonAppEvent(
    val chatId: String,
    val syncId: String,
    val eventType: String?,
    val serverType: String?,
    val senderHuid: String?,
    val senderUdid: String?,
    val senderKeyId: String?,
    val senderConnType: String?,
    val shared: Boolean = false,
    val global: Boolean = false,
    val encryptedSymKey: String?,
    val algo: String,
    val payload: AppEventPayload?,
    val version: Int,
    val insertedAt: Date,
    val stealthMode: MessageStealthMode? = null,
    val burnAt: Date? = null,
    val editedAt: Date? = null,
    val deletedAt: Date? = null,
    val updatedAt: Date? = null,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0,
    val decryptedSymKey: String? = null,
    val keyKind: String? = null,
    val signature: PayloadSignature? = null,
    val threadEnabled: Boolean = false
) : CommonDto()
