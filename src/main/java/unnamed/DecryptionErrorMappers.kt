package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.encryption.DecryptionResult

object DecryptionErrorMappers {

    /**
     * A failed decryption with an already decrypted key becomes a DECRYPTION_FAILED result.
     */
    fun <T> decryptionFailed(): Function<Throwable, DecryptionResult<T>> =
        Function<Throwable, DecryptionResult<T>> { DecryptionResult(DecryptionResult.Status.DECRYPTION_FAILED) }
}
