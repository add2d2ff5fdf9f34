/*
 * Carries the body of a registration confirmation request. Gson's @SerializedName annotations map
 * each property to its snake_case JSON key. The body pairs registration identifiers and a token
 * with details of the device and the app.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta

/**
 * Both registration ids are nullable, so either may be sent empty, while every other field must be
 * supplied; the last three are var and can be reassigned after construction.
 */
data class RegisterConfirmRequest(

        @SerializedName("rts_registration_id")
        val rtsRegistrationId: String?,

        @SerializedName("registration_id")
        val registrationId: String?,

        @SerializedName("registration_token")
        val registrationToken: String,

        @SerializedName("udid")
        val udid: String,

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

        @SerializedName("locale")
        val locale: String,

        @SerializedName("platform_package_id")
        var platformPackageId: String,

        @SerializedName("device_meta")
        var deviceMeta: DeviceMeta,

        @SerializedName("ets")
        var ets: Boolean
)
