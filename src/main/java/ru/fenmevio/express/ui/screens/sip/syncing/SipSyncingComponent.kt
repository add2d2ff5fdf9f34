/*
 * Dagger component for the SIP syncing screen, joining SipSyncingModule with parent-supplied
 * SubFeatureSipSyncingDeps to inject the fragment.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    modules = [SipSyncingModule::class],
    dependencies = [SubFeatureSipSyncingDeps::class]
)
@FragmentScope
interface SipSyncingComponent {
    fun inject(fragment: SipSyncingFragment)

    class Initializer {
        companion object {
            /**
             * This only builds the component, so the caller must still call inject on the result
             * to fill the fragment's fields.
             */
            fun init(
                fragment: SipSyncingFragment,
                deps: SubFeatureSipSyncingDeps
            ): SipSyncingComponent =
                DaggerSipSyncingComponent.builder()
                    .sipSyncingModule(SipSyncingModule(fragment))
                    .subFeatureSipSyncingDeps(deps)
                    .build()
        }
    }
}
