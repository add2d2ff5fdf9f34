/*
 * Writes the unread count of service smart apps into the navigator view model's badge state,
 * keeping the other badge fields.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorViewModel

class ServiceSmartAppBadgeUpdater(viewModel: MainNavigatorViewModel) {
    operator fun invoke(count: Int) {
        viewModel.reduceState {
            copy(
                badgeState = badgeState.copy(unreadServiceSmartApp = count)
            )
        }
    }
    private val viewModel: MainNavigatorViewModel = viewModel
}
