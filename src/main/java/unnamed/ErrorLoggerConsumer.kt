/*
 * Consumes RxJava values by kind: kinds 0 and 1 log the throwable at error level through Timber,
 * and any other kind saves the dialog title as the alert action and then refreshes the debug
 * presenter.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainPresenter
import timber.log.Timber

class ErrorLoggerConsumer constructor(
        val target: Any?,
        val kind: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> (target as Timber.Forest).e(t as Throwable)
            1 -> (target as Timber.Forest).e(t as Throwable)
            else -> {
                val presenter = target as DebugMainPresenter
                val title = t as DialogTitle
                presenter.prefHelper.setAlertAction(title.title.toString())
                presenter.refresh()
            }
        }
    }
}
