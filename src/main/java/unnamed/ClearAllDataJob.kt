/*
 * Awaits the view model's clear-all Rx call, then resets the clear state through a success or
 * error reducer; failures are logged and not rethrown.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutViewModel
import timber.log.Timber

class ClearAllDataJob(private val viewModel: CtsLogoutViewModel) {

    suspend fun clearAllData() {
        try {
            viewModel.clearUserInteractor.clearAll().await()
            viewModel.reduceState(ResetClearStateOnSuccessReducer)
        } catch (e: Exception) {
            viewModel.reduceState(ResetClearStateOnErrorReducer)
            Timber.e(e, "Clear all data error")
        }
    }
}
