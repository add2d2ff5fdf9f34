/*
 * Gson-mapped response with challenge, result and status read as flat top-level strings, plus a
 * companion string constant for result.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AdNegotiateResponse(@SerializedName("challenge") val challenge: String,
                               @SerializedName("result") val result: String,
                               @SerializedName("status") val status: String) {
    companion object {
        const val RESULT_NEGOTIATE_ACCEPTED = "negotiate_accepted"
    }
}
