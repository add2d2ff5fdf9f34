/*
 * Refreshes the smart apps catalog by reloading apps in the view model's scope and then updating
 * the apps counter.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import ru.fenmevio.express.ui.screens.smart_app.catalog.SmartAppsCatalogViewModel

class SmartAppsCatalogRefresh(private val viewModel: SmartAppsCatalogViewModel) {
    suspend operator fun invoke() {
        with(viewModel.smartAppsInteractor) {
            // The view model's scope is handed to the loader; the counter update follows this
            // call.
            loadSmartApps(viewModel.viewModelScope, true)
            updateSmartAppsCounter()
        }
    }
}
