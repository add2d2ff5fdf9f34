/*
 * Dagger component that builds the corporate profile fragment's dependencies on top of the parent
 * UserProfileFragmentComponent and CorporateProfileFragmentModule, scoped with ChildFragmentScope.
 * Initializer.init wires both together and the fragment then calls inject on the result.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import dagger.Component

import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.feature_user_profile.di.UserProfileFragmentComponent

@Component(
    dependencies = [UserProfileFragmentComponent::class],
    modules = [CorporateProfileFragmentModule::class]
)
@ChildFragmentScope
internal interface CorporateProfileFragmentComponent {

    fun inject(fragment: CorporateProfileFragment)

    class Initializer {

        companion object {

            /**
             * Builds a new component on every call, with the module holding this fragment;
             * CorporateProfileFragment calls it from injectDependencies and injects itself at
             * once.
             */
            fun init(
                fragment: CorporateProfileFragment,
                parentComponent: UserProfileFragmentComponent
            ): CorporateProfileFragmentComponent =
                DaggerCorporateProfileFragmentComponent.builder()
                    .corporateProfileFragmentModule(
                        CorporateProfileFragmentModule(fragment)
                    )
                    .userProfileFragmentComponent(parentComponent)
                    .build()
        }
    }
}
