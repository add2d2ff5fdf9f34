/*
 * Holds the chat details shown beside a group of found messages; for a thread, DBEventsSearcher
 * fills most fields from the parent chat and sets parentChatId.
 */
package ru.fenmevio.express.domain.interactors.search

import java.util.Date

data class ChatMeta(val chatId: String,
                    val chatType: String,
                    val membersType: String,
                    val name: String ,
                    val avatar: String?,
                    val isTrustedCtsUsers: Boolean,
                    val timestamp: Date,
                    val amIAdmin: Boolean,
                    val myConnType: String,
                    val sharedHistory: Boolean,
                    val isThread: Boolean,
                    val parentChatId: String? = null)
