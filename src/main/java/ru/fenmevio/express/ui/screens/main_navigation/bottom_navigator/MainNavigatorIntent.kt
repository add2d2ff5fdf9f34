package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class MainNavigatorIntent : MviIntent() {
    data class OnTabSelected(val menuItemId: Int) : MainNavigatorIntent()
    data class OnTabReselected(val menuItemId: Int) : MainNavigatorIntent()
}
