/*
 * Logs a stream error, then clears this one chat through the notification panel presenter.
 */
package unnamed

import io.reactivex.functions.Consumer

import ru.fenmevio.express.notifications.NotificationPanelPresenter

import timber.log.Timber

class NotificationErrorConsumer(private val presenter: NotificationPanelPresenter, private val chatId: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        presenter.clearChats(listOf(chatId))
    }

}
