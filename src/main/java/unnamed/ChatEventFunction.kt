/*
 * Rx mapping function whose integer method picks the work. With 0, an optional message updates or
 * clears a chat's last-event data. With any other value, a reply string is parsed into the class
 * held in argument.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class ChatEventFunction(
    private val target: Any,
    private val argument: Any,
    private val method: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        if (this.method != 0) return (this.target as PhoenixEventSender).parseReply(t as String, this.argument as Class<*>)
        val optionalMessage = t as Optional<*>
        // A present message updates its sorting event. An empty optional deletes the last-event
        // data for the key held in argument, which must then be a String.
        return if (optionalMessage.isPresent()) (this.target as UpdateLastEventInteractor).updateSortingEventForMessage(optionalMessage.get() as MessageDB) else (this.target as UpdateLastEventInteractor).chatsDao.deleteLastEventData(this.argument as String)
    }
}
