/*
 * Gson-read reply with a nullable status and a nested Result holding the registration id, its data
 * string, and separate cts and rts registration tokens.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class ConfirmLocalResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("registration_id")
        val registrationId: String,
        @SerializedName("registration_data")
        val registrationData: String,
        @SerializedName("cts_registration_token")
        val ctsRegistrationToken: String,
        @SerializedName("rts_registration_token")
        val rtsRegistrationToken: String
    )

    companion object {
        /**
         * Error values that status may hold, one for an unknown registration_id and one for an
         * invalid registration_token.
         */
        var STATUS_ERROR_REGISTRATION_ID_NOT_FOUND = "registration_id_not_found"
        var STATUS_ERROR_REGISTRATION_TOKEN_INVALID = "registration_token_invalid"
    }
}
