/*
 * One entry for an encrypted-entries request, with its id, its entry data as a string and the key
 * id it is tagged with.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class EncryptedEntryRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("entry_data")
    val entryData: String,
    @SerializedName("key_id")
    val keyId: String,
)
