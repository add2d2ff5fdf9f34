/*
 * Reads ctsPK from the keys manager's store at each call and returns it wrapped by asOptional.
 */
package unnamed

import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.domain.managers.KeysManager
import java.util.concurrent.Callable

class CtsPublicKeyCallable(private val keysManager: KeysManager) : Callable<Any> {
    override fun call(): Any = keysManager.myKeysStore.ctsPK.asOptional()
}
