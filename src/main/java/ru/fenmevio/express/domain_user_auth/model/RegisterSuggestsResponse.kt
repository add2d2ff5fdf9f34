/*
 * Gson reads a reply whose result object nests the suggests list beside a status string.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterSuggestsResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: Result
){
    data class Result(
        @SerializedName("suggests")
        val suggests : List<String>
    )
}
