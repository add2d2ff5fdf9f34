/*
 * Gson-mapped chat avatar, name and description; each is nullable and stays null when its JSON key
 * is absent.
 */
package ru.fenmevio.express.data.model.chat

import com.google.gson.annotations.SerializedName

data class ChatInfo(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null
)
