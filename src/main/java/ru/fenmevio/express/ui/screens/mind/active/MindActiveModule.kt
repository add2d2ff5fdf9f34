/*
 * Supplies MindActivePresenter for the active mind screen. It wires an rx program, the call
 * controller, permission checks and proximity sensing around the fragment passed to the module.
 */
package ru.fenmevio.express.ui.screens.mind.active

import android.content.Context
import android.os.PowerManager
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.core_presentation.rxelm.program.ProgramBuilder
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.utils.webrtc.AppRTCProximitySensor

@Module
class MindActiveModule(val fragment: MindActiveFragment) {

    /**
     * The provider is scoped to the fragment component, so each component gets one presenter;
     * messages are scheduled on the Android main thread and logged by the Timber interceptor.
     */
    @FragmentScope
    @Provides
    fun provideMindActivePresenter(
        timberLoggingInterceptor: TimberLoggingInterceptor,
        mindController: MindController): MindActivePresenter {

        val builder = ProgramBuilder()

        val program = builder
            .msgScheduler(AndroidSchedulers.mainThread())
            .addInterceptor(timberLoggingInterceptor)
            .build<MindActiveScreenState>()

        // requireActivity throws if the fragment is not attached, so the presenter can only be
        // provided after attachment; the activity backs both the proximity sensor and the
        // PowerManager lookup.
        val activity = fragment.requireActivity()

        return MindActivePresenter(
            program,
            fragment,
            mindController,
            PermissionsHelper(fragment.requireActivity()),
            ProximitySensorInteractor(
                AppRTCProximitySensor(activity),
                activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            )
        )
    }
}
