/*
 * Given the previous report time, fetches sync ids of the chat's messages not yet reported between
 * that time and the new report time.
 */
package unnamed

import io.reactivex.Maybe
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import java.util.Date

class NotReportedSyncIdsMapper(
    private val reportedAtNew: Date,
    private val positionInteractor: PositionInteractor,
    private val chatId: String,
    private val includeLocal: Boolean
) : Function<Date, Maybe<*>> {
    override fun apply(reportedAtOld: Date): Maybe<*> {
        // If the old time is not earlier than the new one, the range is empty, so an empty list is
        // emitted without a query.
        if (reportedAtOld.time >= reportedAtNew.time) {
            return Maybe.just(emptyList<Any>())
        }
        return positionInteractor.messagesDao.getNotReportedSyncIds(
            chatId, includeLocal, reportedAtOld.time, reportedAtNew.time
        )
    }
}
