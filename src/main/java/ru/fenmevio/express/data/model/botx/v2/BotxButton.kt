/*
 * Gson models of a bot button under snake_case JSON keys: a command, a label and free-form JSON
 * data, plus an optional nested Options holding display and alert settings.
 */
package ru.fenmevio.express.data.model.botx.v2

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class BotxButton(
    @SerializedName("command") val command: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("data") val data: JsonElement?,
    @SerializedName("opts") var options: Options?
    ) {
    data class Options(
        @SerializedName("silent") val silent: Boolean?,
        @SerializedName("h_size") val weight: Int = 1,
        @SerializedName("show_alert") val showAlert: Boolean,
        @SerializedName("alert_text") val alertText: String?,
        @SerializedName("handler") val handler: String?,
        @SerializedName("font_color") val fontColor: String? = null,
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("align") val align: String? = null
    )
}
