/*
 * Gson target for the reg_id and reg_key payload; absent keys leave fields null.
 */
package ru.fenmevio.express.feature_auth_qr.domain.model

import com.google.gson.annotations.SerializedName

data class QRCodeRemoteAuthData(
    @SerializedName("reg_id") val regId: String?,
    @SerializedName("reg_key") val regKey: String?
) : QRCodeData
