/*
 * JSON body for the resend call, which also sends a Sign-Key-Id header, and each property maps to
 * a snake_case field.
 */
package ru.fenmevio.express.feature_auth_enter_sms.network

import com.google.gson.annotations.SerializedName

data class ResendSmsRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("udid") val udid: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("platform_package_id") val platformPackageId: String
)
