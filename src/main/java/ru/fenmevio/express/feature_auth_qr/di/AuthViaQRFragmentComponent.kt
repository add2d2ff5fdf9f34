/*
 * Builds the fragment-scoped Dagger graph that injects AuthViaQRFragment. It joins a module bound
 * to that fragment with host-supplied FeatureAuthQRDeps, so init must get both before inject is
 * called.
 */
package ru.fenmevio.express.feature_auth_qr.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_qr.FeatureAuthQRDeps
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment

@[FragmentScope Component(
    modules = [AuthViaQRFragmentModule::class],
    dependencies = [FeatureAuthQRDeps::class]
)]
internal interface AuthViaQRFragmentComponent {

    fun inject(authViaQRFragment: AuthViaQRFragment)

    class Initializer {
        companion object {
            fun init(fragment: AuthViaQRFragment,
                     deps: FeatureAuthQRDeps): AuthViaQRFragmentComponent {

                // The generated builder needs the module and the deps set before build. Objects
                // marked FragmentScope live as long as this component instance.
                return DaggerAuthViaQRFragmentComponent.builder()
                    .authViaQRFragmentModule(AuthViaQRFragmentModule(fragment))
                    .featureAuthQRDeps(deps)
                    .build()
            }
        }
    }
}
