/*
 * Suspends until the interactor clears all user data. On success or on any exception it resets
 * clearUserState to IDLE, and it logs a failure.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthViewModel
import timber.log.Timber

suspend fun CtsRegularAuthViewModel.clearAll() {
    try {
        clearUserInteractor.clearAll().await()
        reduceState(ClearUserRegularAuthIdleReducer)
    } catch (e: Exception) {
        reduceState(ClearUserRegularAuthErrorReducer)
        Timber.e(e, "Clear all data error")
    }
}
