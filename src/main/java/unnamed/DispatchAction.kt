/*
 * Rx Action that dispatches on kind. Kind 0 forwards a settings-changed event to the handler's
 * settings interactor. Kind 1 runs an optional data-cleared callback, clears the cleaning flag and
 * restarts the app. Any other kind completes an event in an RxQueue. The casts throw
 * ClassCastException if receiver and payload do not match kind.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.events.SettingsChangedEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.system.ClearUserInteractorImpl
import ru.fenmevio.express.utils.RxQueue

// kind selects how receiver and payload are interpreted
class DispatchAction(
    val receiver: Any,
    val payload: Any,
    val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> (receiver as EventHandler)
                .serverSettingsInteractor
                .handleSettingsChanged(payload as SettingsChangedEvent)

            1 -> {
                // receiver may be null here, in which case the callback is simply skipped.
                val onDataCleared = receiver as (() -> Unit)?
                val interactor = payload as ClearUserInteractorImpl
                onDataCleared?.invoke()
                interactor.dataCleaningInProcess = false
                interactor.appOperations.restartApp()
            }

            else -> {
                val queue = receiver as RxQueue
                val event = payload as RxQueue.ObservableQueueEvent<*>
                queue.completeEvent(event)
            }
        }
    }
}
