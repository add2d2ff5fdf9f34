/*
 * Turns sessions-screen intents into state changes, dialog effects and background work on the IO
 * dispatcher helper. Each intent that starts network work first switches the state to Loading. The
 * work is then handed to helpers that receive this view model, or, for close-all, done inline.
 * `hasWebUrl` is fixed once at construction from the build config.
 */
package ru.fenmevio.express.feature_sessions.presentation

import android.app.Application
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_auth.model.ActivationResponse
import ru.fenmevio.express.domain_user_state.UserStateProvider
import unnamed.CloseAllSessionsDialogLambda
import unnamed.CloseSessionDialogLambda
import unnamed.DeleteSessionAction
import unnamed.loadSessions

class SessionsViewModel(
    internal val application: Application,
    internal val userStateProvider: UserStateProvider,
    internal val activationsManager: ActivationsManager,
    buildConfigProvider: BuildConfigProvider
) : MviViewModel<SessionsState, SessionsEffect, SessionsIntent>(
    SessionsState(hasWebUrl = buildConfigProvider.getWebUrl().isNotEmpty())
) {

    override fun handleIntent(intent: SessionsIntent) {
        when (intent) {
            is SessionsIntent.OnResume -> {
                // Loading is set on the calling thread before the background load starts, so the
                // screen shows progress right away on every resume.
                reduceState { copy(loadingState = LoadingState.Loading) }
                launchOnIO { loadSessions(this@SessionsViewModel) }
            }
            is SessionsIntent.OnCloseAllSessionsClick ->
                sendEffect(CloseAllSessionsDialogLambda(this))
            is SessionsIntent.OnCloseAllSessionsConfirm -> {
                reduceState { copy(loadingState = LoadingState.Loading) }
                // The list is cleared only after `deleteAllActivations` returns; if it throws,
                // that step is skipped and the state stays Loading.
                launchOnIO {
                    activationsManager.deleteAllActivations()
                    reduceState { copy(sessions = emptyList(), loadingState = LoadingState.Idle) }
                }
            }
            is SessionsIntent.OnCloseSessionClick -> {
                val session = intent.session
                sendEffect(CloseSessionDialogLambda(this, session))
            }
            is SessionsIntent.OnCloseSessionConfirm -> {
                val session = intent.session
                reduceState { copy(loadingState = LoadingState.Loading) }
                // The session is captured before launching, so the deletion targets the row the
                // user confirmed.
                launchOnIO { DeleteSessionAction(this@SessionsViewModel, session).run() }
            }
            is SessionsIntent.OnAddSessionClick ->
                sendEffect { SessionsEffect.OpenWebLoginScreen }
        }
    }

    /**
     * For example, software "Android 13", device null and manufacturer " " give "Android 13,
     * unknown". If both software and device are null, the joined " " is blank and becomes
     * "unknown".
     */
    fun buildDeviceName(activation: ActivationResponse): String {
        val deviceName = activation.let { "${it.deviceSoftware ?: ""} ${it.device ?: ""}" }
            .ifBlank { "unknown" }
        val deviceManufacturer =
            activation.let { it.manufacturer }
                ?.takeIf { it.isNotBlank() }
                ?: "unknown"

        // The trim removes the leading or trailing space left when only one of software or device
        // is present.
        return "${deviceName.trim()}, ${deviceManufacturer.trim()}"
    }
}
