/*
 * Holds one device activation record parsed by Gson, with each JSON key mapped to a property by
 * its SerializedName.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson does not call this constructor, so when the "active" or "blocked" key is missing, isActive
 * or isBlocked is left false. How the two Date fields are parsed depends on the Gson instance that
 * reads them.
 */
data class ActivationResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("app_version")
    val appVersion: String?,
    @SerializedName("activated_at")
    val activatedAt: Date?,
    @SerializedName("last_active_at")
    val lastActiveAt: Date?,
    @SerializedName("udid")
    val udid: String?,
    @SerializedName("active")
    val isActive: Boolean,
    @SerializedName("blocked")
    val isBlocked: Boolean,
    @SerializedName("blocked_reason")
    val blockedReason: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("device_software")
    val deviceSoftware: String?
)
