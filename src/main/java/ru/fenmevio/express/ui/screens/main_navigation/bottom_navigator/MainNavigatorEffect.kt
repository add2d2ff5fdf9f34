package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class MainNavigatorEffect : MviEffect() {
    /**
     * The showing tab was tapped again; its root screen reacts (scrolls up, leaves action mode).
     */
    data class TabReselected(val tab: ScreenTab) : MainNavigatorEffect()
}
