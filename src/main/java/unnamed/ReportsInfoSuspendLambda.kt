/*
 * Turns a reports-info reply for one message into a MessageStatusDB, stores it, and then builds
 * the message info from the message and that status.
 */
package unnamed

import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageStatusDB
import ru.fenmevio.express.data.model.websocket.replies.EventReportsInfoReply
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor

class ReportsInfoSuspendLambda(
    private val message: MessageDB,
    private val interactor: MessageInfoInteractor
) : suspend (EventReportsInfoReply) -> Any? {
    override suspend fun invoke(reply: EventReportsInfoReply): Any? {
        val reportsInfo = reply.reportsInfo

        // A null reportsInfo gives an empty sentTo list and passes null to filterReports for both
        // receivedBy and readBy.
        val messageStatus =
            MessageStatusDB(
                syncId = message.syncId,
                sentTo = StringList(reportsInfo?.sentTo ?: emptyList()),
                receivedBy = interactor.filterReports(reportsInfo?.receivedByAsReportBy()),
                readBy = interactor.filterReports(reportsInfo?.readByAsReportBy())
            )

        // The insert is awaited before createMessageInfo runs, so the status is stored first.
        interactor.messageStatuses.insertSuspended(messageStatus)

        return interactor.createMessageInfo(message, messageStatus)
    }
}
