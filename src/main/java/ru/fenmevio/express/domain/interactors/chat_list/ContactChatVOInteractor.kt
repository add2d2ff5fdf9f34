/*
 * Produces contact entries for the chat-creation list from phone book entries. The first getList
 * combines the current user's one-to-one chat huids with the phone entries and re-emits whenever
 * either source emits. The overload converts a given entry list each time the huid query emits.
 * Both paths build entries through toChatListVO.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ContactChatVOInteractor(private val chatsDao: ChatsDao,
                              private val userStateProvider: UserStateProvider,
                              private val getPhoneEntriesVoInteractor: GetPhoneEntriesVoInteractor) {

    private fun getHuidsWithChat(): Observable<List<String>> {
        // Queries one-to-one chats of type "chat" for the current user and keeps only each chat's
        // huid.
        return chatsDao.get1x1Chats(listOf("chat"), userStateProvider.getUserHuid())
                .map { chats -> chats.map { it.huid } }
                .toObservable()
    }

    /**
     * combineLatest emits only after both sources have emitted once, then on every later emission
     * of either.
     */
    fun getList(): Observable<List<ChatListVO.Contact>> {
        return Observable.combineLatest(
                getHuidsWithChat(),
                getPhoneEntriesVoInteractor.getForCreateChat().toObservable(),
                BiFunction { huidsWithChats, phoneEntries ->
                    val transformedEntries = phoneEntries.mapNotNull { toChatListVO(it!!) }
                    val chatList = mutableListOf<ChatListVO.Contact>()
                    chatList.addAll(transformedEntries)
                    chatList
                });
    }

    /**
     * The passed entries are fixed, so each emission of the huid query re-converts the same list.
     */
    fun getList(phoneEntries: List<PhoneEntryVO?>): Observable<List<ChatListVO.Contact>> {
        return getHuidsWithChat()
            .map { huidsWithChats ->
                phoneEntries.mapNotNull { toChatListVO(it!!) }
            }
    }

    /**
     * The id falls back to personId when huid is null; the last constructor argument is always
     * false.
     */
    internal fun toChatListVO(vo: PhoneEntryVO): ChatListVO.Contact {
        return ChatListVO.Contact(
                vo.huid ?: vo.personId,
                vo.connType,
                when {
                    // Only a userKind of exactly "botx" yields "botx"; any other value, including
                    // null, yields "chat".
                    vo.userKind == "botx" -> "botx"
                    else -> "chat"
                },
                ChatListVO.NameAvatarMeta.NameAvatar(vo.personId, vo.huid, vo.connType, vo.name, vo.avatar),
                vo.isTrustedCtsUser,
                vo.headerType,
                vo.ctsServerName,
                vo.moreInfo,
                vo.searchedField,
                vo.sortField,
                false
        )
    }
}
