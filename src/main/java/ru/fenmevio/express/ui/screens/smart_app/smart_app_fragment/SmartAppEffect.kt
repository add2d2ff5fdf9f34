package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import java.io.File

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.core_presentation.mvi.MviEffect

/**
 * Sealed, so an exhaustive when over these effects must handle every subclass, and adding one
 * breaks such whens until they cover it. Data classes compare by their fields, while object
 * effects are single instances with no payload.
 */
sealed class SmartAppEffect : MviEffect() {
    /** Показать меню приложения */
    data class ShowAppMenu(val logsEnabled: Boolean, val notificationEnabled: Boolean) : SmartAppEffect()

    /** Загрузить стартовый URL */
    data class LoadInitialPage(val url: String) : SmartAppEffect()

    /** Выполнить JS */
    data class EvaluateJs(val js: String) : SmartAppEffect()

    /** Открыть выбор типа вложения */
    data class OpenAttachmentTypePicker(val ref: String?) : SmartAppEffect()

    /** Сохранить контакт */
    data class SaveContact(val phone: String, val name: String) : SmartAppEffect()

    /** Открыть экран чата */
    data class OpenChatScreen(val screen: Screen) : SmartAppEffect()

    /** Очистить кеш */
    object ClearCache : SmartAppEffect()

    /** Выслать лог-файл */
    data class ShareLog(val log: File) : SmartAppEffect()

    /** Открыть FileComponent */
    data class OpenFileComponent(
        val chatId: String,
        val requestId: String?,
        val mode: FilesComponentMode,
    ) : SmartAppEffect()

    /** Открыть смарт-апп */
    data class OpenSmartApp(
        val appId: String,
        val appName: String,
        val navigationMeta: String?,
        val isMainSmartApp: Boolean,
    ) : SmartAppEffect()

    /** Закрыть приложение */
    object CloseApp : SmartAppEffect()

    /** Открыть настройки */
    object OpenSettings : SmartAppEffect()

    /** Открыть extra auth dialog */
    object OpenExtraAuthDialog : SmartAppEffect()

    /** Открыть CTS login screen */
    object OpenCtsLoginScreen : SmartAppEffect()

    /**
     * Carries no message or cause, so whatever the user sees comes from the effect handler.
     */
    object ShowNetworkError : SmartAppEffect()
    /**
     * Distinct from ShowNetworkError, so a refresh-token failure can be handled separately.
     */
    object ShowRefreshTokenError : SmartAppEffect()
}
