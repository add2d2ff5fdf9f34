/*
 * Represents chat metadata as either an unknown chat, known only by id, or a synced chat with full
 * details.
 */
package ru.fenmevio.express.notifications

sealed class ChatMeta(open val chatId: String) {
    /**
     * A synced chat uses the opponent's huid when present and falls back to chatId; an unknown
     * chat always uses chatId.
     */
    fun avatarHash(): String {
        return when(this) {
            is Synced -> this.opponentHuid ?: chatId
            is Unknown -> chatId
        }
    }

    data class Unknown(override val chatId: String) : ChatMeta(chatId)

    /**
     * avatarInitials defaults to the whole name when not given.
     */
    data class Synced(
        override val chatId: String,
        val chatType: String,

        val name: String,
        val avatar: String? = null,
        val avatarInitials: String = name,
        val membersType: String,

        val myConnType: String,
        val isLeft: Boolean,
        val amIAdmin: Boolean,

        val isNotificationsEnabled: Boolean,

        val positionEventInsertedAt: Long,

        val opponentHuid: String? = null

    ) : ChatMeta(chatId)
}
