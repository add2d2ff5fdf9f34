/*
 * Ignores the save result and returns an Observable that, on subscription, runs a callable saving
 * the ed25519 signing key pair through the keys manager.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.kdc.SaveKeyResult
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.model.KeyData

class SignKeyPairSaver(
    val signSkId: String,
    val signSk: String,
    val signPkId: String,
    val signPk: String,
    val keysManager: KeysManager
) : Function<SaveKeyResult, Any> {

    override fun apply(result: SaveKeyResult): Any {
        val signSkKey = KeyData(signSkId, null, "sign_sk", signSk, 0, "ed25519")
        val signPkKey = KeyData(signPkId, null, "sign_pk", signPk, 0, "ed25519")
        // Nothing is saved until the returned Observable is subscribed.
        return Observable.fromCallable(SaveSignKeysCallable(keysManager, signPkKey, signSkKey))
    }
}
