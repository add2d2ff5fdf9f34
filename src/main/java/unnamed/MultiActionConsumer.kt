/*
 * RxJava consumer whose behaviour is chosen by action, with target cast to the type each branch
 * needs. Action 0 handles a contact-deletion error, 1 collects global chat ids, and any other
 * value renders debug events. A target or value of the wrong class for the chosen branch throws
 * ClassCastException.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.exceptions.DeleteUserContactException
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.model.DebugEventsViewState
import timber.log.Timber

class MultiActionConsumer<T : Any>(private val target: T, private val action: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST") override fun accept(value: Any) {
        when (action) {
            // Posts -2 to the progress bus first, then logs the throwable's message wrapped in
            // DeleteUserContactException.
            0 -> (target as DeleteUserContactsInteractor).phonebookProgressEventBus.postEvent(
                -2
            ).also { Timber.e(DeleteUserContactException((value as Throwable).message)) }

            1 -> (target as GlobalChatsInteractor).globalChatIds.addAll(value as List<String>)

            else -> with(target as DebugEventsPresenter) {
                value as DebugEventsViewState
                view.showEventsInfo(value.eventsInfo)
                view.showEvents(value.events)
            }
        }
    }
}
