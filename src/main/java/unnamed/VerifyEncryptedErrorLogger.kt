package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed signature check of an encrypted payload.
 */
class VerifyEncryptedErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Encrypted payload verification error")
    }

    companion object {
        @JvmField
        val INSTANCE = VerifyEncryptedErrorLogger()
    }
}
