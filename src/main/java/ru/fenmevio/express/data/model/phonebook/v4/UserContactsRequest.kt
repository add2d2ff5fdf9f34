/*
 * Gson serializes the hashes as a JSON array under contacts_hashes.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class UserContactsRequest(
    @SerializedName("contacts_hashes")
    val contactsHashes: Collection<ContactHashRequest>
)
