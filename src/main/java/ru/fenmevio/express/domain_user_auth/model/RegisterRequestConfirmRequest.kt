package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta

/**
 * ## Использует DeviceMeta класс
 */
data class RegisterRequestConfirmRequest(
    // Идентификатор CTS сервера
    @SerializedName("cts_id")
    val ctsServerId : String?,
    // Публичный ключ RTS
    @SerializedName("rts_pub_key")
    val rtsPubKey: String?,
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("registration_data")
    val registrationData: String,
    @SerializedName("device")
    val device: String,  // Название устройства
    @SerializedName("device_software")
    val deviceSoftware: String, // Идентификатор операционной системы платформы + версия ОС
    @SerializedName("manufacturer")
    val manufacturer: String, // Производитель устройства
    @SerializedName("platform")
    val platform: String, // Платформа, на которой запущено приложение
    @SerializedName("app_version")
    val appVersion: String, // Версия приложения
    @SerializedName("locale")
    val locale: String, // Локаль, например ru-RU
    @SerializedName("platform_package_id")
    val platformPackageId: String, // платформа + идентификатор приложения
    @SerializedName("device_meta")
    val deviceMeta: DeviceMeta
)
