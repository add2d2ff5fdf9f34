/*
 * Converts a PhoneEntryOS into a PhoneEntryDB tagged "rts" with the given sync stage. It builds
 * one ContactDB for each distinct phone, unparseable phone, email, jabber and icq value, and each
 * one carries a stringHasher hash of its value.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.PhoneEntryOS
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.encryption.StringHasher

class PhoneEntryOSToDBMapper(
    val phoneNumberUtils: PhoneNumberUtils,
    val stringHasher: StringHasher
)
{
    private fun createContacts(entryId: String, contacts: Set<String>, type: String, phonebookSyncStage: Int) = contacts.takeIf { it.isNotEmpty() }?.map {
        ContactDB(0, entryId, type, it, null, null, null, false, null, "rts", stringHasher.hashString(it), 0, phonebookSyncStage)
    }

    fun map(phoneEntryOS: PhoneEntryOS, syncStage: Int): PhoneEntryDB
    {
        // The id comes from phoneEntryOS.hashCode(), so two entries with equal hash codes share an
        // entryId.
        val entryId = phoneEntryOS.hashCode().toString()
        val contacts = ArrayList<ContactDB>()

        // Linked sets drop duplicates but keep first-seen order, so two spellings that normalize
        // to the same digits give one contact.
        val phones = LinkedHashSet<String>()
        val invalidPhones = LinkedHashSet<String>()
        phoneEntryOS.phoneList.forEach {
            val normalizedNumber = phoneNumberUtils.normalize(it)
            if (normalizedNumber != null)
            {
                // Every non-digit is stripped from the normalized value; for example, "+1
                // 555-0100" is stored as "15550100".
                phones.add(normalizedNumber.replace("[\\D]".toRegex(), ""))
            }
            else if (!it.isBlank())
            {
                // Numbers that normalize rejects are kept raw as "unregistered_phone" contacts.
                // Blank ones are dropped entirely.
                invalidPhones.add(it);
            }
        }
        // createContacts returns null for an empty set, so that type adds nothing. The contacts
        // end up ordered phone, unregistered_phone, email, jabber, icq.
        createContacts(entryId, phones, "phone", syncStage)?.let { contacts.addAll(it) }
        createContacts(entryId, invalidPhones, "unregistered_phone", syncStage)?.let { contacts.addAll(it) }
        createContacts(entryId, phoneEntryOS.emailList, "email", syncStage)?.let { contacts.addAll(it) }
        createContacts(entryId, phoneEntryOS.jabberList, "jabber", syncStage)?.let { contacts.addAll(it) }
        createContacts(entryId, phoneEntryOS.icqList, "icq", syncStage)?.let { contacts.addAll(it) }

        return PhoneEntryDB(
            0,
            entryId,
            phoneEntryOS.name,
            phoneEntryOS.companyName,
            phoneEntryOS.companyPosition,
            0,
            "rts",
            0,
            syncStage,
            contacts
        )
    }
}
