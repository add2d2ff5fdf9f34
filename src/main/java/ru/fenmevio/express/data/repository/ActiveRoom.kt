/*
 * Immutable record of one active room: its identifiers, call type, room key, creator and
 * participation flag.
 */
package ru.fenmevio.express.data.repository

data class ActiveRoom(
    val callId: String,
    val callType: ActiveRoomCallType,
    val hostChatId: String?,
    val roomChatId: String,
    val offerSecret: String,
    val roomKeyId: String,
    val roomKeyBody: String,
    val creator: String,
    val isParticipant: Boolean
)
