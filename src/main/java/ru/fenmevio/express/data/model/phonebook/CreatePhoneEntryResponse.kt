/*
 * Gson target for a reply whose result pairs the phonebook version with the phonebook entries the
 * reply returns.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class CreatePhoneEntryResponse(
    @SerializedName("result")
    val result: Result?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * Read only when result is non-null.
     */
    data class Result(
        @SerializedName("phonebook_version")
        val phonebookVersion: Int,
        @SerializedName("phonebook")
        val phoneEntryResponse: List<PhoneEntryResponse>
    )
}
