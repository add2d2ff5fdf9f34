package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.encryption.DecryptionResult

object SessionResponseMappers {

    /**
     * Any failure of a key lookup or of the decryption becomes a DECRYPTION_FAILED result, so the
     * stream completes instead of erroring.
     */
    fun <T> decryptionFailed(): Function<Throwable, DecryptionResult<T>> =
        Function<Throwable, DecryptionResult<T>> { DecryptionResult(DecryptionResult.Status.DECRYPTION_FAILED) }

    /**
     * Passes the contact list on as it is.
     */
    val responseMapper = Function<List<ChatListVO.Contact>, List<ChatListVO.Contact>> { it }
}
