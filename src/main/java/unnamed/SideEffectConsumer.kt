/*
 * Consumes Rx values with one of three side effects chosen by kind on a stored owner. Kind 0
 * either stops the stealth timer or posts timer updates, and kind 1 may clear the pin code timer
 * start. Any other kind shows a load error in the share dialog.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment

class SideEffectConsumer(
    private val owner: Any,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val interactor = owner as StealthModeInteractor
                val allTimersExpired = value as Boolean
                // A true flag disposes the timer subscription, while false posts one timer update
                // per sync id key, so three tracked events give three posts.
                if (allTimersExpired) {
                    interactor.timerSubscription?.dispose()
                } else {
                    interactor.showTimerEvents.keys.forEach { syncId ->
                        interactor.messageEventBus.postEvent(
                            MessageEvent.StealthTimerUpdated(syncId)
                        )
                    }
                }
            }

            1 -> {
                val interactor = owner as PinCodeInteractor
                // Kind 1 ignores the value and clears the start time only while the auto block has
                // not expired.
                if (!interactor.isAutoBlockExpired()) {
                    interactor.pinCodeTimerStart = null
                }
            }

            else -> {
                val fragment = owner as PrepareShareDialogFragment
                val error = value as Throwable
                fragment.showLoadError(error)
            }
        }
    }
}
