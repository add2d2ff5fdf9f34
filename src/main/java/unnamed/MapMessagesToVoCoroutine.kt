/*
 * Suspending call object that converts a fixed list of database messages to view objects through
 * the events searcher and returns the result.
 */
package unnamed

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.search.DBEventsSearcher

class MapMessagesToVoCoroutine(
    val searcher: DBEventsSearcher,
    val messages: List<MessageDB>
) {
    suspend operator fun invoke(): Any? {
        return searcher.mapToVo(messages)
    }
}
