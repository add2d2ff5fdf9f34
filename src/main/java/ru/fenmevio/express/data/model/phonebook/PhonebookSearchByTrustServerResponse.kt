/*
 * Gson model for a phonebook search through a trust server, nested in three levels: an outer
 * status and a list of Results, each wrapping an optional Result with one server's matching
 * entries and a flag for whether more exist.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PhonebookSearchByTrustServerResponse(@SerializedName("status") val status: String?,
                                                @SerializedName("result") val result: List<Results>?) {
    /**
     * Status, reason, errors and errorData are private, so outside code can read only result,
     * which may be null.
     */
    data class Results(
        @SerializedName("status") private var status: String? = null,
        @SerializedName("reason") private val reason: String? = null,
        @SerializedName("errors") private val errors: List<String>? = null,
        @SerializedName("error_data") private var errorData: JsonObject? = null,
        @SerializedName("result") val result: Result?
    ) {
        data class Result(
            @SerializedName("status") private var status: String? = null,
            @SerializedName("server_id") val serverId: String? = null,
            @SerializedName("server_name") val serverName: String? = null,
            @SerializedName("has_more_entries") val hasMoreEntries: Boolean,
            @SerializedName("phonebook") val phonebook: List<PhoneEntrySearchResult>
        )
    }
}
