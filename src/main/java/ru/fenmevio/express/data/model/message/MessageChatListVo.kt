/*
 * Chat-list view of one message, with mostly mutable fields.
 */
package ru.fenmevio.express.data.model.message

/**
 * eventType, chatId, syncId and verification must be supplied; deletedAt defaults to zero rather
 * than null.
 */
data class MessageChatListVo(
    var eventType: Int,
    var chatId: String,
    var syncId: String,
    var type: String? = null,
    var senderName: String? = null,
    var body: String? = null,
    var timestamp: Long = 0L,
    var status: Int = 0,
    var isMy: Boolean = false,
    var deletedAt: Long? = 0L,
    val verification: Int,
    val insertedAt: Long = 0L

) {

}
