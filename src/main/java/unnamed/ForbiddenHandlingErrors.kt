package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

/** A failed handling of a socket's 403, logged. */
object ForbiddenHandlingErrors {
    val logError = Consumer<Throwable> { Timber.e(it, "forbidden handling failed") }
}
