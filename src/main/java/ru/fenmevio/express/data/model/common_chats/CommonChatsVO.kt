/*
 * Plain chat value object with no mapping annotations; every field but isTrustedCtsUsers is var,
 * and four allow null.
 */
package ru.fenmevio.express.data.model.common_chats

data class CommonChatsVO(
    var chatId: String,
    var name: String,
    var avatar: String?,
    var chatType: String,
    var membersType: String,
    var myConnType: String?,
    var memberCount: Int?,
    var insertedAt: Long?,
    val isTrustedCtsUsers: Boolean,
)
