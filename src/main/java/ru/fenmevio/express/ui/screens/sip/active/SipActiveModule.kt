package ru.fenmevio.express.ui.screens.sip.active

import android.content.Context
import android.os.PowerManager
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.utils.webrtc.AppRTCProximitySensor

/**
 * Holds the fragment so the scoped objects can reach its activity.
 */
@Module
class SipActiveModule(private val fragment: SipActiveFragment) {

    @Provides
    @FragmentScope
    fun permissionsHelper(): PermissionsHelper {
        // Fragment-scoped, so the fragment gets one helper instance, and permission results reach
        // that instance.
        return PermissionsHelper(this.fragment.requireActivity())
    }

    @Provides
    @FragmentScope
    fun sipActivePresenter(
        sipController: SipController,
        profilesInteractor: ProfilesInteractor
    ): SipActiveViewModel {
        // Throws if the fragment is not attached; this runs during injection.
        val activity = this.fragment.requireActivity()

        // The proximity sensor is built on the host activity and paired with the system
        // PowerManager.
        val proximitySensorInteractor = ProximitySensorInteractor(
            AppRTCProximitySensor(activity),
            activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        )

        return fragment.createViewModel {
            // Starts with no profile, CONNECTING, both media options off and the call direction
            // unknown.
            SipActiveViewModel(
                SipActiveState(
                    profileState = ProfileState.NotLoaded,
                    connectingState = ConnectingState.CONNECTING,
                    mediaOptions = MediaOptions(false, false)
                ),
                sipController,
                proximitySensorInteractor,
                profilesInteractor
            )
        }
    }
}
