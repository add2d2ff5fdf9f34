/*
 * Gson-mapped reply to an OpenID registration request, nesting the method name and authorization
 * URL inside result.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterOpenidResponse(
    @SerializedName("result") val result: Result,
    @SerializedName("status") val status: String,
) {
    data class Result(
        @SerializedName("method") val method: String,
        @SerializedName("registration_request") val registrationRequest: RegistrationRequest,
    ) {
        /**
         * Maps only auth_url; Gson ignores any other keys in registration_request.
         */
        data class RegistrationRequest(
            @SerializedName("auth_url") val authUrl: String,
        )
    }
}
