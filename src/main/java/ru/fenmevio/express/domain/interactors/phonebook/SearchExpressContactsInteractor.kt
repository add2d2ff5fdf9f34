/*
 * Searches people locally, without a network call, among the members of the user's active chats.
 * searchProfiles does the shared work: it gathers member huids from every active chat, drops
 * anyone already in a given chat, removes duplicates, loads offline profiles and keeps those whose
 * name contains the query. Each public search checks needActivateSearch first and returns the
 * empty default if the check fails. The methods differ in whether they exclude the user's own
 * huid: add-to-chat, create-chat and mention exclude it, while contact list and
 * create-contact-chat keep it. Only people who share an active chat with the user can be found.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Observable
import io.reactivex.Single
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider

class SearchExpressContactsInteractor constructor(
        internal val userStateProvider: UserStateProvider,
        private val chatsDao: ChatsDao,
        private val chatMembersDao: ChatMembersDao,
        internal val profilesInteractor: ProfilesInteractor,
        internal val phoneEntryToVOMapper: PhoneEntryToVOMapper
) : SearchContactsInteractor() {

    /**
     * When there are no active chats, the chain completes empty and toSingle turns that into an
     * empty list. A person who is in several chats appears once per chat until distinct removes
     * the repeats.
     */
    private fun searchProfiles(query: String, chatId: String?): Single<List<ProfileVo>> {
        return chatsDao.getAllByActive(true)
                .map { chats -> chats.map { it.chatId } }
                .flatMap { chatsIds ->
                    Observable.fromIterable(chatsIds)
                            .flatMap { chatMembersDao.getHuidsByChatId(it).toObservable() }
                            .flatMapIterable { it }
                            .toList()
                            .toMaybe()
                }
                .map { members ->
                    members.filter {
                        // With a non-empty chatId, a huid is kept only if a synchronous lookup
                        // finds no member row for it in that chat. This excludes people who are
                        // already in the chat. Without a chatId, every huid is kept.
                        if (chatId != null && chatId.isNotEmpty()) {
                            chatMembersDao.getChatMemberBlocking(chatId, it) == null
                        } else {
                            true
                        }
                    }
                }
                .toSingle(emptyList())
                .map { it.distinct() }
                .flatMap {
                    // Profiles are loaded only for the distinct huids. The name filter ignores
                    // case, so the query "ann" matches "Anna".
                    return@flatMap profilesInteractor.offlineProfiles(it)
                }
                .map { profiles -> profiles.filter { it.name.contains(query, true) } }
    }

    /**
     * Uses searchProfiles with chatId, so current members of the chat are already gone. The user
     * is then removed by huid.
     */
    override fun searchForAddToChat(chatId: String, query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchProfiles(query, chatId)
                .toObservable()
                .map {
                    ContactSearchResultVo(it.filter { profile -> profile.huid != userStateProvider.getUserHuid() }
                            .map(phoneEntryToVOMapper::mapFromProfile))
                }
    }

    /**
     * Excludes only the user's own profile, since no chatId is passed.
     */
    override fun searchForCreateChat(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchProfiles(query, null)
                .toObservable()
                .map {
                    ContactSearchResultVo(it.filter { profile -> profile.huid != userStateProvider.getUserHuid() }
                            .map(phoneEntryToVOMapper::mapFromProfile))
                }

    }

    /**
     * Unlike searchForCreateChat, this keeps the user's own profile among the results.
     */
    override fun searchForCreateContactChatVO(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchProfiles(query, null)
                .toObservable()
                .map { ContactSearchResultVo(it.map(phoneEntryToVOMapper::mapFromProfile)) }
    }

    /**
     * Returns every matching profile, the user's own included, each mapped by mapFromProfile.
     */
    override fun searchForContactList(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchProfiles(query, null)
                .toObservable()
                .map { ContactSearchResultVo(it.map(phoneEntryToVOMapper::mapFromProfile)) }
    }

    /**
     * Applies the same own-huid exclusion as searchForCreateChat.
     */
    override fun searchForMention(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchProfiles(query, null)
                .toObservable()
                .map {
                    ContactSearchResultVo(it.filter { profile -> profile.huid != userStateProvider.getUserHuid() }
                            .map(phoneEntryToVOMapper::mapFromProfile))
                }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
