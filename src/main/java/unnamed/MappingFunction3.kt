/*
 * A single RxJava function whose behaviour kind selects. arg is the fixed input captured at
 * construction, and t is the stream item; each branch casts both to its own types. The branches
 * drop already synced ids, convert a chat row to a view object, turn a list into an Observable,
 * attach contacts to a phone entry, load the own profile, or filter profiles by search text.
 */
package unnamed

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

// kind selects which mapping apply() performs on the given argument
class MappingFunction3(
    private val arg: Any,
    private val kind: Int
) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> {
                @Suppress("unchecked_cast")
                val idsToToSync = arg as Map<String, Any>

                @Suppress("unchecked_cast")
                val syncedUuids = t as List<String>

                // Keeps only values whose key is absent from syncedUuids. For example, keys a, b
                // and c with synced [b] yield the values of a and c.
                idsToToSync
                    .filterKeys { !syncedUuids.contains(it) }
                    .values
                    .toList()
            }
            1 -> {
                val interactor = arg as GetChatVoInteractor
                val chat = t as ChatDB
                interactor.chatDbToVoMapper.dbToChatVo(chat)
            }
            2 -> {
                @Suppress("unchecked_cast")
                val function = arg as (List<Any>) -> Iterable<Any>
                val collection = t as List<Any>
                // The result is an Observable rather than a plain value, so this branch fits
                // flatMap-style use.
                Observable.fromIterable(function.invoke(collection) as Iterable<Any>)
            }
            3 -> {
                val entryDB = arg as PhoneEntryDB
                @Suppress("unchecked_cast")
                entryDB.contacts = t as List<PhoneEntryDB.Contact?>
                entryDB
            }
            4 -> {
                val interactor = arg as ProfilesInteractor
                // Ignores t and returns the own-profile stream mapped through ProfileToRtsMapper.
                interactor.getMyProfile()
                    .map(ProfileToRtsMapper)
            }
            else -> {
                val searchString = arg as String
                @Suppress("unchecked_cast")
                val results = t as List<ProfileVo>

                // A case-insensitive substring match of the search string against each profile's
                // searchField.
                results.filter { profile ->
                    profile.searchField
                        .contains(searchString, ignoreCase = true)
                }
            }
        }
    }
}
