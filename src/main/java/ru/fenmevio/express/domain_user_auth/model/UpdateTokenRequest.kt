/*
 * Gson model of the request body for a token update, describing the device, app version, locale,
 * package id and a nested DeviceMeta object.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta

/**
 * All properties are non-null var fields, so they can be reassigned after construction, and Gson
 * writes each under the snake_case key named in its SerializedName.
 */
data class UpdateTokenRequest(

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
    var deviceMeta: DeviceMeta

)
