/*
 * Awaits clearUserInteractor's Rx clear-all for the keys-restore screen, then applies the success
 * reducer; any Exception applies the error reducer and is logged.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreViewModel
import timber.log.Timber

suspend fun KeysRestoreViewModel.KeysRestoreClearCoroutine() {
    try {
        clearUserInteractor.clearAll().await()
        reduceState(KeysRestoreClearSuccessReducer)
    } catch (e: Exception) {
        reduceState(KeysRestoreClearErrorReducer)
        Timber.e(e, "Clear all data error")
    }
}
