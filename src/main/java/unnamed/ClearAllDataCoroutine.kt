/*
 * Suspends on clearUserInteractor's Rx clear-all, then applies the success reducer; an Exception
 * instead applies the error reducer and gets logged.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel
import timber.log.Timber

suspend fun CtsEmailCodeViewModel.ClearAllDataCoroutine() {
    try {
        clearUserInteractor.clearAll().await()
        reduceState(ClearAllSuccessReducer)
    } catch (e: Exception) {
        reduceState(ClearAllErrorReducer)
        Timber.e(e, "Clear all data error")
    }
}
