/*
 * Lists the user actions the keys-change screen sends in. They form a sealed class, so a
 * when-expression can cover every case. Text values may be null.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class KeysChangeIntent : MviIntent() {
    data class OnPasswordChange(val value: String?) : KeysChangeIntent()
    data class OnConfirmChange(val value: String?) : KeysChangeIntent()
    object OnNextClick : KeysChangeIntent()
    object OnBackPressed : KeysChangeIntent()
    object OnSupportClick : KeysChangeIntent()
    object OnClearUserClick : KeysChangeIntent()
}
