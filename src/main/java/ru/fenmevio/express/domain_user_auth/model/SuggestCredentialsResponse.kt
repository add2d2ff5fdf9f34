/*
 * Gson model of a JSON suggestion reply, a status string plus a result wrapping a list of
 * suggestion entries.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class SuggestCredentialsResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("result")
    val result: Result

) {

    data class Result(
        @SerializedName("suggests")
        val suggests: List<SuggestPayload>
    )

    /**
     * Each entry pairs a login, taken from the JSON key ad_login, with a domain and a cts_host
     * value.
     */
    data class SuggestPayload(

        @SerializedName("ad_login")
        val login: String,

        @SerializedName("domain")
        val domain: String,

        @SerializedName("cts_host")
        val ctsHost: String
    )
}
