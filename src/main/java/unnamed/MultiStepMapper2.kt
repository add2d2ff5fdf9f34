/*
 * Maps an Rx value through one of six branches chosen by kind, casting captured and the input to
 * what that branch needs, so a mismatched pair throws ClassCastException. The branches wrap reply
 * events with a connection type, pair a payload with its signature, insert a list, return an empty
 * search result, prune expired stealth timers, or look up phone entries by contact entry id.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.StealthTimerDb
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayload
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayloadWithSign
import ru.fenmevio.express.domain.interactors.encryption.SignedPayload
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor

class MultiStepMapper2(
    val captured: Any,
    val kind: Int
) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return when (kind) {
            0 -> (captured as String).let { connectionType ->
                (it as EventInfoReply).events.map { event -> EventsLoader.EventReply(event, connectionType) }
            }

            1 -> (captured as EncryptedPayload).let { encryptedPayload ->
                (it as SignedPayload).let { signature ->
                    EncryptedPayloadWithSign(
                        encryptedPayload,
                        signature
                    )
                }
            }

            2 -> (captured as UserProfilesDao).insertList(it as List<Nothing>)
            3 -> (captured as SearchCtsContactsInteractor).let {
                it.emptyResult()
            }

            // Emits true at once for an empty list; otherwise deletes the expired timers, then
            // emits whether none were still pending.
            4 -> (captured as StealthModeInteractor).let { interactor ->
                val timers = it as List<StealthTimerDb>
                when {
                    timers.isEmpty() -> Observable.just(true)
                    else -> {
                        // Example: burnAt values 100 and 300 at now 200 delete the first timer and
                        // emit false.
                        var isEmpty = true
                        val expired = mutableListOf<StealthTimerDb>()
                        timers.forEach {
                            // The time is read per timer, so each one is compared with the moment
                            // it is checked.
                            val now = System.currentTimeMillis()
                            if (now >= it.burnAt.time) {
                                expired.add(it)
                            } else {
                                isEmpty = false
                            }
                        }
                        // The flag is emitted only after deletion completes; a delete error ends
                        // the stream instead.
                        interactor.deleteTimers(expired).andThen(Observable.just(isEmpty))
                    }
                }
            }

            else -> (captured as UserPhoneListInteractor).let { interactor ->
                interactor.phoneEntriesDao.getByEntryId((it as ContactDB).entryId)
            }
        }
    }

}
