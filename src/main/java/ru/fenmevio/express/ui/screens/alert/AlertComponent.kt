/*
 * Dagger component for the alert screen, scoped to the activity. It combines FeatureAlertDeps with
 * an AlertModule built around the activity. Initializer.init builds it, and the activity then
 * calls inject to receive its view model.
 */
package ru.fenmevio.express.ui.screens.alert

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope

@Component(
    dependencies = [FeatureAlertDeps::class],
    modules = [AlertModule::class]
)
@ActivityScope
interface AlertComponent {

    class Initializer {
        companion object {
            fun init(
                activity: AlertActivity,
                deps: FeatureAlertDeps
            ): AlertComponent =
                DaggerAlertComponent.builder()
                    .alertModule(AlertModule(activity))
                    .featureAlertDeps(deps)
                    .build()
        }
    }

    fun inject(activity: AlertActivity)

}
