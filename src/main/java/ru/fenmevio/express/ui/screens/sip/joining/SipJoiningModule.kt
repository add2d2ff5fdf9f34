/*
 * Provides the SIP joining screen's view model. It is built through the fragment given to the
 * module, with an initial state and with the SIP controller and profile interactor taken from the
 * graph.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

@Module
class SipJoiningModule(
    private val fragment: SipJoiningFragment,
) {
    /**
     * Starts with the call direction unknown and no profile, so every button is hidden until the
     * controller state arrives.
     */
    @Provides
    @FragmentScope
    fun provideSipPreparingPresenter(
        sipController: SipController,
        profilesInteractor: ProfilesInteractor
    ): SipJoiningViewModel =
        fragment.createViewModel {
            // SipJoiningViewModel's init applies the controller's current state, so this initial
            // state is replaced once a matching controller state is applied.
            SipJoiningViewModel(
                SipJoiningState(
                    callOptions = CallOptions(isIncoming = null),
                    profileState = ProfileState.NotLoaded
                ),
                sipController,
                profilesInteractor
            )
        }
}
