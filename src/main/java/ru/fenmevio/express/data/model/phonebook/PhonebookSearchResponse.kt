/*
 * Gson fills these classes from a phonebook search reply: a status string and an optional result
 * holding the matched entries plus a flag for further pages.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class PhonebookSearchResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Result?
) {
    data class Result(
        @SerializedName("has_more_entries")
        val hasMoreEntries: Boolean,
        @SerializedName("phonebook")
        val phonebook: List<PhoneEntrySearchResult>
    )
}
