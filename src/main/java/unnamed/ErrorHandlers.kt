package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Shared Rx error consumers. Each logs the throwable at error level and rethrows nothing. */
object ErrorHandlers {
    /** Used where a failed profile load is recovered from afterwards. */
    @JvmField val profileLoadError: Consumer<Throwable> = Consumer<Throwable> { Timber.e(it) }
    @JvmField val errorConsumer: Consumer<Throwable> = Consumer<Throwable> { Timber.e(it) }
    @JvmField val logError: Consumer<Throwable> = Consumer<Throwable> { Timber.e(it) }
}
