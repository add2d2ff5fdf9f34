/*
 * Clears all user data through the view model's interactor and records success or failure as a
 * state reduction.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostViewModel
import timber.log.Timber

class CtsHostClearAllDataCoroutine(private val viewModel: CtsHostViewModel) {
    suspend fun run() {
        try {
            // await rethrows the Completable's error, which sends any failure to the catch block.
            viewModel.clearUserInteractor.clearAll().await()
            viewModel.reduceState(ClearSuccessReducer)
        } catch (exc: Exception) {
            viewModel.reduceState(ClearErrorReducer)
            Timber.e(exc, "Clear all data error")
        }
    }
}
