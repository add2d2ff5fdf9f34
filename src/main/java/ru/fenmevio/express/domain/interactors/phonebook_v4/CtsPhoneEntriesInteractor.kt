/*
 * Maps phonebook entry responses into PhoneEntryDB rows with nested ContactDB lists and stores
 * them through two DAOs. The returned Completable writes nothing until it is subscribed, and then
 * it inserts all entries before any contacts.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.Completable

import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.PhoneEntryResponse

class CtsPhoneEntriesInteractor(
    private val phoneEntriesDao: PhoneEntriesDao,
    private val contactsDao: ContactsDao
)
{
    fun handle(entries: List<PhoneEntryResponse>?): Completable
    {
        // A null or empty list gives an already-completed Completable, so neither DAO is touched.
        if (entries.isNullOrEmpty()) return Completable.complete()

        val huids = hashSetOf<String>()
        val phoneEntriesMapped = entries.map { entry ->
            val contacts = entry.contactResponses.map { response ->
                response.userHuid?.let { huids.add(it) }
                // A null contactType or contact becomes an empty string. Every row is tagged with
                // the "cts" string, the same value GetForeignPhonebookInteractor passes to
                // deleteByAccessoryType.
                ContactDB(
                        0,
                        entry.entryId,
                        response.contactType ?: "",
                        response.contact ?: "",
                        response.idUuid,
                        response.userHuid,
                        response.userKind,
                        response.isActive,
                        response.ctsId,
                        "cts",
                        "",
                        2
                )
            }
            PhoneEntryDB(0, entry.entryId, entry.name, entry.company, entry.companyPosition, 0, "cts", 2, 0, contacts)
        }.run {
            MappedItems(this, huids)
        }.phoneEntriesDb

        // Contacts are inserted only after the entry insert completes, and not at all if it fails.
        // The fold flattens the contacts of every entry; for example, two entries with 3 and 1
        // contacts give one list of 4.
        return phoneEntriesDao.insertList(phoneEntriesMapped)
            .andThen(contactsDao.insertList(phoneEntriesMapped.fold(mutableListOf<ContactDB>(), { contacts, entry ->
                contacts.addAll(entry.contacts)
                contacts
            })))
    }

    data class MappedItems(
        var phoneEntriesDb: List<PhoneEntryDB>,
        var huids: MutableSet<String>
    )
}
