/*
 * Exception whose message records the chat, the sync range and the history reply.
 */
package ru.fenmevio.express.exceptions

import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply

/**
 * A null argument prints as null through %s, so a missing chatId gives "Chat: null;", and the
 * reply appears through its toString.
 */
class WrongHistoryReplyException(
    chatId: String?,
    fromSyncId: String?,
    toSyncId: String?,
    reply: EventsHistoryReply?
) : Exception(
    String.format(
        "Chat: %s; From: %s; To: %s; Reply: %s;",
        chatId,
        fromSyncId,
        toSyncId,
        reply
    )
)
