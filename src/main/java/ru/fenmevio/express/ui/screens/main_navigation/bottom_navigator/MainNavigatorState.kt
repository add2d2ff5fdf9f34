package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

import ru.fenmevio.express.core_presentation.mvi.MviState

/**
 * tabs are keyed by menu item id; currentPage is one of them.
 */
data class MainNavigatorState(
    val currentPage: ScreenTab,
    val tabs: Map<Int, ScreenTab>,
    val badgeState: BadgeState,
    val isSmartAppsEnabled: Boolean,
) : MviState()
