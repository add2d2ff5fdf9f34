/*
 * Gson-mapped payload that pairs a user identifier and a host with a list of registration
 * suggestions, each of which names a register method.
 */
package ru.fenmevio.express.feature_auth_enter_phone.model.data

import com.google.gson.annotations.SerializedName

data class ConfirmErrorData(
    @SerializedName("user_huid")
    val userHuid: String,
    @SerializedName("cts_host")
    val ctsHost: String,
    @SerializedName("register_suggests")
    val suggests: List<RegisterSuggests>
) {
    /**
     * Only registerMethod is declared non-null; email, registrationId, login and domain are
     * nullable, so any of them may be missing from a suggestion.
     */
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
        val domain: String?
    )
}
