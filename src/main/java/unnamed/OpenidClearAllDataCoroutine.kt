/*
 * Awaits the clear-all call, logs any exception instead of rethrowing, and always resets
 * clearUserState through the reducer afterwards.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthViewModel
import timber.log.Timber

internal suspend fun CtsOpenidAuthViewModel.clearAllData() = try {
    clearUserInteractor.clearAll().await()
} catch (e: Exception) {
    Timber.e(e, "Clear all data error")
} finally {
    reduceState(OpenidAuthStateResetReducer)
}
