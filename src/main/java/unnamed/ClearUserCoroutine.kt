package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.ClearUserState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeViewModel
import timber.log.Timber

/**
 * Clears all user data; both success and failure leave clearUserState IDLE, a failure is only
 * logged.
 */
suspend fun ClearUserCoroutine(viewModel: KeysChangeViewModel) {
    try {
        viewModel.clearUserInteractor.clearAll().await()
    } catch (e: Exception) {
        Timber.e(e, "Clear all data error")
    }
    viewModel.reduceState { copy(clearUserState = ClearUserState.IDLE) }
}
