package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

import ru.fenmevio.express.core_navigation.model.MainScreenPage

/**
 * One bottom tab: the menu item that selects it and the page its TabHostFragment opens. The host
 * fragment is kept under hostTag.
 */
data class ScreenTab(
    val menuItemId: Int,
    val page: MainScreenPage,
) {
    val hostTag: String
        get() = "tab_host_$menuItemId"
}
