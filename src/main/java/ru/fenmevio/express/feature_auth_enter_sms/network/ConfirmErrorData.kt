/*
 * Gson model for the JSON fields user_huid, cts_host and register_suggests, where each suggestion
 * names a register_method that the companion constants can match.
 */
package ru.fenmevio.express.feature_auth_enter_sms.network

import com.google.gson.annotations.SerializedName

data class ConfirmErrorData(
    @SerializedName("user_huid") val userHuid: String,
    @SerializedName("cts_host") val ctsHost: String,
    @SerializedName("register_suggests")
    val suggests: List<RegisterSuggests>
) {

    /**
     * Only registerMethod is declared non-null, so a suggestion may carry any subset of email,
     * registration id, login and domain.
     */
    data class RegisterSuggests(
        @SerializedName("register_method") val registerMethod: String,
        @SerializedName("email") val email: String?,
        @SerializedName("registration_id") val registrationId: String?,
        @SerializedName("login") val login: String?,
        @SerializedName("domain") val domain: String?,
    )

    companion object {

        /**
         * Known register_method values to compare against RegisterSuggests.registerMethod.
         */
        const val REGISTER_METHOD_OPENID = "openid"
        const val REGISTER_METHOD_EMAIL = "email"
        const val REGISTER_METHOD_NTLMV2 = "ntlmv2"
    }
}
