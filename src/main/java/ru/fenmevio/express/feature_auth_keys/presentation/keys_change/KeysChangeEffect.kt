/*
 * One-off events for the key change screen: password or confirm errors, each carrying a string
 * resource id, and a signal to show support.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import androidx.annotation.StringRes
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class KeysChangeEffect: MviEffect() {
    data class ShowPasswordError(
        @StringRes val errorRes: Int
    ) : KeysChangeEffect()

    data class ShowConfirmError(
        @StringRes val errorRes: Int
    ) : KeysChangeEffect()

    /**
     * A singleton object, since this effect carries no data.
     */
    object ShowSupportButton : KeysChangeEffect()
}
