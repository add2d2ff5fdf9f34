/*
 * Request body carrying setting values; Gson omits a null since by default.
 */
package ru.fenmevio.express.domain_settings.model

import com.google.gson.annotations.SerializedName

data class SetSettingsRequest(
    @SerializedName("settings")
    val settings: List<AbstractRequestSettingValue>,
    @SerializedName("since")
    val since: String? = null,
)
