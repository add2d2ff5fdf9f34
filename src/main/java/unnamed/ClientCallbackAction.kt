/*
 * Runs one of two actions when an Rx Action fires. Kind 0 invokes the target as a nullable
 * function and drops its result, and any other kind calls startConnecting on a PhoenixClient.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.services.phoenix_client.PhoenixClient

/** Shared Rx action; [kind] selects what runs on [target]. */
class ClientCallbackAction(val target: Any?, val kind: Int) : Action {
    override fun run(): Unit {
        when (this.kind) {
            // If the target is null, the safe call makes this branch do nothing.
            0 -> {
                (this.target as (() -> Any)?)?.invoke()
                return
            }
            else -> {
                (this.target as PhoenixClient).startConnecting()
                return
            }
        }
    }
}
