/*
 * Saves a conference share entry as a coroutine block, then closes the creation screen whether or
 * not the save worked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceViewModel
import timber.log.Timber

internal class ConferenceShareSaver(
    private val viewModel: CreateConferenceViewModel,
    private val conferenceId: String,
    private val eventId: Long?
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A failure is only logged, never rethrown; the share type's realName is read from the
        // view model's state at the moment the block runs, and eventId may be null.
        runCatching {
            viewModel.createConferenceInteractor.saveConferenceShareEntry(
                conferenceId,
                viewModel.currentState.shareEventType.realName,
                eventId
            )
        }.onFailure {
            Timber.e(it, "Conference share result error")
        }
        viewModel.sendEffect(CloseScreenEffect.closeScreenEffect)
    }
}
