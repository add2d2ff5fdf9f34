/*
 * Loads phone entries with their contacts and maps them to list items for several screens: adding
 * to a chat, the chat list, the contact list and creating a chat. Each getter combines all phone
 * entries with all contacts grouped by entry id and passes them to PhoneEntryToVOMapper. The
 * getters differ in the new-users argument and the boolean flag they pass, and getForAddToChat
 * also drops current members. getPhoneEntryByContact separately resolves one contact string to its
 * entry.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxMaybe
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper

class GetPhoneEntriesVoInteractor(
    internal val phoneEntriesDao: PhoneEntriesDao,
    private val contactsDao: ContactsDao,
    private val chatMembersDao: ChatMembersDao,
    internal val phoneEntryToVOMapper: PhoneEntryToVOMapper,
    private val unreadNewUsersInteractor: UnreadNewUsersInteractor
) {

    /**
     * Entries whose huid belongs to a chat member are dropped, and entries with no huid are kept.
     * For example, with members a and b, entries with huids a, c and null keep c and null. Unlike
     * the other getters there is no defaultIfEmpty, so an empty combination ends in an error
     * rather than an empty list.
     */
    fun getForAddToChat(chatId: String): Single<List<ContactListItemVO.PhoneEntryVO>> {
        return chatMembersDao.getHuidsByChatId(chatId).flatMapSingle { members ->
            Observable.combineLatest(
                phoneEntriesDao.getAll().toObservable(),
                getAllContactsGrouped(),
                { phones, contacts ->
                    phoneEntryToVOMapper.mapContacts(phones, contacts, null, true).filter { it.huid?.let { huid -> !members.contains(huid) } ?: true }
                }
            ).singleOrError()
        }
    }

    fun getForChatList(): Single<List<ContactListItemVO.PhoneEntryVO>> {
        return Observable.combineLatest(
            phoneEntriesDao.getAll().toObservable(),
            getAllContactsGrouped(),
            {
                phones, contacts ->
                phoneEntryToVOMapper.mapContacts(phones, contacts, null, false)
            }
        ).defaultIfEmpty(listOf()).singleOrError()
    }

    fun getForContactList(): Single<List<ContactListItemVO.PhoneEntryVO>> {
        return Observable.combineLatest(
            phoneEntriesDao.getAll().toObservable(),
            getAllContactsGrouped(),
            rxMaybe { unreadNewUsersInteractor.getNewUsers() }.toObservable(),
            { phones, contacts, newUsers ->
                phoneEntryToVOMapper.mapContacts(phones, contacts, newUsers, false)
            }
        ).defaultIfEmpty(listOf()).singleOrError()
    }

    /**
     * Same as getForChatList except for the true flag, which getForAddToChat also passes; there is
     * no member filter here.
     */
    fun getForCreateChat(): Single<List<ContactListItemVO.PhoneEntryVO>> {
        return Observable.combineLatest(
            phoneEntriesDao.getAll().toObservable(),
            getAllContactsGrouped(),
            { phones, contacts ->
                phoneEntryToVOMapper.mapContacts(phones, contacts, null, true)
            }
        ).defaultIfEmpty(listOf()).singleOrError()
    }

    fun getAllContactsGrouped(): Observable<Map<String, List<ContactDB>>> {
        // For example, contacts with entry ids e1, e1 and e2 become e1 with two rows and e2 with
        // one.
        return contactsDao.getAll().map { contacts -> contacts.groupBy { it.entryId } }.toObservable()
    }

    fun getPhoneEntryByContact(contact: String): Single<Optional<PhoneEntryDB>> {
        // An unknown contact gives an empty optional without querying phone entries. Otherwise the
        // entry is looked up by the contact's entryId, and that result is also empty if no entry
        // is found.
        return contactsDao.getByContact(contact).toSingleOptional().flatMap {
            if (it.isEmpty) Single.just(Optional.empty())
            else phoneEntriesDao.getByEntryId(it.unwrap().entryId).toSingleOptional()
        }
    }
}
