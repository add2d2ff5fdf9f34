/*
 * Dagger component that injects EditProfileFragment from EditProfileModule and the
 * FeatureEditProfileDeps it depends on.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [EditProfileModule::class],
    dependencies = [FeatureEditProfileDeps::class]
)
interface EditProfileComponent {

    fun inject(fragment: EditProfileFragment)

    class Initializer {
        companion object {
            /**
             * DaggerEditProfileComponent is generated by Dagger from this interface. build() needs
             * both the module and the deps set, and each call yields a new component bound to the
             * given fragment.
             */
            fun init(fragment: EditProfileFragment, deps: FeatureEditProfileDeps): EditProfileComponent =
                DaggerEditProfileComponent
                    .builder()
                    .editProfileModule(EditProfileModule(fragment))
                    .featureEditProfileDeps(deps)
                    .build()
        }
    }
}
