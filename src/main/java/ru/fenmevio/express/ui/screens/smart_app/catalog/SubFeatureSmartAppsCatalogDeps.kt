/*
 * Declares the two interactors that a parent component must expose so the catalog subfeature can
 * build its view model from them.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor

interface SubFeatureSmartAppsCatalogDeps : FeatureComponentDeps {

    fun connectionInteractor(): ConnectionInteractor

    fun smartAppsInteractor(): SmartAppsInteractor

}
