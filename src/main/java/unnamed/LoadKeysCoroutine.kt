/*
 * Decides whether the keys screen should create or restore keys by fetching raw key pairs from the
 * RTS server, and also from the CTS server when the CTS status is connected. Existing RTS keys are
 * cached in userKeysInMemoryStorage and select RESTORE; otherwise the mode is CREATE. The loading
 * flag is set before the work and cleared on both paths, and any exception also emits a network
 * error effect.
 */
package unnamed

import ru.fenmevio.express.domain_crypto.model.RawKdcKeyPair
import ru.fenmevio.express.domain_crypto.model.UserRawKeys
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.feature_auth_keys.presentation.KeysEffect
import ru.fenmevio.express.feature_auth_keys.presentation.KeysMode
import ru.fenmevio.express.feature_auth_keys.presentation.KeysViewModel

suspend fun KeysViewModel.loadKeys() {
    reduceState { copy(loading = true) }

    try {
        val rtsBaseUrl = userStateProvider.getRtsUrl()
        val rtsToken = userTokenProvider.getRts()
        // Both fetches in this branch run before the check, so a failure in either one goes to the
        // catch even when RTS keys exist.
        val keysMode = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
            val ctsBaseUrl = userStateProvider.getCtsUrl()
            val ctsToken = userTokenProvider.getCts()
            val rtsRawKeysPair =
                keysRequestInteractor.getRtsRawKeys(rtsBaseUrl, rtsToken)
            val ctsRawKeysPair = keysRequestInteractor.getCtsRawKeys(
                rtsBaseUrl,
                rtsToken,
                ctsBaseUrl,
                ctsToken
            )

            // The CTS pair is stored whatever its kind; only the RTS pair decides the mode.
            if (rtsRawKeysPair is RawKdcKeyPair.Existing) {
                userKeysInMemoryStorage.userRawKeys = UserRawKeys.CtsUser(rtsRawKeysPair, ctsRawKeysPair)
                KeysMode.RESTORE
            } else {
                KeysMode.CREATE
            }
        } else {
            when (val rtsRawKeysPair =
                keysRequestInteractor.getRtsRawKeys(rtsBaseUrl, rtsToken)) {
                is RawKdcKeyPair.Existing -> {
                    userKeysInMemoryStorage.userRawKeys = UserRawKeys.RtsUser(rtsRawKeysPair)
                    KeysMode.RESTORE
                }
                else -> KeysMode.CREATE
            }
        }

        reduceState { copy(mode = keysMode, loading = false) }
    } catch (ignore: Exception) {
        reduceState { copy(loading = false) }
        sendEffect { KeysEffect.ShowError(ru.fenmevio.express.feature_auth_keys.R.string.network_error) }
    }
}
