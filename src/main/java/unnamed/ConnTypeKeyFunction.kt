package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * The user's own private key for the connection type: "rts" reads the RTS key, any other type the
 * CTS key. A missing key fails the stream.
 */
class ConnTypeKeyFunction(private val decryptor: PayloadDecryptor) : Function<String, KeyData> {
    override fun apply(connType: String): KeyData {
        val key = if ("rts" == connType) decryptor.keysManager.rtsPrivateKeyAsBlocking
        else decryptor.keysManager.ctsPrivateKeyAsBlocking
        return key ?: throw IllegalStateException("No $connType private key")
    }
}
