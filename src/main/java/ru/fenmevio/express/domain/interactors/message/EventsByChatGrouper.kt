/*
 * Drops events whose sync id equals their group chat id, returning the rest with equal sync ids
 * grouped together in first-appearance order.
 */
package ru.fenmevio.express.domain.interactors.message

import ru.fenmevio.express.data.database.models.MessageDB

val EventsByChatGrouper: (List<MessageDB>) -> List<MessageDB> = { events ->
    val groupedMap = events.groupBy { it.syncId }
    val groupedExceptGroupChatId = groupedMap.mapValues { (_, messages) ->
        messages.filter { it.syncId != it.groupChatId }
    }
    groupedExceptGroupChatId.values.flatten()
}
