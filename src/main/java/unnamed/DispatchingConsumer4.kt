/*
 * Reactive consumer whose behaviour is chosen by type. Type 0 drops the SipService's foreground
 * flag and refreshes its notification from the controller state. Any other type logs the new state
 * of a MindStateChangedMsg. Mismatched target or value types throw on the cast.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.voex.mind.MindStateChangedMsg
import ru.fenmevio.express.services.voex.SipService
import timber.log.Timber

class DispatchingConsumer4(
    private val target: Any,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val sipService = target as SipService
                sipService.foreground = false
                sipService.updateNotification(sipService.sipController.state)
            }
            else -> {
                Timber.d("Auth... " + (value as MindStateChangedMsg).newState)
            }
        }
    }
}
