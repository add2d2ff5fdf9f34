/*
 * An RxJava Function that casts its captured target and the incoming value to the types that kind
 * calls for, then runs one of six mappings. They filter out synced chats, map a chat row to an
 * observable view object, pick a private key by connection type, look up a contact by entry id,
 * load a profile for an optional chat member, or fetch chat ids for user huids.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher

// kind selects which captured target and mapping is applied
class MappingFunction2(
    private val target: Any,
    private val kind: Int
) : Function<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any? {
        // Any kind outside 0 to 4 takes the last branch, and a target or value of the wrong type
        // throws ClassCastException.
        return when (kind) {
            0 -> {
                val threads = target as List<*>
                val syncedThreads = it as List<*>
                // Keeps the threads whose chatId is not in the synced list, so threads with ids 1,
                // 2, 3 and synced [2] leave 1 and 3.
                threads.filter { thread -> !syncedThreads.contains((thread as ChatDB).chatId) }
            }
            1 -> {
                val interactor = target as GetChatVoInteractor
                interactor.chatVoMapper.dbToCommonVo(it as ChatDbVo).toObservable()
            }
            2 -> {
                val keysManager = target as PayloadDecryptor
                val currentConnType = it as String
                // Only the exact string "rts" picks the RTS key; every other connection type gets
                // the CTS key.
                if ("rts" == currentConnType) keysManager.keysRepository.getRtsPrivateKeyAsBlocking()
                else keysManager.keysRepository.getCtsPrivateKeyAsBlocking()
            }
            3 -> {
                val interactor = target as GetContactCardVoInteractor
                interactor.contactsRepository.getByEntryId((it as ContactDB).entryId)
            }
            4 -> {
                val profilesInteractor = target as ProfilesInteractor
                // An empty Optional gives a null member, so no profile is requested and that null
                // goes to mapToOptional.
                val member = (it as Optional<*>).getOrNull() as ChatMemberDB?
                (member?.let { chatMember ->
                    profilesInteractor.getProfileVo(ProfileVoQuery(chatMember.huid, chatMember.connectionType))
                }).mapToOptional()
            }
            else -> {
                val searcher = target as ChatsSearcher
                // The search covers only the three chat types listed.
                searcher.chatsRepository.getChatIdsByHuids(
                    it as List<String>,
                    listOf("chat", "botx", "voex_call")
                )
            }
        }
    }
}
