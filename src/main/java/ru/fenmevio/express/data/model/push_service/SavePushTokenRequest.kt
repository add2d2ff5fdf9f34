/*
 * Gson body for saving a push token, mapping Kotlin names to JSON keys such as token and
 * user_huid; only platform and locale may be null.
 */
package ru.fenmevio.express.data.model.push_service

import com.google.gson.annotations.SerializedName

data class SavePushTokenRequest(

    @SerializedName("phone")
    val phone: String,

    @SerializedName("token")
    val pushToken: String,

    @SerializedName("platform")
    val platform: String?,

    @SerializedName("user_huid")
    val userHuid: String,

    @SerializedName("locale")
    val locale: String?,

    @SerializedName("udid")
    val udid: String,

    @SerializedName("platform_package_id")
    val platformPackageId: String,
)
