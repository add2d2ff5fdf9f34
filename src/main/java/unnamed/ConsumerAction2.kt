/*
 * Rx Consumer whose integer method picks the handler. With 0, it logs a failure to remove a
 * temporary encrypted file named by target. With 1, it posts -2 on the phonebook progress bus and
 * then logs the error. With any other value, it stores the received view state on the debug chats
 * presenter.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.DebugChatsPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.model.DebugChatsViewState
import timber.log.Timber

class ConsumerAction2(private val target: Any, private val method: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (this.method) {
            0 -> Timber.e(t as Throwable, "Error on remove temp encrypted file (payload): " + (this.target as String))
            1 -> {
                val interactor = this.target as GetForeignPhonebookInteractor
                interactor.phonebookProgressEventBus.postEvent(-2)
                Timber.e(t as Throwable)
            }
            else -> {
                val presenter = this.target as DebugChatsPresenter
                presenter.viewState = t as DebugChatsViewState
            }
        }
    }
}
