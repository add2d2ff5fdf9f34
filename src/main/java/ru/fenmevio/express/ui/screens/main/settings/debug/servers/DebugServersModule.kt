/*
 * Supplies the fragment-scoped facade and presenter. The fragment given to the constructor serves
 * both as the activity source and as the presenter's view.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.debug.DebugServersFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

@Module
class DebugServersModule(
    private val fragment: DebugServersFragment
) {

    @FragmentScope
    @Provides
    fun provideDebugServersFacade(phoenixClientsManager: PhoenixClientsManager): DebugServersFacade {
        // requireActivity throws if the fragment is not attached when this facade is first
        // provided.
        return DebugServersFacade(fragment.requireActivity(), phoenixClientsManager)
    }

    @FragmentScope
    @Provides
    fun provideDebugServersPresenter(
        debugFacade: DebugServersFacade,
        shareLogInteractor: ShareLogInteractor
    ): DebugServersPresenter {
        // The fragment is passed in as the DebugServersView, so view callbacks go straight back to
        // it.
        return DebugServersPresenter(fragment, debugFacade, shareLogInteractor)
    }
}
