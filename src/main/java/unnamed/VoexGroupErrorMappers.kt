package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult

object VoexGroupErrorMappers {

    /**
     * A failed group event decryption becomes a DECRYPTION_FAILED result.
     */
    fun <T> decryptionFailed(): Function<Throwable, DecryptionVoexGroupResult<T>> =
        Function<Throwable, DecryptionVoexGroupResult<T>> { DecryptionVoexGroupResult(DecryptionVoexGroupResult.Status.DECRYPTION_FAILED) }
}
