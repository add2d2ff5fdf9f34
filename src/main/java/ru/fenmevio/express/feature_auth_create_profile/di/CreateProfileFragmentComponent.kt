/*
 * Declares the fragment-scoped Dagger component that injects CreateProfileFragment. It combines
 * CreateProfileFragmentModule, which holds the fragment, with the bindings from
 * FeatureAuthCreateProfileDeps.
 */
package ru.fenmevio.express.feature_auth_create_profile.di

import dagger.Component

import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment

@FragmentScope
@Component(
    modules = [CreateProfileFragmentModule::class],
    dependencies = [FeatureAuthCreateProfileDeps::class]
)
interface CreateProfileFragmentComponent {

    fun inject(createProfileFragment: CreateProfileFragment)

    class Initializer {
        companion object {
            /**
             * Both the module and the deps must be supplied before build(), so the fragment and a
             * deps implementation must exist before inject is called.
             */
            fun init(
                fragment: CreateProfileFragment,
                deps: FeatureAuthCreateProfileDeps
            ): CreateProfileFragmentComponent =
                DaggerCreateProfileFragmentComponent.builder()
                    .createProfileFragmentModule(CreateProfileFragmentModule(fragment))
                    .featureAuthCreateProfileDeps(deps)
                    .build()
        }
    }
}
