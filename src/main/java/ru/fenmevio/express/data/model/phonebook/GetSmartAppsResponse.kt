/*
 * Gson target for a reply whose optional result pairs a phonebook version with a list of smart app
 * entries.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class GetSmartAppsResponse(
    @SerializedName("result")
    val result: Result?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * A missing phonebook_version parses as 0.
     */
    data class Result(
        @SerializedName("phonebook_version")
        val phonebookVersion: Int,
        @SerializedName("smartapps")
        val smartapps: List<SmartAppReply>
    )
}
