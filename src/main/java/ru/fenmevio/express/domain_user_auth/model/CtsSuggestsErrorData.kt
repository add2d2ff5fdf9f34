/*
 * Gson model of an error body holding the user_huid and cts_host strings and a list of
 * registration suggestions, each naming a register method with optional email, registration_id,
 * login and domain values.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class CtsSuggestsErrorData(
    @SerializedName("user_huid")
    val userHuid: String,

    @SerializedName("cts_host")
    val ctsHost: String,

    @SerializedName("register_suggests")
    val suggests: List<RegisterSuggests>,
) {
    data class RegisterSuggests(
        @SerializedName("register_method")
        val registerMethod: String,

        @SerializedName("email")
        val email: String?,

        @SerializedName("registration_id")
        val registrationId: String?,

        @SerializedName("login")
        val login: String?,

        @SerializedName("domain")
        val domain: String?,
    )

    /**
     * Known register_method values; registerMethod is a plain String, so other values still parse.
     */
    companion object {
        const val REGISTER_METHOD_OPENID = "openid"
        const val REGISTER_METHOD_NTLMV2 = "ntlmv2"
        const val REGISTER_METHOD_EMAIL = "email"
    }
}
