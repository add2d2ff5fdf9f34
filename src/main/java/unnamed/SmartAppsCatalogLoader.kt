/*
 * Turns stored smart apps into catalog item models and pushes them into the catalog view model as
 * new state.
 */
package unnamed

import ru.fenmevio.express.data.database.models.SmartAppDB
import ru.fenmevio.express.ui.screens.smart_app.catalog.SmartAppsCatalogViewModel
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

class SmartAppsCatalogLoader(
    private val viewModel: SmartAppsCatalogViewModel,
    private val apps: List<SmartAppDB>?
) {

    suspend fun load() {
        // A null list leaves the state untouched, while an empty list still reduces to an empty
        // catalog.
        apps?.let {
            // Disabled apps are dropped, a missing name becomes an empty string, and the id,
            // avatar and unread counter pass through unchanged.
            val smartAppsVO = it.asSequence()
                .filter(SmartAppDB::enabled)
                .map { app ->
                    SmartAppVO.App(
                        app.appId,
                        app.name ?: "",
                        app.avatar,
                        app.unreadCounter,
                    )
                }.toList()

            viewModel.reduceState(CatalogStateReducer(smartAppsVO))
        }
    }
}
