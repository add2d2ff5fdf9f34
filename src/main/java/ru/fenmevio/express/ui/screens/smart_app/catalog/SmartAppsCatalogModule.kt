/*
 * Dagger module that supplies the catalog screen's view model, built from the held fragment and
 * the two interactors that Dagger injects as parameters.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor

@Module
class SmartAppsCatalogModule(
    val fragment: SmartAppsCatalogFragment
) {

    /**
     * With FragmentScope, Dagger calls this once per component and hands the same view model
     * instance to every consumer within it.
     */
    @Provides
    @FragmentScope
    fun smartAppsCatalogViewModel(
        smartAppsInteractor: SmartAppsInteractor,
        connectionInteractor: ConnectionInteractor
    ): SmartAppsCatalogViewModel = fragment.createViewModel(SmartAppsCatalogViewModel::class.java) {
        SmartAppsCatalogViewModel(
            smartAppsInteractor,
            connectionInteractor
        )
    }

}
