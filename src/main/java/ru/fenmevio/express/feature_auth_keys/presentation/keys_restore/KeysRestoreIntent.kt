/*
 * Lists the four user actions that the keys-restore screen sends to its view model; only the
 * confirm action carries the entered password.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class KeysRestoreIntent : MviIntent() {
    data class OnConfirmClick(val password: String) : KeysRestoreIntent()
    object OnResetPasswordConfirmed : KeysRestoreIntent()
    object OnSupportClick : KeysRestoreIntent()
    object OnClearUserClick : KeysRestoreIntent()
}
