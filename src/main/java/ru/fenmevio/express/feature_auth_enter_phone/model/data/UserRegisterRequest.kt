/*
 * Gson-mapped body that carries a phone number plus device, device software, manufacturer,
 * platform, app version, udid, locale, platform package id and a signing public key.
 */
package ru.fenmevio.express.feature_auth_enter_phone.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so each one can be reassigned after construction and before the object
 * is serialized.
 */
data class UserRegisterRequest(
    @SerializedName("phone")
    var phone: String,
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
    @SerializedName("udid")
    var udid: String,
    @SerializedName("locale")
    var locale: String,
    @SerializedName("platform_package_id")
    var platformPackageId: String,
    @SerializedName("sign_pub_key")
    var signPubKey: String
)
