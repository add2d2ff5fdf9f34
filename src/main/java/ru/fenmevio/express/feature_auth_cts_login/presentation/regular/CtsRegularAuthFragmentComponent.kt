/*
 * Builds the Dagger graph for the regular CTS auth fragment. The module wraps the fragment itself
 * and the dependency interface supplies everything else. Objects marked ChildFragmentScope live as
 * long as one built component.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope

@ChildFragmentScope
@Component(
    dependencies = [SubFeatureCtsRegularAuthDeps::class],
    modules = [CtsRegularAuthFragmentModule::class]
)
interface CtsRegularAuthFragmentComponent {

    fun inject(fragment: CtsRegularAuthFragment)

    class Initializer {

        companion object {

            /**
             * Both builder calls are required, because Dagger's build() throws if either is
             * missing.
             */
            fun init(fragment: CtsRegularAuthFragment, deps: SubFeatureCtsRegularAuthDeps): CtsRegularAuthFragmentComponent {
                return DaggerCtsRegularAuthFragmentComponent.builder()
                    .ctsRegularAuthFragmentModule(CtsRegularAuthFragmentModule(fragment))
                    .subFeatureCtsRegularAuthDeps(deps)
                    .build()
            }
        }
    }
}
