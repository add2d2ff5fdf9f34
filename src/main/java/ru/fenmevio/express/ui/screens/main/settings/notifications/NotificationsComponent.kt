/*
 * Fragment-scoped Dagger component for the notifications screen, combining NotificationsModule
 * with provisions from FeatureNotificationsDeps and injecting them into NotificationsFragment.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [FeatureNotificationsDeps::class],
    modules = [NotificationsModule::class]
)
interface NotificationsComponent {
    fun inject(fragment: NotificationsFragment)
    class Initializer {
        companion object {
            /**
             * Builds a new graph on each call, with the module holding this fragment, so the
             * result's inject must run before injected fields are read.
             */
            fun init(fragment: NotificationsFragment, deps: FeatureNotificationsDeps): NotificationsComponent {
                return DaggerNotificationsComponent
                    .builder()
                    .notificationsModule(NotificationsModule(fragment))
                    .featureNotificationsDeps(deps)
                    .build()
            }
        }
    }
}
