/*
 * Reducer that replaces the list of apps in a catalog state with a fixed list of catalog app
 * items.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.catalog.SmartAppsCatalogState
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

class CatalogStateReducer(
    private val apps: List<SmartAppVO.App>,
) : (SmartAppsCatalogState) -> SmartAppsCatalogState {

    override fun invoke(smartAppsState: SmartAppsCatalogState): SmartAppsCatalogState {
        // The list goes in as the first positional argument of copy, so only that first property
        // changes.
        return smartAppsState.copy(apps)
    }
}
