/*
 * Dispatches an Rx Consumer callback to one of four handlers picked by the integer method, casting
 * both the stored target and the received value to the types that handler needs. Method 0 logs the
 * error through a Timber.Forest, 1 hands a search result to the searcher's listener, 2 logs a
 * loading error and stops the attachment service, and any other value handles a VinteoService
 * state-change message.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.search.DBEventsSearcher
import ru.fenmevio.express.domain.interactors.search.SearchResult
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoState
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoStateChangedMsg
import ru.fenmevio.express.services.attachment.LoadAttachmentService
import ru.fenmevio.express.services.voex.VinteoService
import timber.log.Timber

/**
 * If method is paired with the wrong target or value type, the cast inside accept throws
 * ClassCastException.
 */
class CallbackConsumer(private val target: Any, private val method: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (this.method) {
            0 -> (this.target as Timber.Forest).e(t as Throwable)
            1 -> {
                val searchResult = t as SearchResult
                val onSearchListener = (this.target as DBEventsSearcher).listener
                // The listener may be null, and then the result is dropped.
                if (onSearchListener != null) onSearchListener.invoke(searchResult)
            }
            2 -> {
                val service = this.target as LoadAttachmentService
                Timber.e(t as Throwable, "Error loading")
                service.stopSelf()
            }
            else -> {
                val stateChanged = t as VinteoStateChangedMsg
                // An Idle state removes the foreground notification. Any other state refreshes the
                // notification with the new state.
                if (stateChanged.newState.vinteoState is VinteoState.Idle) {
                    (this.target as VinteoService).stopForeground(true)
                } else {
                    (this.target as VinteoService).updateNotification(stateChanged.newState)
                }
            }
        }
    }
}
