/*
 * Dagger component that injects SipActiveFragment in fragment scope. Initializer.init builds it
 * from a SipActiveModule wrapping the fragment plus the external SubFeatureSipActiveDeps, so both
 * must exist before injection.
 */
package ru.fenmevio.express.ui.screens.sip.active

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [SipActiveModule::class],
    dependencies = [SubFeatureSipActiveDeps::class]
)
interface SipActiveComponent {
    fun inject(fragment: SipActiveFragment)

    class Initializer {
        companion object {
            fun init(fragment: SipActiveFragment, deps: SubFeatureSipActiveDeps): SipActiveComponent {
                return DaggerSipActiveComponent.builder()
                    .sipActiveModule(SipActiveModule(fragment))
                    .subFeatureSipActiveDeps(deps)
                    .build()
            }
        }
    }
}
