/*
 * Builds a user's contact card as an Observable by joining a phonebook entry, the user's profile,
 * a count of group chats shared with them and their private chat. getByHuid does the joining.
 * getByChatId first finds the chat member other than the current user and then hands off to
 * getByHuid. getByEntryIdMerged maps a phone entry and its contacts straight from the database. In
 * getByHuid the entry comes from the local contacts table, or else from the search interactor's
 * cached results, and it may be absent without stopping the card.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactCardVo
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider

class GetContactCardVoInteractor(
    private val userStateProvider: UserStateProvider,
    private val phoneEntriesDao: PhoneEntriesDao,
    private val contactsDao: ContactsDao,
    internal val chatsDao: ChatsDao,
    internal val chatMembersDao: ChatMembersDao,
    private val contactToVOMapper: ContactCardVOMapper,
    internal val profilesInteractor: ProfilesInteractor,
    internal val chatDbToVoMapper: ChatDbToVoMapper,
    private val searchCtsContactsInteractor: SearchCtsContactsInteractor
) {

    /**
     * Takes the first contact row with this huid, then its phone entry, then that entry's
     * contacts. If any step is empty, the cached search entry that holds a contact with the same
     * huid is used. No match at all becomes an empty optional rather than ending the stream. For
     * example, three shared chats of which two have type group_chat give a count of 2, and no chat
     * ids at all give 0 through toSingle(0).
     */
    fun getByHuid(huid: String, connType: String): Observable<ContactCardVo> {
        return contactsDao
            .getListByHuid(huid)
            .flatMap { contacts ->
                if (contacts.isEmpty()) Maybe.empty<ContactDB>() else Maybe.just(contacts.first())
            }
            .flatMap { contact -> phoneEntriesDao.getByEntryId(contact.entryId) }
            // The mapper reads the entry's contacts, which Room leaves empty.
            .flatMap { entry -> contactsDao.getByEntryId(entry.entryId).map { entry.apply { contacts = it } } }
            .switchIfEmpty(
                // Fall back to the entry found in the last search results
                Maybe.fromCallable {
                    // searchCache is read when this Maybe is subscribed, not when getByHuid is
                    // called; a null from firstOrNull completes the Maybe empty.
                    searchCtsContactsInteractor.searchCache
                        .firstOrNull { entry -> entry.contacts.any { huid == it.userHuid } }
                }
            )
            .toObservableOptional()
            .flatMap { optionalEntry ->
                val profile = profilesInteractor.getProfileVo(ProfileVoQuery(huid, connType)).toObservable()
                // Group chats shared with this user
                val commonChatsCount = chatMembersDao.getChatIdsByHuid(huid)
                    .flatMap { chatIds -> chatsDao.getByIdList(chatIds) }
                    .map { chats -> chats.count { it.type == "group_chat" } }
                    .toSingle(0)
                    .toObservable()
                // A failed private chat lookup becomes an empty optional, so the combined stream
                // is not terminated by it.
                val personalChat = chatMembersDao.getChatIdByHuid(huid)
                    .flatMap { chatId -> chatsDao.getById(chatId) }
                    .flatMapObservable { chat -> chatDbToVoMapper.dbToPersonalInfoVo(chat) }
                    .mapToOptional()
                    .onErrorReturnItem(Optional.empty())
                // Emits nothing until profile, count and private chat have each emitted once.
                Observable.combineLatest(
                    profile,
                    commonChatsCount,
                    personalChat,
                    Function3 { profileVo: ProfileVo, count: Int, chat: Optional<PersonalChatInfoVo> ->
                        val entry = optionalEntry.getOrNull()
                        // With no entry, the mapper gets a null entry and an empty contact list,
                        // so the card rests on the profile, the private chat and the count.
                        contactToVOMapper.mapFromSingle(entry, profileVo, chat.getOrNull(), entry?.contacts ?: emptyList(), count)
                    }
                )
            }
    }

    fun getByChatId(chatId: String): Observable<ContactCardVo> {
        return chatMembersDao.getCompanionMember(chatId, userStateProvider.getUserHuid())
            .toObservableOptional()
            .flatMap { member ->
                val companion = member.getOrNull() ?: return@flatMap Observable.empty<ContactCardVo>()
                // When no companion is found, an empty Observable is returned, so the stream
                // completes without a card.
                getByHuid(companion.huid, companion.connectionType)
            }
    }

    /**
     * Emits only after both the entry and its contacts have emitted. If either source completes
     * without a value, no card is produced.
     */
    fun getByEntryIdMerged(entryId: String): Observable<ContactCardVo> {
        return Observable.combineLatest(
            phoneEntriesDao.getByEntryId(entryId).toObservable(),
            contactsDao.getByEntryId(entryId).toObservable(),
            BiFunction { phoneEntry: PhoneEntryDB, contacts: List<ContactDB> ->
                contactToVOMapper.mapFromMerged(phoneEntry, contacts)
            }
        )
    }
}
