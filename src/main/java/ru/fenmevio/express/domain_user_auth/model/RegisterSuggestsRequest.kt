/*
 * Gson serialises this as a JSON object with only a registration_id key.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterSuggestsRequest(
    @SerializedName("registration_id")
    val registrationId: String
)
