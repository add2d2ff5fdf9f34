/*
 * Holds database chat rows together with a separate set of chat ids.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import ru.fenmevio.express.data.database.models.ChatDB

data class MergedChatList(val chats: List<ChatDB>, val saveChatIds: Set<String>)
