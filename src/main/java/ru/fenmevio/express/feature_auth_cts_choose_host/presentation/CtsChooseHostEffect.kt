/*
 * One-shot effect; the fragment shows the support button only when supportExtRenderer is enabled.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CtsChooseHostEffect : MviEffect() {
    object ShowSupportButton : CtsChooseHostEffect()
}
