/*
 * Holds a snapshot of one chat's state and derives the UI permission checks from it. A chat counts
 * as a thread whenever it has a parent chat id. Most checks combine that thread status with the
 * chat type "channel", the admin flag and the active and left flags. replyAvailable requires both
 * chatAvailable and actionsAllowed.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.chat.ReplyVo
import java.util.Date

/**
 * avatarHash and avatarInitials default to chatId and name when not given.
 */
data class ChatBaseMeta(
    val chatId: String,
    val parentChatId: String? = null,
    val parentIsActive: Boolean = true,
    val chatType: String,
    val membersType: String,
    val myConnType: String,
    val isLeft: Boolean,
    val isActive: Boolean,
    val amIAdmin: Boolean,
    val name: String,
    val avatar: String? = null,
    val avatarHash: String = chatId,
    val avatarInitials: String = name,
    val isNotificationEnabled: Boolean,
    val lastEventSyncId: String? = null,
    val lastEventInsertedAt: Date? = null,
    val sortingSyncId: String? = null,
    val sortingInsertedAt: Date? = null,
    val stealthEnabled: Boolean = false,
    val stealthBurnIn: Int? = null,
    val stealthExpireIn: Int? = null,
    val stealthDisableWeb: Boolean = false,
    val reply: ReplyVo? = null,
    val positionEventSyncId: String? = null,
    val positionEventInsertedAt: Date? = null,
    val isTrustedCtsUsers: Boolean = false,
    val sharedHistory: Boolean = false,
    val isOpenChat: Boolean = false,
    val receivedPositionAt: Date? = null,
    val readPositionAt: Date? = null,
    val insertedAt: Date? = null,
    val pinnedMessageSyncId: String? = null,
    val membersHuids: List<String> = emptyList(),
    val threadsEnabled: Boolean = false,
) {
    val isThread: Boolean get() = parentChatId != null
    /**
     * A thread resolves to its parent, so parentChatId "p" with chatId "t" gives "p".
     */
    val hostChatId: String get() = parentChatId ?: chatId

    fun actionsAllowed(): Boolean {
        return (chatType != "channel") || amIAdmin || isThread
    }
    fun changeMessageActionsAllowed(): Boolean {
        // An inactive thread blocks message changes in every chat type, and outside channels this
        // is the only rule.
        var isAllowed = !(isThread && !isActive)
        if (chatType != "channel") return isAllowed

        // Channels also require admin rights or thread status.
        isAllowed = isAllowed && (amIAdmin || isThread)
        return isAllowed
    }

    fun chatAvailable(): Boolean {
        // Open chats ignore the left flag and thread status, while other chats let threads through
        // even when inactive, as long as the user has not left.
        return if(isOpenChat) isActive
        else (isThread || isActive) && !isLeft
    }

    fun isActiveForHistory(): Boolean {
        // A thread's history follows its parent's activity, but the chat's own active flag is also
        // enough.
        return (isThread && parentIsActive) || isActive
    }

    fun isGroupChatOrChannel(): Boolean {
        return when (chatType) {
            "channel", "group_chat", "voex_call" -> true
            else -> false
        }
    }

    fun replyAvailable(): Boolean {
        return chatAvailable() && actionsAllowed()
    }
}
