/*
 * Gson model of a JSON reply with a status string and a result wrapping a list of suggestions.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class SuggestCtsResponse(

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
     * Unlike SuggestCredentialsResponse entries, each entry here carries only the cts_host value.
     */
    data class SuggestPayload(

        @SerializedName("cts_host")
        val ctsHost: String
    )
}
