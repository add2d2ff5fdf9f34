/*
 * Supplies the fragment-scoped presenter. The fragment becomes its view, and a keys facade is
 * built from the fragment's activity and the injected KeysManager.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.debug.DebugKeysFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.managers.KeysManager

@Module
class DebugKeysModule(val fragment: DebugKeysFragment) {

    @Provides
    @FragmentScope
    fun provideDebugChatsPresenter(
        keysManager: KeysManager,
        shareLogInteractor: ShareLogInteractor
    ): DebugKeysPresenter {
        // requireActivity throws unless the fragment is attached, so the component must be built
        // after attachment.
        val debugKeysFacade = DebugKeysFacade(
            fragment.requireActivity(),
            keysManager
        )

        return DebugKeysPresenter(
            view = fragment,
            debugFacade = debugKeysFacade,
            shareLogInteractor = shareLogInteractor
        )
    }

}
