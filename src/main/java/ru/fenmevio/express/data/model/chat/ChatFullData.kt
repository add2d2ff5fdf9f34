package ru.fenmevio.express.data.model.chat

import ru.fenmevio.express.data.database.models.BotXStatusDB
import java.util.Date

/**
 * A stored chat with what its screens need resolved: the name and avatar, the members and admins,
 * the draft with its mentions and reply, and the status of its bots by huid.
 */
data class ChatFullData(
    val chatId: String,
    val name: String,
    val avatar: String?,
    val myConnType: String,
    val left: Boolean,
    val active: Boolean,
    val amIAdmin: Boolean,
    val userInput: String?,
    val mentions: List<MentionVo>,
    val membersType: String,
    val members: List<ChatMemberLite>,
    val admins: List<String>,
    val reply: ReplyVo?,
    val positionEventSyncId: String?,
    val botXStatusMap: Map<String, BotXStatusDB>,
    val positionEventInsertedAt: Date?,
    val sortingSyncId: String?,
    val lastIgnoreMessagesAt: Date?,
    val isNotificationsEnabled: Boolean,
    val stealthEnabled: Boolean,
    val stealthBurnIn: Int?,
    val stealthExpireIn: Int?,
    val stealthDisableWeb: Boolean,
    val isTrustedCtsUsers: Boolean,
    val voexCallActive: Boolean,
    val unreadMessages: Int,
    val chatType: String,
    val receivedPositionAt: Date?,
    val readPositionAt: Date?,
    val sharedHistory: Boolean,
    val missedCalls: Int
)
