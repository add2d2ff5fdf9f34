/*
 * Rx consumer with two roles chosen by the integer mode, and both the captured object and the
 * consumed value are cast to the type that mode expects.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor
import ru.fenmevio.express.exceptions.SyncUserContactException
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.model.DebugEventsViewState
import timber.log.Timber

class SyncContactErrorConsumer(
    private val result: Any,
    private val data: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (data) {
            0 -> {
                // Mode 0 treats the value as a Throwable: it posts -2 on the interactor's progress
                // bus and then logs the message wrapped in SyncUserContactException.
                val syncProgressEvent = result as SyncUserContactInteractor
                syncProgressEvent.progressEventBus.postEvent(-2)
                Timber.e(SyncUserContactException((t as Throwable).message))
            }

            else -> {
                // Any other mode stores the consumed value as the presenter's view state.
                val presenter = result as DebugEventsPresenter
                val viewState = t as DebugEventsViewState
                presenter.viewState = viewState
            }
        }
    }

}
