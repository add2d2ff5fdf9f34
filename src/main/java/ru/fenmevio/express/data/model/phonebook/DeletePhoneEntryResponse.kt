/*
 * Gson target for a reply whose optional result carries only the phonebook version.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class DeletePhoneEntryResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Result?
) {
    /**
     * A missing phonebook_version parses as 0.
     */
    data class Result(
        @SerializedName("phonebook_version")
        val phonebookVersion: Int
    )
}
