/*
 * Holds one bot as Gson reads it, each field bound to the JSON key named in its annotation.
 */
package ru.fenmevio.express.domain.interactors.catalog

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The four nullable fields can be null when their keys are absent.
 */
data class BotDTO(
    @SerializedName("user_huid") val huid: String,
    @SerializedName("name") val name: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("avatar_preview") val avatarPreview: String?,
    @SerializedName("deleted_at") val deletedAt: Date?,
    @SerializedName("description") val description: String?
)
