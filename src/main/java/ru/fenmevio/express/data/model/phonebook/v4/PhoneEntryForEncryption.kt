/*
 * Phonebook entry with its nested contacts, mapped to snake_case JSON keys through Gson's
 * SerializedName.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class PhoneEntryForEncryption(
    @SerializedName("entry_id") val entryId: String,
    @SerializedName("name") val name: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("company_position") val companyPosition: String?,
    @SerializedName("contacts") val contacts: List<Contact>
) {
    /**
     * Only contactId is declared nullable, but Gson can still leave contact and contactType null
     * when their keys are missing.
     */
    data class Contact(
        @SerializedName("contact_id") val contactId: String?,
        @SerializedName("contact") val contact: String,
        @SerializedName("contact_type") val contactType: String
    )
}
