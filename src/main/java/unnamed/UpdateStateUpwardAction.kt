/*
 * An RxJava Action that, when run, has the interactor's attachment check-state component update
 * the stored attachment's state upward to the stored value.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class UpdateStateUpwardAction(
    private val eventInteractor: EventChangedInteractor,
    private val attachmentId: String,
    private val state: Int,
) : Action {
    override fun run() {
        eventInteractor.attachmentCheckStateInteractor.updateStateUpward(
            attachmentId,
            state
        )
    }
}
