/*
 * Wraps a collection of contacts under the JSON key contacts for Gson to serialize.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class ContactsRequest(
    @SerializedName("contacts")
    val contacts: Collection<ContactRequest>
)
