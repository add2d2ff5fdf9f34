/*
 * A plain value object for a finished call event in a chat, holding its type, participants,
 * optional timing and chat attributes.
 */
package ru.fenmevio.express.data.model.chat

import java.util.Date

data class CallEndVo(
    val chatId: String,
    val type: CallEventType,
    val callGroupChatId: String?,
    val parentCallGroupChatId: String?,
    val participantsHuids: List<String>,
    val name: String?,
    val avatar: String?,
    val createdAt: Date?,
    val createdBy: String?,
    val duration: Long?,
    val isTrustedCts: Boolean,
    val chatMemberType: String?,
    val chatConnType: String?,
    val chatType: String?,
)
