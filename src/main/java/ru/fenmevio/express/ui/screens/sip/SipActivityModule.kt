/*
 * Supplies SipViewModel to SipActivityComponent, getting SipController and UXCallStateInteractor
 * from FeatureSipDeps.
 */
package ru.fenmevio.express.ui.screens.sip

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

@Module
class SipActivityModule(private val activity: SipActivity) {

    /**
     * ActivityScope gives one view model per component, and the activity's createViewModel helper
     * builds it.
     */
    @Provides
    @ActivityScope
    fun provideSipViewModel(
        sipController: SipController,
        uxCallStateInteractor: UXCallStateInteractor,
    ): SipViewModel = activity.createViewModel {
        SipViewModel(sipController, uxCallStateInteractor)
    }

}
