/*
 * Acts as one RxJava Function whose behaviour caseIndex selects, with subject cast to whatever
 * that case needs. The cases load chats, join attachment names, save servers and load the user's
 * own profile. Any other index concatenates two lists.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.ServerDB
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class ChatLoadMapper(val subject: Any, val caseIndex: Int) : Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? {
        when (caseIndex) {
            0 -> {
                val handler = subject as StackHandler
                val forwards = input as Map<String, List<MessageDB>>

                // Each emitted chat is passed to MultiActionConsumer2, together with the forwards
                // map, before it moves downstream.
                return handler.chatsDao.getAll()
                    .flatMapObservable { ListOrResultMapper.LIST.apply(it) as Observable<Any> }
                    .doOnNext(MultiActionConsumer2(handler, forwards, 0))
            }

            1 -> {
                val attachments = input as List<Attachment>

                var result = ""
                for (attachment in attachments) {
                    val type = attachment.type
                    // Only document, contact and location attachments contribute their names
                    if (type == "document" || type == "contact" || type == "location") {
                        // Names are joined with no separator. For example, a document "a.pdf" and
                        // a location "Home" give "a.pdfHome", and no matching attachment gives an
                        // empty string.
                        result += attachment.name
                    }
                }

                return result
            }

            2 -> {
                val serversInteractor = subject as GetServersInfoInteractor
                val servers = input as List<ServerDB>

                // The same list is emitted only after the insert completes, and not at all if the
                // insert fails.
                return serversInteractor.serversDao.insertList(servers)
                    .andThen(Observable.just(servers))
            }

            3 -> {
                val profilesInteractor = subject as ProfilesInteractor

                return profilesInteractor.getMyProfile("cts")
                    .map(MapperFunction.profileToCts)
            }
        }

        // This point is reached by any caseIndex above 3 or below 0.
        val loadedProfiles = subject as List<*>
        val profiles = input as List<*>

        // Items of input come first, then those of subject.
        return profiles + loadedProfiles
    }
}
