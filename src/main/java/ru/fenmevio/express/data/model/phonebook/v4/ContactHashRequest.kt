/*
 * Gson request body that sends a hash and its type as hash and hash_type.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class ContactHashRequest(
        @SerializedName("hash")
        val hash: String,
        @SerializedName("hash_type")
        val hashType: String
){}
