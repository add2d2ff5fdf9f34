/*
 * Single shared reducer that copies the share state with progressState set to SENDING and keeps
 * every other field.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ProgressState
import ru.fenmevio.express.ui.screens.share.ShareState

/**
 * Лямбда для установки статуса отправки
 */
object SetSendingStateLambda : (ShareState) -> ShareState {

    override fun invoke(state: ShareState): ShareState = state.copy(
        progressState = ProgressState.SENDING,
    )
}
