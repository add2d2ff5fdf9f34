/*
 * One-shot MVI effects for the CTS suggest screen; each one is a singleton object that carries no
 * data.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CtsSuggestEffect : MviEffect() {
    object ShowSupportButton : CtsSuggestEffect()
    object ShowSkipDialog : CtsSuggestEffect()
    object ShowInvalidEmailInput : CtsSuggestEffect()
    object ShowEmptyEmailInput : CtsSuggestEffect()
}
