/*
 * Holds a Gson-parsed reply whose status and result are both plain strings.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class StringResultResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: String,
)
