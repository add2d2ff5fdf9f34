/*
 * Runs the view model's clear-all Rx call as a suspending step, then reduces state through the
 * success or the error reducer. Failures are also logged.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestViewModel
import timber.log.Timber

class CtsSuggestClearAllDataCoroutine(
    private val viewModel: CtsSuggestViewModel,
) {
    suspend fun clearAllData() {
        try {
            viewModel.clearUserInteractor.clearAll().await()
            viewModel.reduceState(ClearAllDataSuccessReducer)
        } catch (error: Exception) {
            viewModel.reduceState(ClearAllDataErrorReducer)
            Timber.e(error, "Clear all data error")
        }
    }
}
