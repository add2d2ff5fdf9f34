/*
 * Reads the stored sign key on each call and returns it wrapped by asOptional.
 */
package unnamed

import java.util.concurrent.Callable
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.domain.managers.KeysManager

class SignKeyCallable(
    private val keysManager: KeysManager
) : Callable<Any> {
    override fun call(): Any {
        val signKey = keysManager.myKeysStore.signPK
        return signKey.asOptional()
    }
}
