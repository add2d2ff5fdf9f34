/*
 * Carries the context of a message that was not handled: the user's huid, the incoming dto, any
 * stored message, and key lists.
 */
package ru.fenmevio.express.analytics.events

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.domain_crypto.model.KeyData

data class MessageNotHandledEvent(
        val myHuid: String?,
        val commonDto: CommonDto,
        val messageDb: MessageDB?,
        val keyIdsForChat: List<String>,
        val myPublicKeys: List<KeyData>
)
