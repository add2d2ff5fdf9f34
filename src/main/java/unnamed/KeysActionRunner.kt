package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.managers.KeysManager

class KeysActionRunner(
    private val target: Any?,
    private val kind: Int
) : Action {

    // Kind 0 runs an optional callback; any other kind drops the stored server CTS public key
    override fun run() {
        // A null target with kind 0 does nothing; other kinds need a KeysManager target.
        when (kind) {
            0 -> (target as (() -> Any?)?)?.invoke()
            else -> (target as KeysManager).myKeysStore.run { removeServerCtsPK() }
        }
    }

}
