/*
 * Gson model for one phonebook entry from the server, mapping each JSON key to a Kotlin property
 * through SerializedName.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class PhoneEntryResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("entry_id")
    val entryId: String,
    @SerializedName("company")
    val company: String?,
    @SerializedName("company_position")
    val companyPosition: String?,
    @SerializedName("contacts")
    val contactResponses: List<ContactResponse>
)
