/*
 * Gson model of a bot status: id and the enabled flag are declared non-null, while description,
 * admin message and status info may be absent.
 */
package ru.fenmevio.express.data.model.botx

import com.google.gson.annotations.SerializedName

data class BotXStatusDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("admin_status_message")
    val adminStatusMessage: String?,
    @SerializedName("status_info")
    val statusInfo: StatusInfo?
)
