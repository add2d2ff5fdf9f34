/*
 * Describes one chat member as a data class whose fields are all read-only except status.
 */
package ru.fenmevio.express.data.model.chat

import ru.fenmevio.express.data.model.phonebook.UserStatus

/**
 * Only huid, chatId and userKind must be passed in. Status is a var, so an existing instance can
 * be given a new value, and isAdmin is nullable though it defaults to false.
 */
data class ChatMemberVO(
    val huid: String,
    val chatId: String,
    val name: String? = null,
    val avatar: String? = null,
    val connectionType: String? = null,
    val serverId: String? = null,
    val userKind: String,
    var status: UserStatus? = null,
    val searchedField: String? = null,
    val ctsServerName: String? = null,
    val moreInfo: String? = null,
    val isAdmin: Boolean? = false,
    val isMe: Boolean = false,
    val chatType: String = "",
    val isTrustedCtsUser: Boolean = false,
    val isConferenceParticipant: Boolean = false
)
