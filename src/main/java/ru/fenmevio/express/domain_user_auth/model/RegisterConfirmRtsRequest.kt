/*
 * Holds the body of a registration confirmation request. Gson serializes it using the snake_case
 * keys in each @SerializedName annotation rather than the Kotlin property names.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String except pushToken, so the push token is the only value that
 * may be left null.
 */
data class RegisterConfirmRtsRequest(
        @SerializedName("registration_id")
        val registrationId: String,
        @SerializedName("registration_token")
        val registrationToken: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("device")
        val device: String,
        @SerializedName("device_software")
        val deviceSoftware: String,
        @SerializedName("manufacturer")
        val manufacturer: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("app_version")
        val appVersion: String,
        @SerializedName("udid")
        val udid: String,
        @SerializedName("push_token")
        val pushToken: String?,
        @SerializedName("locale")
        val locale: String
) {

}
