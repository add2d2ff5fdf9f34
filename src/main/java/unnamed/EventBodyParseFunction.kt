/*
 * Adapts EventBodyInteractor.parse to an RxJava Function, so a MessageDB stream can be mapped with
 * the same optional overrides applied to every element.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor

class EventBodyParseFunction(
    val interactor: EventBodyInteractor,
    val overrideChatId: String?,
    val overrideUserIds: List<*>?,
    val overrideTimestamp: Long?,
) : Function<MessageDB, Any?> {
    /**
     * The user id list is cast unchecked to List<Mention>, and a null list passes through as null.
     */
    override fun apply(messageDB: MessageDB): Any? = interactor.parse(messageDB, overrideChatId, overrideUserIds as List<Mention>?, overrideTimestamp)
}
