/*
 * Checks a changed password against the requirements and stores the result in the view model
 * state. The checker's flow is collected into a set, and an error is logged and ends collection,
 * so the state holds only the requirements emitted before the error. A null value is checked as an
 * empty string.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toSet
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeViewModel
import timber.log.Timber

suspend fun KeysChangeViewModel.checkKeysChangePassword(action: KeysChangeIntent.OnPasswordChange) {
    val requirements = passwordChecker.checkInput(action.value.orEmpty()).catch { Timber.e(it) }.toSet()
    reduceState { copy(passwordRequirements = requirements) }
}

/**
 * The password check as a coroutine block, launched on IO for each password change.
 */
class KeysChangePasswordCheck(
    private val viewModel: KeysChangeViewModel,
    private val intent: KeysChangeIntent.OnPasswordChange
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkKeysChangePassword(intent)
    }
}
