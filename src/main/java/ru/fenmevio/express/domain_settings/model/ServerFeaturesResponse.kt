/*
 * Gson model of the server features reply: a status plus a nested result holding API and socket
 * version numbers, feature flags and trust ids, each of them nullable.
 */
package ru.fenmevio.express.domain_settings.model

import com.google.gson.annotations.SerializedName

data class ServerFeaturesResponse(
        @SerializedName("status") val status: String?,
        @SerializedName("result") val result: Result?
) {
    data class Result(
            @SerializedName("version") val version: VersionResult?,
            @SerializedName("features") val features: FeaturesResult?,
            @SerializedName("trust_ids") val trustIds: List<String>?

    ) {
        data class VersionResult(
                @SerializedName("api") val api: Int,
                @SerializedName("socket") val socket: Int)

        /**
         * Flags are non-null Booleans, unlike the nullable wrappers above them.
         */
        data class FeaturesResult(
                @SerializedName("rest_chat_list") val restChatList: Boolean,
                @SerializedName("corp_phonebook_disabled") val corpPhonebookDisabled: Boolean,
                @SerializedName("corp_search") val corpSearch: Boolean,
                @SerializedName("stealth") val stealthMode: Boolean,
                @SerializedName("corp_bots") val corpBots: Boolean
        )
    }
}
