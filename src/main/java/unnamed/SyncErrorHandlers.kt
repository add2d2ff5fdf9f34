package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

/** A failed foreground sync, logged. */
object SyncErrorHandlers {
    val logError = Consumer<Throwable> { Timber.e(it, "foreground sync failed") }
}
