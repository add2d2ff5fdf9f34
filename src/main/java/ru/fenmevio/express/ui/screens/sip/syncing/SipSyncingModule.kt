/*
 * Dagger module that provides the syncing screen's view model and holds the fragment so the view
 * model is created through it.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

@Module
class SipSyncingModule(
    private val fragment: SipSyncingFragment,
) {
    @Provides
    @FragmentScope
    fun provideSipSyncingPresenter(
        sipController: SipController
    ): SipSyncingViewModel =
        fragment.createViewModel {
            SipSyncingViewModel(
                initState = SipSyncingState,
                sipController
            )
        }
}
