/*
 * Gson-mapped shape of a settings reply: a status string and an optional result holding the
 * setting entries, plus the generation timestamp kept as raw text rather than parsed into a date.
 */
package ru.fenmevio.express.domain_settings.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SettingsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: Result?
) {
    data class Result(
        @SerializedName("settings") val settings: List<Settings>,
        @SerializedName("generated_at") val generatedAt: String,
    ) {
        /**
         * The value is a var, so an entry can be changed in place after parsing.
         */
        data class Settings(
            @SerializedName("key") val key: String,
            @SerializedName("value") var value: String,
            @SerializedName("scope") val scope: String,
            @SerializedName("deleted_at") val deletedAt: Date?,
        )
    }
}
