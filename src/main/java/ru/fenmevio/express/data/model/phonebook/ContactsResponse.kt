/*
 * Gson target for a reply holding a status string and a contact list read from the result key.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("status")
    var status: String?,
    @SerializedName("result")
    var contacts: List<ContactResponse>?
)
