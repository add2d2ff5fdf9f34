/*
 * When called, reads signSK from the manager's key store and returns it wrapped by asOptional.
 */
package unnamed

import java.util.concurrent.Callable

import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.domain.managers.KeysManager

class SignSecretKeyCallable(
    val keysManager: KeysManager
) : Callable<Any?> {
    override fun call(): Any? = keysManager.myKeysStore.signSK.asOptional()
}
