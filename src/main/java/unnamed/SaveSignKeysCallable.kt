/*
 * Callable that stores a signing key pair, the public key first and then the secret key, and
 * returns both.
 */
package unnamed

import java.util.concurrent.Callable

import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.model.KeyData

class SaveSignKeysCallable(
    val keysManager: KeysManager,
    val signPK: KeyData,
    val signSK: KeyData
) : Callable<Pair<KeyData?, KeyData?>?> {
    override fun call(): Pair<KeyData?, KeyData?> {
        keysManager.myKeysStore.saveSignPK(signPK)
        keysManager.myKeysStore.saveSignSK(signSK)
        // The pair holds the secret key first and the public key second, the reverse of the save
        // order.
        return Pair(signSK, signPK)
    }
}
