/*
 * One-off effects for the keys screen; ShowError carries a string resource id.
 */
package ru.fenmevio.express.feature_auth_keys.presentation

import androidx.annotation.StringRes

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class KeysEffect: MviEffect() {

    data class ShowError(@StringRes val errorRes: Int): KeysEffect()
}
