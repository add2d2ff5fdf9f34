/*
 * Rx mapping function whose caseId picks one of three unrelated transforms, casting owner and the
 * input t to the types that case expects. Case 0 saves the message from a mapping result, case 1
 * loads profiles for a set of strings, and any other id looks up a chat by the id held in an
 * Optional.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.exceptions.ChatNotFoundException

class MappingFunction7(val owner: Any, val caseId: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // If caseId does not match the type of owner or t, the cast throws ClassCastException.
        return when (caseId) {
            0 -> {
                val handler = owner as AddedUserToChatHandler
                val data = t as MapResult
                handler.putChatEventInteractor.save(data.message)
            }
            1 -> {
                val interactor = owner as ProfilesInteractor
                val setString = t as Set<String>
                interactor.load(setString)
            }
            else -> {
                val interactor = owner as GetContactCardVoInteractor
                val chatData = t as Optional<*>
                if (chatData.isPresent) {
                    val chatId = chatData.get() as String
                    interactor.chatsDao.getById(chatId).toObservable()
                } else {
                    // An empty Optional becomes an error Observable, so downstream sees
                    // ChatNotFoundException instead of an empty stream.
                    Observable.error(ChatNotFoundException())
                }
            }
        }
    }
}
