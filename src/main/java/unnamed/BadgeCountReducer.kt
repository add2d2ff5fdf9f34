/*
 * Returns the main navigator state as a copy whose badge state differs only in unreadMainSmartApp,
 * set to the given count.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorState

class BadgeCountReducer(private val badgeCount: Int) : (MainNavigatorState) -> MainNavigatorState {
    override fun invoke(state: MainNavigatorState): MainNavigatorState =
        state.copy(badgeState = state.badgeState.copy(unreadMainSmartApp = badgeCount))
}
