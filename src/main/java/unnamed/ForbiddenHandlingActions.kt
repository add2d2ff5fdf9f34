package unnamed

import io.reactivex.functions.Action
import timber.log.Timber

/** The end of the handling of a socket's 403. */
object ForbiddenHandlingActions {
    val onComplete = Action { Timber.d("forbidden handled") }
}
