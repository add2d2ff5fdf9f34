/*
 * Effects the dialpad screen emits: toggling a loading indicator, or closing with a string result.
 */
package ru.fenmevio.express.ui.screens.dialpad

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class DialpadEffect : MviEffect() {
    data class ShowLoading(val isLoading: Boolean) : DialpadEffect()
    data class CloseWithResult(val result: String) : DialpadEffect()
}
