/*
 * Runs one of three callbacks, chosen by variant, casting its untyped target and argument to the
 * types each needs. Variant 0 forwards a participant-left event to the event handler's mind
 * controller, 1 posts a completed attachment to the load event bus, and any other value runs an
 * optional callback, then clears the cleaning flag and restarts the app.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.mind.MindParticipantLeft
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain.interactors.system.ClearUserInteractorImpl
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindParticipantLeftMsg

// Shared action class; [variant] selects which callback body runs
class CleanupDispatchAction(
    private val target: Any?,
    private val argument: Any,

    private val variant: Int,
) : Action {
    override fun run() {
        when (variant) {
            0 -> {
                // The target must be non-null here, since the !! throws otherwise, and a target of
                // another type fails the cast.
                target!!.let { self ->
                    self as EventHandler
                    self.mindController
                        .accept(
                            SignalingMindParticipantLeftMsg(argument as MindParticipantLeft)
                        )
                }
            }
            1 -> {
                target!!.let { self ->
                    self as CreateStackDBInteractor
                    self.attachmentLoadEventBus.postCompleted(argument as Attachment)
                }
            }
            else -> {
                (target as (() -> Unit)?)?.invoke()

                (argument as ClearUserInteractorImpl).apply {
                    dataCleaningInProcess = false

                    appOperations.restartApp()
                }
            }
        }
    }
}
