/*
 * Holds registration data for QR-based login, read by Gson from snake_case JSON keys: an rts key
 * pair with its algorithm, an optional cts key pair with host and login, and the region and phone.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AuthViaQRRegistrationData(
    @SerializedName("rts_pub_key_id") val rtsPubKeyId: String,
    @SerializedName("rts_priv_key_id") val rtsPrivKeyId: String,
    @SerializedName("rts_key_algo") val rtsKeyAlgo: String,
    @SerializedName("rts_pub_key_body") val rtsPubKeyBody: String,
    @SerializedName("rts_priv_key_body") val rtsPrivKeyBody: String,
    @SerializedName("cts_pub_key_id") val ctsPubKeyId: String?,
    @SerializedName("cts_priv_key_id") val ctsPrivKeyId: String?,
    @SerializedName("cts_key_algo") val ctsKeyAlgo: String?,
    @SerializedName("cts_pub_key_body") val ctsPubKeyBody: String?,
    @SerializedName("cts_priv_key_body") val ctsPrivKeyBody: String?,
    @SerializedName("cts_host") val ctsHost: String?,
    @SerializedName("cts_login") val ctsLogin: String?,
    @SerializedName("region") val region: String,
    @SerializedName("phone") val phone: String
)
