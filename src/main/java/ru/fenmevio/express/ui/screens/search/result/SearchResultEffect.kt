/*
 * One-off effects from the search result view model; OpenChat carries the Screen to navigate to.
 */
package ru.fenmevio.express.ui.screens.search.result

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SearchResultEffect : MviEffect() {

    data class OpenChat(val screen: Screen) : SearchResultEffect()

}
