/*
 * Pairs a registration id and token with a signing public key, written by Gson under snake_case
 * JSON names.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class ConfirmLocalRequest(
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("registration_token")
    val registrationToken: String,
    @SerializedName("sign_pub_key")
    val signPubKey: String
)
