/*
 * Turns an optional reply-target message into a loaded event range. When the optional holds a
 * MessageDB, the interactor loads the range around that message's insertedAt. Otherwise the chats
 * DAO requests a range of 20 around synIdKey, the message is then read by that sync id, and it is
 * passed to ClickOnReplyMapper with the same parameters.
 */
package unnamed

import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor

class ClickOnReplyFunction(
    @JvmField val interactor: ClickOnReplyInteractor,
    @JvmField val chatId: String,
    @JvmField val includeBefore: Boolean,
    @JvmField val connType: String,
    @JvmField val date: Date?,
    @JvmField val synIdKey: String
) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        val optionalMesDb = input as Optional<*>
        if (optionalMesDb.isPresent()) {
            return interactor.loadEventsRange(chatId, includeBefore, connType, (optionalMesDb.get() as MessageDB).insertedAt, date)
        }
        // andThen makes the lookup by sync id run only after the range request completes, so the
        // lookup runs after the fetch.
        return interactor.chatsDao.requestRange(chatId, includeBefore, connType, synIdKey, 20, date)
                .andThen(interactor.messagesDao.getBySyncId(synIdKey))
                .toSingle()
                .flatMap(ClickOnReplyMapper(interactor, chatId, includeBefore, connType, date))
    }
}
