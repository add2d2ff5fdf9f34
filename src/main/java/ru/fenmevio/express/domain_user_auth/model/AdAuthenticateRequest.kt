/*
 * Request body for the AdAuthenticate call, serialized by Gson with snake_case keys, carrying
 * login credentials, device identity and app metadata, a nested DeviceMeta object and the ets
 * flag.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta

data class AdAuthenticateRequest(
    @SerializedName("rts_registration_id")
    val rtsRegistrationId: String,
    @SerializedName("login")
    var login: String,
    @SerializedName("authenticate")
    var authenticate: String,
    @SerializedName("huid")
    var huid: String,
    @SerializedName("udid")
    var udid: String,
    @SerializedName("device")
    var device: String,
    @SerializedName("device_software")
    var deviceSoftware: String,
    @SerializedName("manufacturer")
    var manufacturer: String,
    @SerializedName("platform")
    var platform: String,
    @SerializedName("app_version")
    var appVersion: String,
    @SerializedName("locale")
    var locale: String,
    @SerializedName("platform_package_id")
    var platformPackageId: String,
    @SerializedName("device_meta")
    var deviceMeta: DeviceMeta,
    @SerializedName("ets")
    var ets: Boolean
)
