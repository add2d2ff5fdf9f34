/*
 * Gson-mapped data classes that describe the server's metadata reply: a status string and a nested
 * result with protocol versions, feature flags, trusted ids and app menu ids. Every field of the
 * nested result is nullable, so a key missing from the JSON reads as null.
 */
package ru.fenmevio.express.domain_settings.model

import com.google.gson.annotations.SerializedName

/**
 * Ответ с метаданными сервера: версии, feature flags и настройки меню приложений.
 */
data class ServerMetaResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Result?,
) {
    /**
     * The server version is typed as Any, so Gson picks the runtime type from the JSON: a number
     * becomes Double and a string stays String.
     */
    data class Result(
        @SerializedName("version")
        val version: VersionResult?,
        @SerializedName("features")
        val features: FeaturesResult?,
        @SerializedName("server_version")
        val serverVersion: Any?,
        @SerializedName("trust_ids")
        val trustIds: List<String>?,
        @SerializedName("app_menu")
        val appMenu: AppMenu?,
    ) {
        /**
         * Gson fills these fields by reflection, so a missing key yields 0 despite the non-null
         * Int type.
         */
        data class VersionResult(
            @SerializedName("api")
            val api: Int,
            @SerializedName("socket")
            val socket: Int,
            @SerializedName("file_service")
            val fileService: Int,
        )

        /**
         * The first four flags are non-null and read as false when absent, while the nullable ones
         * keep absence apart from false.
         */
        data class FeaturesResult(
            @SerializedName("rest_chat_list")
            val restChatList: Boolean,
            @SerializedName("corp_phonebook_disabled")
            val corpPhonebookDisabled: Boolean,
            @SerializedName("corp_search")
            val corpSearch: Boolean,
            @SerializedName("stealth")
            val stealthMode: Boolean,
            @SerializedName("call_terminate_available")
            val callTerminateAvailable: Boolean?,
            @SerializedName("sip_enabled")
            val sipEnabled: Boolean?,
            @SerializedName("sip_prefix")
            val sipPrefix: String?,
            @SerializedName("smart_apps")
            val smartApps: Boolean?,
            @SerializedName("smart_apps_catalog")
            val smartAppsCatalog: Boolean?,
            @SerializedName("media_events")
            val mediaEvents: Boolean?,
        )

        data class AppMenu(
            @SerializedName("main_app_id")
            val mainAppId: String?,
            @SerializedName("services_app_id")
            val servicesAppId: String?,
            @SerializedName("services_placement")
            val servicesPlacement: String?,
        )
    }
}
