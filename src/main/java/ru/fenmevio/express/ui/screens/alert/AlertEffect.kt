/*
 * Effects the alert view model emits: show or hide progress, or deliver the loaded server version
 * and admin info, either of which may be null.
 */
package ru.fenmevio.express.ui.screens.alert

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain_user_auth.model.AdminInfo

sealed class AlertEffect : MviEffect() {
    object ShowProgress : AlertEffect()
    object HideProgress : AlertEffect()

    data class OnBackendValuesLoaded(val serverVersion: String?, val adminInfo: AdminInfo?) : AlertEffect()
}
