/*
 * One-off effects for the host screen: reveal the support button, or show an error string
 * resource.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation

import androidx.annotation.StringRes
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CtsHostEffect : MviEffect() {
    object ShowSupportButton : CtsHostEffect()
    data class ShowHostError(@StringRes val resId: Int) : CtsHostEffect()
}
