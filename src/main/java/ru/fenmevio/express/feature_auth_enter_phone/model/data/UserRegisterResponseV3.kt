/*
 * Gson-mapped body of the versioned register reply, where result is a nested object holding the
 * registration id rather than a string.
 */
package ru.fenmevio.express.feature_auth_enter_phone.model.data

import com.google.gson.annotations.SerializedName

data class UserRegisterResponseV3(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("registration_id")
        val registrationId: String
    )
}
