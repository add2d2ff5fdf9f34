/*
 * Pairs a total with a list of UserStatus values, defaulting to zero and an empty list.
 */
package ru.fenmevio.express.data.model.chat

import ru.fenmevio.express.data.model.phonebook.UserStatus

data class ChatMembersStatusVo(
    val total: Int = 0,
    val statusList: List<UserStatus> = emptyList()
)
