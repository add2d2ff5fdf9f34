/*
 * Models the reply to an email registration request: a status string and an optional result
 * carrying a registration id and email address.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterEmailResponse(
        @SerializedName("status")
        val status: String,
        @SerializedName("result")
        val result: Result?
){
    data class Result(
            @SerializedName("registration_id")
            val registrationId: String,
            @SerializedName("email")
            val email: String
    )

    /**
     * Known status strings: STATUS_OK plus two error values, one for an unknown email and one for
     * an unsupported email login.
     */
    companion object {
        const val USER_EMAIL_NOT_FOUND = "email_not_found"
        const val EMAIL_LOGIN_NOT_SUPPORTED = "email_login_not_supported"
        const val STATUS_OK = "ok"
    }
}
