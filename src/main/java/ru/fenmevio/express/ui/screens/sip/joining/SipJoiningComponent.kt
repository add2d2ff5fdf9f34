/*
 * Dagger component that injects SipJoiningFragment. It is built from a SipJoiningModule wrapping
 * the fragment and from the SubFeatureSipJoiningDeps supplied by the parent. Call Initializer.init
 * and then inject before the fragment uses any injected member.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(modules = [SipJoiningModule::class], dependencies = [SubFeatureSipJoiningDeps::class])
interface SipJoiningComponent {
    fun inject(fragment: SipJoiningFragment)

    class Initializer {
        companion object {
            fun init(fragment: SipJoiningFragment, deps: SubFeatureSipJoiningDeps): SipJoiningComponent {
                return DaggerSipJoiningComponent.builder()
                    .sipJoiningModule(SipJoiningModule(fragment))
                    .subFeatureSipJoiningDeps(deps)
                    .build()
            }
        }
    }
}
