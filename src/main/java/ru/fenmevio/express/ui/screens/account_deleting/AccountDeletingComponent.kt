/*
 * Dagger component that injects AccountDeletingFragment at fragment scope, with outside
 * dependencies from FeatureAccountDeletingDeps and the view model from AccountDeletingModule.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@[Component(dependencies = [FeatureAccountDeletingDeps::class], modules = [AccountDeletingModule::class]) FragmentScope]
interface AccountDeletingComponent {
    fun inject(fragment: AccountDeletingFragment)

    class Initializer {
        companion object {
            /**
             * Builds a new component on each call; the module holds the fragment so its providers
             * can reach the fragment's context.
             */
            fun init(fragment: AccountDeletingFragment, deps: FeatureAccountDeletingDeps): AccountDeletingComponent {
                return DaggerAccountDeletingComponent.builder()
                    .accountDeletingModule(AccountDeletingModule(fragment))
                    .featureAccountDeletingDeps(deps)
                    .build()
            }
        }
    }
}
