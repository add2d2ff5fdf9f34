/*
 * Loads the sessions of other devices into the sessions view model state. On any failure it resets
 * loading, sends an error snackbar effect and logs the error.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.presentation.SessionsViewModel
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO

import timber.log.Timber

suspend fun loadSessions(
    viewModel: SessionsViewModel,
) {
    runCatching {
        // Keeps only activations that are active, unblocked and activated, and whose udid differs
        // from the current device's udid.
        val activations = viewModel.activationsManager.getActivations()
            .filter { it.isActive && !it.isBlocked && viewModel.userStateProvider.getUserUdid() != it.udid && it.activatedAt != null }
        // Only the android and ios platforms count as mobile, and the final order comes from
        // sorted(), which uses SessionVO's own comparison.
        val sessions = activations.map {
            SessionVO(
                udid = it.udid.orEmpty(),
                isMobile = it.platform == "android" || it.platform == "ios",
                deviceName = viewModel.buildDeviceName(it),
                sessionCreated = it.activatedAt,
                lastActivity = it.lastActiveAt,
                appVersion = it.appVersion,
            )
        }.sorted()
        viewModel.reduceState(SessionsLoadedReducer(sessions))
    }.onFailure {
        viewModel.reduceState(LoadingResetReducer)
        viewModel.sendEffect(SessionsErrorEffect(it))
        Timber.e(it)
    }
}
