/*
 * Response shape in which challenge sits inside a nested result object, beside a top-level status.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AdNegotiateResponseV2(@SerializedName("result") val result: Result,
                                 @SerializedName("status") val status: String) {
    data class Result(
        @SerializedName("challenge") val challenge: String
    )
}
