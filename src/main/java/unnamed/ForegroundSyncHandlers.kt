package unnamed

import io.reactivex.functions.Action
import timber.log.Timber

/** The end of a foreground sync. */
object ForegroundSyncHandlers {
    val onSynced = Action { Timber.d("foreground sync complete") }
}
