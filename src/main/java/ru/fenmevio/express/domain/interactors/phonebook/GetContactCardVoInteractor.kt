package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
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
     * Only the first contact with this huid is used. If nothing is found, the card comes from the
     * cached search entry holding that huid, and failing that from the bare profile.
     */
    fun getByHuid(huid: String, connType: String): Observable<ContactCardVo> {
        return contactsDao
            .getListByHuid(huid)
            .flatMap { contacts ->
                if (contacts.isEmpty()) Maybe.empty<ContactDB>() else Maybe.just(contacts.first())
            }
            .flatMap { contact -> phoneEntriesDao.getByEntryId(contact.entryId) }
            .flatMap(profilesInteractor::fillProfile)
            .toObservableOptional()
            .defaultIfEmpty(
                // Fall back to the entry found in the last search results
                searchCtsContactsInteractor.searchCache
                    .firstOrNull { entry -> entry.contacts.any { huid == it.userHuid } }
                    .let { entry -> if (entry != null) Optional.of(entry) else Optional.empty() }
            )
            .flatMap { optionalEntry ->
                optionalEntry.fold(
                    { entry ->
                        chatsDao.getChatIdWithUser(huid).toObservableOptional().map {
                            // The mapper expects the order chat optional, phone entry, connection
                            // type.
                            contactToVOMapper.map(Triple(
                                it,
                                entry,
                                connType
                            ))
                        }
                    },
                    {
                        // There is no entry anywhere, so the fetched profile is wrapped in a
                        // PhoneEntryDB with empty ids and no contacts. This lets the same mapper
                        // build the card.
                        profilesInteractor.getProfile(huid)
                            .toObservable()
                            .flatMap {
                                chatsDao.getChatIdWithUser(huid).toObservableOptional().map
                                { chatWithMembers ->
                                    contactToVOMapper.map(
                                        Triple(
                                            chatWithMembers,
                                            PhoneEntryDB(
                                                "",
                                                huid,
                                                "",
                                                false,
                                                profile = it,
                                                contacts = listOf()
                                            ),
                                            connType
                                        )
                                    )
                                }
                            }
                    }
                )
            }
    }

    /**
     * Finds the chat member other than the current user and shows their card with that member's
     * connection type.
     */
    fun getByChatId(chatId: String): Observable<ContactCardVo> {
        return chatMembersDao.getCompanionMember(chatId, userStateProvider.getUserHuid())
            .toObservableOptional()
            .flatMap { member ->
                getByHuid(member.get().userId, member.get().connectionType)
            }
    }

    /**
     * combineLatest emits nothing until both sources have emitted, then re-emits on each change.
     * The contacts are attached to the entry, with no chat and an empty connection type.
     */
    fun getByEntryIdMerged(entryId: String): Observable<ContactCardVo> {
        return Observable.combineLatest(
            phoneEntriesDao.getByEntryId(entryId).toObservable(),
            contactsDao.getByEntryId(entryId).toObservable(),
            BiFunction { phoneEntry: PhoneEntryDB, contacts: List<ContactDB> ->
                contactToVOMapper.map(Triple(Optional.empty(), phoneEntry.copy(contacts = contacts), ""))
            }
        )
    }
}
