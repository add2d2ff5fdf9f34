/*
 * Gson target for a QR payload keyed registration_id, registration_key and registration_token;
 * every field is nullable, so an absent key stays null.
 */
package ru.fenmevio.express.feature_auth_qr.domain.model

import com.google.gson.annotations.SerializedName

data class QRCodeLocalAuthData(
    @SerializedName("registration_id") val registrationId: String?,
    @SerializedName("registration_key") val registrationKey: String?,
    @SerializedName("registration_token") val registrationToken: String?
) : QRCodeData
