package ru.fenmevio.express.domain_user_auth.model

/**
 * Данные об устройстве пользователя
 * @property deviceSoftware – данные о программном обеспечении устройства
 * @property manufacturer – марка устройства
 * @property platform – наименование платформы
 * @property appVersion – версия приложения
 * @property locale – локаль языка
 * @property platformPackageId – идентификатор платформы
 */
data class UserAndDeviceMeta(
    val device: String,
    val deviceSoftware: String,
    val manufacturer: String,
    val platform: String,
    val appVersion: String,
    val locale: String,
    val platformPackageId: String
)
