/*
 * An Rx consumer that reloads the messages of one fixed chat with each list it receives, through
 * the events interactor.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor

/**
 *  @see ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor reloadMessages()
 */
class ChatEventsConsumer(private val interactor: GetEventsInteractor, val chatId: String) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(data: Any) {
        // A value that is not a list throws ClassCastException here, and the element types are not
        // checked.
        interactor.reloadMessages(chatId, data as List<Nothing>)
    }

}
