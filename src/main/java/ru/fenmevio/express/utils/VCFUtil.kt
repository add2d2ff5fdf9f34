package ru.fenmevio.express.utils

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import ezvcard.VCard
import ru.fenmevio.express.core_presentation.domain.ActivityHolder

object VCFUtil {

    /**
     * Opens the system contacts app with the fields of a vCard filled in, either as a new contact
     * or to be merged into one the user picks. Does nothing while no activity is attached.
     */
    class ContactOperations(private val activityHolder: ActivityHolder) {

        fun startAddContact(vcard: VCard) {
            val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
            }
            start(fillIntent(intent, vcard))
        }

        fun startUpdateContact(vcard: VCard) {
            val intent = Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
                type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            }
            start(fillIntent(intent, vcard))
        }

        private fun start(intent: Intent) {
            activityHolder.activity?.startActivity(intent)
        }

        private fun fillIntent(intent: Intent, vcard: VCard): Intent {
            val name = vcard.formattedName?.value
                ?: vcard.structuredName?.let { listOfNotNull(it.given, it.family).joinToString(" ") }
            name?.let { intent.putExtra(ContactsContract.Intents.Insert.NAME, it) }

            val data = ArrayList<ContentValues>()
            vcard.telephoneNumbers.mapNotNull { it.text ?: it.uri?.number }.forEach { number ->
                data += ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    put(CommonDataKinds.Phone.NUMBER, number)
                }
            }
            vcard.emails.mapNotNull { it.value }.forEach { email ->
                data += ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    put(CommonDataKinds.Email.ADDRESS, email)
                }
            }
            val company = vcard.organization?.values?.firstOrNull()
            val title = vcard.titles.firstOrNull()?.value
            if (company != null || title != null) {
                data += ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    put(CommonDataKinds.Organization.COMPANY, company)
                    put(CommonDataKinds.Organization.TITLE, title)
                }
            }
            vcard.addresses.forEach { address ->
                val formatted = listOfNotNull(
                    address.streetAddress, address.locality, address.region, address.postalCode, address.country
                ).joinToString(", ")
                if (formatted.isNotEmpty()) {
                    data += ContentValues().apply {
                        put(ContactsContract.Data.MIMETYPE, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        put(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, formatted)
                    }
                }
            }
            vcard.urls.mapNotNull { it.value }.forEach { url ->
                data += ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    put(CommonDataKinds.Website.URL, url)
                }
            }
            vcard.notes.firstOrNull()?.value?.let { intent.putExtra(ContactsContract.Intents.Insert.NOTES, it) }
            intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data)
            return intent
        }
    }
}
