package unnamed

import timber.log.Timber

/** A failed handling of a socket's 403, logged. */
object ForbiddenHandlingErrors {
    val logError = TimberErrorConsumer(Timber.Forest, 0)
}
