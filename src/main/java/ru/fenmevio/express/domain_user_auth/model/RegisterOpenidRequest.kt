/*
 * Gson-serialized OpenID registration request body: a method name, a registration id and a nested
 * params object.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterOpenidRequest(
    @SerializedName("method") val method: String,
    @SerializedName("rts_registration_id") val rtsRegistrationId: String,
    @SerializedName("registration_params") val registrationParams: Params,
) {
    /**
     * Serialized as the registration_params object, which carries only the device udid.
     */
    data class Params(
        @SerializedName("udid") val udid: String,
    )
}
