package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult

/**
 * A failed key lookup or check is reported as RECEIVING_DATA_ERROR instead of an error.
 */
class VerifyResultFunction : Function<Throwable, VerifyResult> {
    override fun apply(error: Throwable): VerifyResult = VerifyResult.RECEIVING_DATA_ERROR

    companion object {
        @JvmField
        val errorMapper = VerifyResultFunction()
    }
}
