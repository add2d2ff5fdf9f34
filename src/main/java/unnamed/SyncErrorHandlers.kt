package unnamed

import timber.log.Timber

/** A failed foreground sync, logged. */
object SyncErrorHandlers {
    val logError = TimberErrorConsumer(Timber.Forest, 0)
}
