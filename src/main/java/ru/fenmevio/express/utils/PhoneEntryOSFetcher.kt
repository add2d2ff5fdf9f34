/*
 * Reads the device address book through ContentResolver and turns it into PhoneEntryOS objects.
 * fetchContacts runs one query over ContactsContract.Data rows of five mimetypes and merges rows
 * of the same contact into one entry keyed by contact id. Each row's mimetype decides whether it
 * fills in phones, emails, company fields, or Jabber and ICQ handles. getContactName resolves a
 * single URI to a display name. Cursor read failures are logged and treated as missing values, not
 * thrown.
 */
package ru.fenmevio.express.utils

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.OpenableColumns

import androidx.collection.LongSparseArray

import ru.fenmevio.express.data.model.phonebook.PhoneEntryOS

import timber.log.Timber

class PhoneEntryOSFetcher(private val contentResolver: ContentResolver) {

    /**
     * Turns any cursor read exception into a logged null, so callers treat unreadable cells like
     * empty ones.
     */
    private fun readString(cursor: Cursor, index: Int): String? {
        var result: String? = null
        try {
            result = cursor.getString(index)
        } catch (ex: Exception) {
            Timber.e("Error while get String data from cursor: $ex")
        }
        return result
    }

    fun fetchContacts(): List<PhoneEntryOS> {
        val resultList: MutableList<PhoneEntryOS> = mutableListOf()
        // Several of these constants name the same generic data column, and the set drops the
        // duplicates; the index lookups below can therefore share an index, which works because
        // each row has a single mimetype.
        val projection: Array<String> = setOf(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Organization.COMPANY,
            ContactsContract.CommonDataKinds.Organization.TITLE,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.CommonDataKinds.Im.DATA,
            ContactsContract.CommonDataKinds.Im.PROTOCOL,
            ContactsContract.CommonDataKinds.Photo.PHOTO_URI
        ).toTypedArray()
        val args: Array<String> = arrayOf(
            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
        )
        // One placeholder for each entry in args, so the two must stay the same length.
        val ph = "mimetype in (?, ?, ?, ?, ?)"

        var phones: Cursor? = null
        try {
            // A failed query leaves phones null, and the method then returns an empty list.
            phones = contentResolver.query(ContactsContract.Data.CONTENT_URI, projection, ph, args, null)
        } catch (e: Exception) {
            Timber.e("Query PhoneEntries exception: $e")
        }

        if (phones != null) {
            // Maps each contact id to its entry so later rows of that contact add to it, while
            // resultList keeps contacts in first-seen order.
            val entrySparseArray: LongSparseArray<PhoneEntryOS> = LongSparseArray<PhoneEntryOS>()

            val idxMimetype = phones.getColumnIndex(ContactsContract.Data.MIMETYPE)
            val idxContactId = phones.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            val idxDisplayName = phones.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
            val idxContactCompanyName = phones.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)
            val idxContactCompanyPosition = phones.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE)
            val idxContactPhone = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val idxContactEmail = phones.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
            val idxContactIm = phones.getColumnIndex(ContactsContract.CommonDataKinds.Im.DATA)
            val idxContactProtocol = phones.getColumnIndex(ContactsContract.CommonDataKinds.Im.PROTOCOL)

            while (phones.moveToNext()) {
                // A row whose contact id cannot be read is skipped before any entry is created for
                // it.
                val contactId = try {
                    phones.getLong(idxContactId)
                } catch (ex: Exception) {
                    continue
                }

                val entry = entrySparseArray.get(contactId) ?: PhoneEntryOS().also {
                    resultList.add(it)
                    entrySparseArray.put(contactId, it)
                }

                // Every row carries the contact's display name, so the last row read sets it.
                entry.name = readString(phones, idxDisplayName)

                val mimeType: String? = readString(phones, idxMimetype)


                // Rows of any other queried mimetype, such as photo, only update the name.
                when (mimeType) {
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        // continue skips the rest of this row only, not the whole contact.
                        val value = readString(phones, idxContactEmail) ?: continue
                        entry.emailList.add(value)
                    }

                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        var phoneNumber = readString(phones, idxContactPhone) ?: continue

                        // keep only digits and dial symbols
                        phoneNumber = phoneNumber.replace("[^0-9+*#]".toRegex(), "").trim()

                        // Numbers that end up empty after filtering are dropped; for example, "+1
                        // (555) 010-2030" is stored as "+15550102030".
                        if (phoneNumber.isNotEmpty()) {
                            entry.phoneList.add(phoneNumber)
                        }
                    }

                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                        // A later organization row for the same contact overwrites both fields.
                        entry.companyName = readString(phones, idxContactCompanyName)
                        entry.companyPosition = readString(phones, idxContactCompanyPosition)
                    }

                    ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE -> {
                        val protocol = try {
                            phones.getInt(idxContactProtocol)
                        } catch (ex: Exception) {
                            Timber.e("Error while get Int data from cursor: $ex")
                            // 0 matches neither protocol below, so an unreadable protocol adds
                            // nothing.
                            0
                        }
                        if (ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER == protocol) {
                            readString(phones, idxContactIm)?.let {
                                entry.jabberList.add(it)
                            }
                        } else if (ContactsContract.CommonDataKinds.Im.PROTOCOL_ICQ == protocol) {
                            readString(phones, idxContactIm)?.let {
                                entry.icqList.add(it)
                            }
                        }
                    }
                }
            }

            phones.close()
        }

        return resultList
    }

    /**
     * Returns null for a null URI, a failed query or an empty result; otherwise it reads the first
     * row, and use closes the cursor.
     */
    fun getContactName(contactUri: Uri?): String? {
        return contactUri?.let {
            contentResolver.query(it, null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    // Contact rows expose the contacts display name column, and other providers
                    // may expose only OpenableColumns.DISPLAY_NAME, so that column is the
                    // fallback.
                    var columnIndex = c.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
                    if (columnIndex < 0) {
                        columnIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    }
                    c.getString(columnIndex)
                } else null
            }
        }
    }
}
