package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toSet
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeViewModel
import timber.log.Timber

suspend fun KeysChangeViewModel.checkKeysChangePassword(action: KeysChangeIntent.OnPasswordChange) {
    // A checker error is logged and ends collection; the requirements emitted before it are still
    // stored.
    val requirements = passwordChecker.checkInput(action.value).catch { Timber.e(it) }.toSet()
    reduceState { copy(passwordRequirements = requirements) }
}
