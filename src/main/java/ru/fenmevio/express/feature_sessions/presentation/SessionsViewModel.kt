package ru.fenmevio.express.feature_sessions.presentation

import android.app.Application
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_auth.model.ActivationResponse
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO

class SessionsViewModel(
    internal val application: Application,
    internal val userStateProvider: UserStateProvider,
    internal val activationsManager: ActivationsManager,
    buildConfigProvider: BuildConfigProvider
) : MviViewModel<SessionsState, SessionsEffect, SessionsIntent>(
    SessionsState(hasWebUrl = buildConfigProvider.webUrl.isNotEmpty())
) {

    override fun handleIntent(intent: SessionsIntent) {
        when (intent) {
            is SessionsIntent.OnResume -> {
                // Loading is set before the IO launch so progress shows at once; Idle comes back
                // only together with the fetched list.
                reduceState { it.copy(loadingState = LoadingState.Loading) }
                launchOnIO {
                    // Sorted by SessionVO.compareTo, so the most recent activity comes first.
                    val sessions = activationsManager.getActivations()
                        .map { activation ->
                            SessionVO(
                                udid = activation.udid,
                                isMobile = activation.isMobile,
                                deviceName = buildDeviceName(activation),
                                sessionCreated = activation.created,
                                lastActivity = activation.lastActivity,
                                appVersion = activation.appVersion
                            )
                        }
                        .sorted()
                    reduceState { it.copy(sessions = sessions, loadingState = LoadingState.Idle) }
                }
            }
            is SessionsIntent.OnCloseAllSessionsClick ->
                sendEffect { SessionsEffect.ShowCloseAllSessionsDialog }
            is SessionsIntent.OnCloseAllSessionsConfirm -> {
                reduceState { it.copy(loadingState = LoadingState.Loading) }
                launchOnIO {
                    activationsManager.closeAllActivations()
                    // The list is cleared locally instead of being fetched again.
                    reduceState { it.copy(sessions = emptyList(), loadingState = LoadingState.Idle) }
                }
            }
            is SessionsIntent.OnCloseSessionClick -> {
                val session = intent.session
                sendEffect { SessionsEffect.ShowCloseSessionDialog(session) }
            }
            is SessionsIntent.OnCloseSessionConfirm -> {
                val session = intent.session
                reduceState { it.copy(loadingState = LoadingState.Loading) }
                launchOnIO {
                    activationsManager.closeActivation(session.udid)
                    // Removes the first element equal to session by data-class equality, applied
                    // to the current state rather than the one seen when the dialog opened.
                    reduceState { it.copy(sessions = it.sessions - session, loadingState = LoadingState.Idle) }
                }
            }
            is SessionsIntent.OnAddSessionClick ->
                sendEffect { SessionsEffect.OpenWebLoginScreen }
        }
    }

    /**
     * Produces "software device, manufacturer". Null parts become empty, and a blank name or a
     * missing or blank manufacturer becomes "unknown". Example: "Android 13", null, null gives
     * "Android 13, unknown".
     */
    fun buildDeviceName(activation: ActivationResponse): String {
        val deviceName = activation.let { "${it.deviceSoftware ?: ""} ${it.device ?: ""}" }
            .ifBlank { "unknown" }
        val deviceManufacturer =
            activation.let { it.manufacturer }
                ?.takeIf { it.isNotBlank() }
                ?: "unknown"

        // trim drops the space left by a null half of the name, so " Pixel" becomes "Pixel".
        return "${deviceName.trim()}, ${deviceManufacturer.trim()}"
    }
}
