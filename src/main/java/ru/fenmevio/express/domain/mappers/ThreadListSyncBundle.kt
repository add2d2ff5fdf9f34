/*
 * Carries the merged chat rows, the thread rows and an optional generatedAt value from one thread
 * sync.
 */
package ru.fenmevio.express.domain.mappers

import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ThreadDB

data class ThreadListSyncBundle(
    val mergedChatsDB: List<ChatDB>,
    val mergedThreadsDB: List<ThreadDB>,
    val generatedAt: String? = null,
)
