/*
 * Pairs a set of view id strings with the coroutine Job linked to them.
 */
package ru.fenmevio.express.ui.components.chats

import kotlinx.coroutines.Job

data class ParentChatObserver(val viewIds: Set<String>, val job: Job)
