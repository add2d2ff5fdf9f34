/*
 * Room query result that joins a MessageDB with its attachments and sticker links by sync_id and
 * its chat by chat_id, then exposes at most one of each through nullable getters.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.Embedded
import androidx.room.Relation

class FullMessageDB(
    @Embedded
    val message: MessageDB, // Main message

    @Relation(
        entity = Attachment::class,
        entityColumn = "sync_id",
        parentColumn = "sync_id",
    )
    val attachments: List<FullAttachmentDB>, // Attachments

    @Relation(
        entityColumn = "chat_id",
        parentColumn = "chat_id",
    )
    val chats: List<ChatDB>, // Info about chat

    @Relation(
        entityColumn = "sync_id",
        parentColumn = "sync_id",
    )
    val messageWithStickers: List<MessageWithStickerDB>
) : Comparable<FullMessageDB> {
    val fullAttachment: FullAttachmentDB?
        get() = attachments.firstOrNull()

    val chat: ChatDB?
        get() = chats.firstOrNull()

    val messageWithSticker: MessageWithStickerDB?
        get() = messageWithStickers.firstOrNull()

    /**
     * Ordering is left entirely to MessageDB.compareTo, so sorting these sorts by their embedded
     * messages.
     */
    override fun compareTo(other: FullMessageDB): Int {
        return message.compareTo(other.message)
    }
}
