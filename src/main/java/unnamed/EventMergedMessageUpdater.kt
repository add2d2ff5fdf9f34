/*
 * Updates a stored merged message from a mapped event result, passing the modification time as
 * epoch milliseconds.
 */
package unnamed

import java.util.Date

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class EventMergedMessageUpdater(
    private val interactor: EventChangedInteractor,
    private val messageDB: MessageDB,
    private val result: MapResult,
    private val modifyDateTime: Date
) {
    suspend operator fun invoke() {
        // The third argument is always null; Date.time converts the modify date to milliseconds
        // since epoch.
        interactor.updateMergedMessageDB(messageDB, result.message, null, modifyDateTime.time)
    }
}
