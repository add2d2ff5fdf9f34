/*
 * One-shot screen events: a host error carrying a resource id, or showing the support button.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CtsLogoutEffect : MviEffect() {

    data class ShowHostError(val resId: Int) : CtsLogoutEffect()

    object ShowSupportButton: CtsLogoutEffect()
}
