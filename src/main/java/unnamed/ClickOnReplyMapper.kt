package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor
import java.util.Date

/**
 * [Function], который при клике по реплаю передаёт в [ClickOnReplyInteractor]
 * чат [chatId], [MessageDB.insertedAt] синхронизированного события и [replyDate].
 */
class ClickOnReplyMapper(
    val interactor: ClickOnReplyInteractor,
    val chatId: String,
    val flag: Boolean,
    val myConnType: String,
    val replyDate: Date?
) :
    Function<MessageDB, Any> {
    override fun apply(syncedEvent: MessageDB): Any {
        // Only insertedAt comes from the synced event. The chat, flag, connection type and
        // replyDate are fixed at construction, and replyDate may be null.
        return interactor.loadEventsRange(chatId, flag, myConnType, syncedEvent.insertedAt, replyDate)
    }
}
