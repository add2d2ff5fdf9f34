/*
 * Suspends until the interactor clears all user data, then sets the choose-host clearUserState to
 * IDLE. A failure also sets IDLE and is logged.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostViewModel
import timber.log.Timber

suspend fun CtsChooseHostViewModel.clearAll() {
    try {
        clearUserInteractor.clearAll().await()
        reduceState(ClearUserIdleReducer)
    } catch (e: Exception) {
        reduceState(ClearUserErrorReducer)
        Timber.e(e, "Clear all data error")
    }
}
