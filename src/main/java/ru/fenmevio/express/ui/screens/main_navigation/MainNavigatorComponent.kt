/*
 * Dagger component for the main navigator screen, scoped per fragment: its bindings come from
 * MainNavigatorDeps plus MainNavigatorModule, it injects MainNavigatorFragment, and because it
 * extends the four sub-feature deps interfaces it can itself be passed wherever those deps are
 * required.
 */
package ru.fenmevio.express.ui.screens.main_navigation

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.ui.screens.main.call_history.SubFeatureCallHistoryDeps
import ru.fenmevio.express.ui.screens.main.chats.SubFeatureChatsDeps
import ru.fenmevio.express.ui.screens.main.contacts.SubFeatureContactsDeps
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment
import ru.fenmevio.express.ui.screens.smart_app.catalog.SubFeatureSmartAppsCatalogDeps

@FragmentScope
@Component(
    dependencies = [MainNavigatorDeps::class],
    modules = [MainNavigatorModule::class]
)
interface MainNavigatorComponent: SubFeatureChatsDeps, SubFeatureContactsDeps, SubFeatureCallHistoryDeps, SubFeatureSmartAppsCatalogDeps{

    fun inject(mainNavigatorFragment: MainNavigatorFragment)

    class Initializer {
        companion object {
            fun init(fragment: MainNavigatorFragment, deps: MainNavigatorDeps): MainNavigatorComponent {
                // A new MainNavigatorModule is built around the given fragment on every call, so
                // each init yields a separate component with its own fragment-scoped view model.
                return DaggerMainNavigatorComponent.builder().mainNavigatorDeps(deps)
                    .mainNavigatorModule(MainNavigatorModule(fragment)).build()
            }
        }
    }
}
