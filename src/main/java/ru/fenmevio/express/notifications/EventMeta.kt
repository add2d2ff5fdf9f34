/*
 * Models notification events as a sealed hierarchy keyed by syncId, so a when over EventMeta can
 * cover every case. Synced subtypes also carry an insertion time and body text, and Message adds
 * sender details and reply and mention flags.
 */
package ru.fenmevio.express.notifications

sealed class EventMeta(open val syncId: String) {

    data class Received(override val syncId: String) : EventMeta(syncId)

    data class Mention(override val syncId: String) : EventMeta(syncId)

    /**
     * Synced redeclares syncId as open override so its own subclasses can override it again, and
     * it passes the value up to EventMeta.
     */
    sealed class Synced(
        open override val syncId: String,
        open val eventInsertedAt: Long,
        open val body: String
    ) : EventMeta(syncId) {

        data class Message(
            override val syncId: String,
            override val eventInsertedAt: Long,
            override val body: String,
            val senderName: String?,
            val senderAvatar: String?,
            val senderConnType: String?,
            val status: Int,
            val myMentionType: String?,
            val isMyReply: Boolean,
            val isMyMention: Boolean,
            val isStealthMode: Boolean,
        ) : Synced(syncId, eventInsertedAt, body)

        data class AddedToChat(
            override val syncId: String,
            override val eventInsertedAt: Long,
            override val body: String
        ) : Synced(syncId, eventInsertedAt, body)
    }

    data class Removed(override val syncId: String) : EventMeta(syncId)

}
