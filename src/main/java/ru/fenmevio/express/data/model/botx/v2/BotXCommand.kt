/*
 * Gson-mapped bot command with a name, a description, display options and a list of elements;
 * every field is nullable, so absent JSON keys leave nulls.
 */
package ru.fenmevio.express.data.model.botx.v2

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.botx.v2.element.BotCommandElement

data class BotXCommand(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("options") val options: Options? = null,
    @SerializedName("elements") val elements: List<BotCommandElement>? = null
) {
    /**
     * Sent as the JSON object under "options"; the key "clickable" maps to isClickable.
     */
    data class Options(
        @SerializedName("clickable") val isClickable: Boolean
    )
}
