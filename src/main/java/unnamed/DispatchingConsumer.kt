/*
 * Rx consumer that branches on kind. Kind 0 casts target to a key id and logs that the server
 * signing key loaded. Any other kind casts target to a call plate component and re-applies its
 * current state, if there is one, to the indicator.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import timber.log.Timber

class DispatchingConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val keyId = target as String
                val data = value as KeyData
                Timber.d("Server sign pk (keyId=$keyId) loaded")
            }
            else -> {
                val component = target as CallPlateComponent
                val throwable = value as Throwable
                component.stateSubject.value?.let { component.updateIndicator(it) }
            }
        }
    }
}
