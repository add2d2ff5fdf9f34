/*
 * Gson model of the token update reply: a status string plus a plain result string.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class UpdateTokenResponse(

    @SerializedName("status")
    var status: String,

    @SerializedName("result")
    var result: String
) {

    companion object {
        /**
         * Holds the lowercase text ok, for comparison with the result string.
         */
        const val UPDATE_TOKEN_UPDATED_OK = "ok"
    }
}
