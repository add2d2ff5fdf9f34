/*
 * Immutable call description; name defaults to null and isGroupCall to true.
 */
package ru.fenmevio.express.services.voex

import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType

data class CallInfo(
        val callId: String,
        val callType: VoexCallType,
        val name: String? = null,
        val isGroupCall: Boolean = true
)
