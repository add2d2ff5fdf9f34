/*
 * One-shot effects that the search view model sends to SearchFragment's renderEffect.
 */
package ru.fenmevio.express.ui.screens.search

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SearchEffect: MviEffect() {
    object ShowContinueSearchDialog : SearchEffect()
    object RouteBack: SearchEffect()
}
