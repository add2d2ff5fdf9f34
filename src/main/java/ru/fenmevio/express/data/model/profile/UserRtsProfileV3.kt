package ru.fenmevio.express.data.model.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The RTS part of a user profile. Keys missing from the JSON stay null.
 */
data class UserRtsProfileV3(
    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "phone")
    val phone: String? = null,

    @SerializedName(value = "avatar")
    val avatar: String? = null,

    @SerializedName(value = "avatar_preview")
    val avatarPreview: String? = null,

    @SerializedName(value = "updated_at")
    val updatedAt: Date? = null
)
