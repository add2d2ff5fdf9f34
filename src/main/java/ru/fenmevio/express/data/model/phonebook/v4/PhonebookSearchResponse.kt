/*
 * Gson fills these classes from a phonebook search reply, where status and result may both be null
 * and result holds the matched profiles, a more-entries flag and server metadata.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class PhonebookSearchResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Result?
) {
    /**
     * Gson can still leave these Kotlin non-null fields null when the JSON omits them.
     */
    data class Result(
        @SerializedName("access_level")
        val accessLevel: Int,
        @SerializedName("cts_profiles")
        val ctsProfiles: List<PhoneEntrySearchResult>,
        @SerializedName("generated_at")
        val generatedAt: String,
        @SerializedName("has_more_entries")
        val hasMoreEntries: Boolean,
        @SerializedName("server_id")
        val serverId: String
    )
}
