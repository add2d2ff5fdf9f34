/*
 * Dagger component in ChildFragmentScope for the personal profile fragment. It takes bindings from
 * the parent UserProfileFragmentComponent and from the fragment's own module.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.feature_user_profile.di.UserProfileFragmentComponent

@ChildFragmentScope
@Component(dependencies = [UserProfileFragmentComponent::class], modules = [PersonalProfileFragmentModule::class])
interface PersonalProfileFragmentComponent {
    fun inject(fragment: PersonalProfileFragment)

    class Initializer {
        companion object {
            /**
             * Builds a new component on each call. The module gets the fragment so its view model
             * can be created through it, and both module and parent must be set before build.
             */
            fun init(fragment: PersonalProfileFragment, parentComponent: UserProfileFragmentComponent): PersonalProfileFragmentComponent =
                DaggerPersonalProfileFragmentComponent
                    .builder()
                    .personalProfileFragmentModule(PersonalProfileFragmentModule(fragment))
                    .userProfileFragmentComponent(parentComponent)
                    .build()
        }
    }
}
