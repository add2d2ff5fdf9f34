/*
 * Supplies the fragment-scoped adapter and presenter for the VoEx debug screen, both bound to the
 * fragment passed in by the component's Initializer.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExLogger
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.voex.model.DebugVoExAdapterDelegate

@Module
class DebugVoExModule(private val fragment: DebugVoExFragment) {

    @FragmentScope
    @Provides
    fun provideDebugRvAdapter(): DebugRvAdapter {
        // requireContext() runs when Dagger provides the adapter during injection, so the fragment
        // must be attached by then or it throws IllegalStateException.
        return DebugRvAdapter(
            DebugVoExAdapterDelegate(
                fragment.requireContext()
            )
        )
    }

    @FragmentScope
    @Provides
    fun provideDebugVoExPresenter(
        voExLogger: VoExLogger,
        getChatVoInteractor: GetChatVoInteractor,
        shareLogInteractor: ShareLogInteractor
    ): DebugVoExPresenter {
        // The fragment also serves as the DebugVoExView the presenter reports to, and
        // FragmentScope gives each component a single presenter.
        return DebugVoExPresenter(fragment, voExLogger, getChatVoInteractor, shareLogInteractor)
    }

}
