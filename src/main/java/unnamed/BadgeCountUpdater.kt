/*
 * Hands a badge count to the view model as a BadgeCountReducer, so the reduction changes only that
 * count.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorViewModel

class BadgeCountUpdater(private val model: MainNavigatorViewModel) : suspend (Int) -> Unit {
    override suspend fun invoke(badgeCount: Int) {
        model.reduceState(BadgeCountReducer(badgeCount))
    }
}
