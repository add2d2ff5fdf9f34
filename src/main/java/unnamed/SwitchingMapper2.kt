/*
 * Maps a response in one of two ways chosen by mode, casting target and extra to fit that mode.
 * Mode 0 treats the response as a stack record: it resets that stack's type, marks the message
 * with the given synchronize id as not sent, and attaches a follow-up action on completion. Any
 * other mode maps a phonebook search result for chat creation.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchResponse
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor

class SwitchingMapper2(private val target: Any, private val extra: String, private val mode: Int) : Function<Any, Any> {
    override fun apply(responseEntity: Any): Any {
        return when (mode) {
            0 -> {
                // A target or response of the wrong type for the mode throws ClassCastException.
                val send = target as SendMessageInteractor
                val synchronizeId = extra

                val stackDB = responseEntity as StackDB
                send.stackDao.updateTypeByStackId(stackDB.id, 0)
                   .andThen(send.messagesDao.updateSendState(synchronizeId, SendState.NOT_SENT))
                   .doOnComplete(ChatActionRunnable(send,stackDB,synchronizeId, 2))

            }
            else -> {
                val search = target as SearchCtsContactsInteractor
                val query = extra
                val result = responseEntity as PhonebookSearchResponse.Result
                search.phoneEntryToVOMapper.mapSearchForCreateChat(
                    result.phonebook,
                    query,
                    result.hasMoreEntries,
                    2
                )
            }
        }
    }
}
