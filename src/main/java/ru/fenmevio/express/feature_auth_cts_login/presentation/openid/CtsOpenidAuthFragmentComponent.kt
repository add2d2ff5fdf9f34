/*
 * A Dagger component under ChildFragmentScope that combines the parent's deps interface with a
 * module built from the fragment. Initializer.init assembles it, and inject fills the fragment's
 * @Inject fields.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope

@ChildFragmentScope
@Component(dependencies = [SubFeatureCtsOpenidAuthDeps::class], modules = [CtsOpenidAuthFragmentModule::class])
interface CtsOpenidAuthFragmentComponent {

    fun inject(fragment: CtsOpenidAuthFragment)

    class Initializer {

        companion object {

            fun init(
                fragment: CtsOpenidAuthFragment,
                deps: SubFeatureCtsOpenidAuthDeps
            ): CtsOpenidAuthFragmentComponent {
                // Dagger's generated builder throws on build() if the deps instance has not been
                // set.
                return DaggerCtsOpenidAuthFragmentComponent
                    .builder()
                    .ctsOpenidAuthFragmentModule(CtsOpenidAuthFragmentModule(fragment))
                    .subFeatureCtsOpenidAuthDeps(deps)
                    .build()
            }
        }
    }
}
