/*
 * Gson request body that wraps a collection of encrypted entries under "encrypted_entries".
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class EncryptedEntriesRequest(
    @SerializedName("encrypted_entries")
    val encryptedEntries: Collection<EncryptedEntryRequest>,
)
