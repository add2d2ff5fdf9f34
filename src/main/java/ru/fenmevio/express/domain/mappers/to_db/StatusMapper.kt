/*
 * Derives an integer status for a message from its send state, whether it is the user's own, and
 * the chat's report positions, which the MessageDB overload loads from ChatsDao.
 */
package ru.fenmevio.express.domain.mappers.to_db

import java.util.Date

import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.SendState

class StatusMapper(
    private val chatsDao: ChatsDao
) {

    fun map(
        eventType: Int,
        insertedAt: Long,
        sendState: SendState,
        isMy: Boolean,
        receivedPositionAt: Date?,
        readPositionAt: Date?,
        positionEventInsertedAt: Long?
    ): Int {
        // Own sent messages give 100 for event types that may have no sender, 1 or 2 before the
        // read position and 6 at or after it; other messages give 5 after positionEventInsertedAt
        // and 6 otherwise.
        return if (isMy) {
            when (sendState) {
                SendState.FAILED -> -1
                SendState.NOT_SENT -> 0

                else -> {

                    when {
                        MessageDB.checkMessageMayHaveNoSender(eventType) -> 100

                        readPositionAt == null || insertedAt > readPositionAt.time -> {

                            // Example: with insertedAt 1000, readPositionAt 900 and
                            // receivedPositionAt 1200 the result is 2; with receivedPositionAt 800
                            // it is 1.
                            if (receivedPositionAt != null && insertedAt <= receivedPositionAt.time)
                                2
                            else 1
                        }

                        else -> 6
                    }
                }
            }
        } else when {

            positionEventInsertedAt == null || insertedAt > positionEventInsertedAt ->
                5

            else -> 6
        }
    }

    fun map(
        event: MessageDB
    ): Int {

        // Positions come from a blocking DAO call on the caller's thread, and only for states
        // other than FAILED and NOT_SENT; a message that is not the user's own and has one of
        // those states gets null positions and so 5.
        val reportPositions = if (event.sendState != SendState.FAILED && event.sendState != SendState.NOT_SENT)
            chatsDao.getReportPositionsByChatIdBlocking(event.groupChatId) else null

        return map(
            eventType = event.eventType,
            insertedAt = event.insertedAt,
            sendState = event.sendState,
            isMy = event.isMy,
            receivedPositionAt = reportPositions?.receivedPositionAt,
            readPositionAt = reportPositions?.readPositionAt,
            positionEventInsertedAt = reportPositions?.positionEventInsertedAt?.time
        )
    }
}
