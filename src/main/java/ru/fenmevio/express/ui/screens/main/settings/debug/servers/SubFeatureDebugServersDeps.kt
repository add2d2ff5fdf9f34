/*
 * Dependencies that the parent component must expose so that DebugServersComponent can build its
 * presenter and facade.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

interface SubFeatureDebugServersDeps : FeatureComponentDeps {
    fun shareLogInteractor(): ShareLogInteractor
    fun phoenixClientsManager(): PhoenixClientsManager
}
