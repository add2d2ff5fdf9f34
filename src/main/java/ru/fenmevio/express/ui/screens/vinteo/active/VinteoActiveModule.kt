/*
 * Builds the active-call view model for one fragment, with fragment scope. It combines the
 * injected controller with a proximity sensor interactor, which is made from the application
 * context's proximity sensor and the system power manager.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

import android.content.Context
import android.os.PowerManager
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.utils.webrtc.AppRTCProximitySensor

@Module
class VinteoActiveModule(private val fragment: VinteoActiveFragment) {

    @FragmentScope
    @Provides
    fun viewModel(vinteoController: VinteoController): VinteoActiveViewModel {
        val appContext = fragment.requireActivity().applicationContext
        val proximitySensor = AppRTCProximitySensor(appContext)
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val proximityInteractor = ProximitySensorInteractor(proximitySensor, powerManager)

        // The starting state shows CONNECTED with all media off, but the view model's init at once
        // replaces connectingState and confMeta from the controller's current state, so these
        // values last only until then.
        return fragment.createViewModel {
            VinteoActiveViewModel(VinteoActiveState(
                ConnectingState.CONNECTED,
                MediaOptions(false, false, false),
            ), vinteoController, proximityInteractor)
        }
    }
}
