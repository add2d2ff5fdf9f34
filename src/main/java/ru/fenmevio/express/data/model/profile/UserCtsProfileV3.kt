/*
 * Describes one user's profile as held on one CTS, read from JSON by Gson, with each property
 * filled from the key named in its SerializedName annotation; instances arrive nested inside the
 * ctsProfiles list of UserCtsProfilesV3.
 */
package ru.fenmevio.express.data.model.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls before
 * filling fields; keys absent from the JSON keep these defaults, null for the strings and the date
 * and false for active.
 */
data class UserCtsProfileV3(

    @SerializedName(value = "user_huid")
    val userHuid: String? = null,

    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "avatar")
    val avatar: String? = null,

    @SerializedName(value = "avatar_preview")
    val avatarPreview: String? = null,

    @SerializedName(value = "active")
    val active: Boolean = false,

    @SerializedName(value = "company")
    val company: String? = null,

    @SerializedName(value = "company_position")
    val companyPosition: String? = null,

    @SerializedName(value = "department")
    val department: String? = null,

    @SerializedName(value = "office")
    val office: String? = null,

    @SerializedName(value = "manager")
    val manager: String? = null,

    @SerializedName(value = "manager_huid")
    val managerHuid: String? = null,

    @SerializedName(value = "email")
    val email: String? = null,

    @SerializedName(value = "phone")
    val phone: String? = null,

    @SerializedName(value = "kind")
    val kind: String? = null,

    @SerializedName(value = "description")
    val description: String? = null,

    @SerializedName(value = "updated_at")
    val updatedAt: Date? = null,

    @SerializedName(value = "other_phone")
    val otherPhone: String? = null,

    @SerializedName(value = "ip_phone")
    val ipPhone: String? = null,

    @SerializedName(value = "other_ip_phone")
    val otherIpPhone: String? = null
)
