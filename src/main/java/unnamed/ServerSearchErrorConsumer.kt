/*
 * Error consumer whose action depends on kind. Kinds 0, 1 and 2 log the error through Timber. Any
 * other kind hands it to the searcher's listener.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.search.SearchResult
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import timber.log.Timber

class ServerSearchErrorConsumer(private val target: Any, private val kind: Int) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            0, 1, 2 -> (target as Timber.Forest).e(t)
            else ->
                (target as ServerEventsSearcher).run {
                    // Sends an empty result with bottomReached set and the error attached. If no
                    // listener is set, nothing happens.
                    listener?.invoke(
                        SearchResult(
                            emptyMap(),
                            bottomReached = true,
                            error = t
                        )
                    )
                }
        }
    }
}
