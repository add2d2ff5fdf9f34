/*
 * Clears all user data by awaiting the Rx clear call inside a coroutine, then sets the clear state
 * to IDLE.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_create_profile.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileViewModel
import timber.log.Timber

suspend fun clearAllData(viewModel: CreateProfileViewModel) {
    try {
        viewModel.clearUserInteractor.clearAll().await()
        viewModel.reduceState { copy(clearUserState = ClearUserState.IDLE) }
    } catch (e: Exception) {
        // IDLE is set on failure too, so an error does not leave the clear state as it was; the
        // exception is only logged.
        viewModel.reduceState { copy(clearUserState = ClearUserState.IDLE) }
        Timber.e(e, "Clear all data error")
    }
}
