package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed signature check of a plain payload.
 */
class VerifyErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Payload verification error")
    }

    companion object {
        @JvmField
        val INSTANCE = VerifyErrorLogger()
    }
}
