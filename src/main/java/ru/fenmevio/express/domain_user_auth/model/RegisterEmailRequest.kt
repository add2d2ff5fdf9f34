/*
 * Holds the body of an email registration request, pairing rtsRegistrationId and userHuid with a
 * login and domain under snake_case JSON keys.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterEmailRequest(
        @SerializedName("rts_registration_id")
        var rtsRegistrationId: String,
        @SerializedName("user_huid")
        var userHuid: String,
        @SerializedName("login")
        var login: String,
        @SerializedName("domain")
        var domain: String
)
