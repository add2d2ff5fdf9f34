/*
 * Actions the alert screen sends to its view model, each dispatched by
 * AlertViewModel.handleIntent.
 */
package ru.fenmevio.express.ui.screens.alert

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class AlertIntent : MviIntent() {
    object ClearCacheClick : AlertIntent()
    object UpdateClick : AlertIntent()
    object RequestUpdateBackendValues : AlertIntent()
    object OnResume : AlertIntent()
}
