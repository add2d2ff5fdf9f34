package ru.fenmevio.express.domain.interactors.catalog

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * публичный чат
 */
data class OpenChatDTO(
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("avatar_preview") val avatarPreview: String? = null,
    @SerializedName("chat_type") val chatType: String,
    @SerializedName("inserted_at") val insertedAt: Date,
    @SerializedName("deleted_at") val deletedAt: Date?,
    @SerializedName("members_type") val membersType: String?,
    @SerializedName("shared_history") val sharedHistory: Boolean?
)
