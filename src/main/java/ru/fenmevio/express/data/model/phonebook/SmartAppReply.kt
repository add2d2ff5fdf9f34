/*
 * Describes a smart app as parsed by Gson, with each @SerializedName key naming the JSON field
 * that fills the matching property.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class SmartAppReply(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("avatar_preview")
    val avatarPreview: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("name")
    val name: String
)
