/*
 * Defines the activity-scoped Dagger graph for the location picker, combining LocationPickerModule
 * with the provisions of FeatureLocationPickerDeps. Initializer.init assembles that graph, and the
 * activity then calls inject on the result to fill its fields.
 */
package ru.fenmevio.express.ui.screens.location_picker

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope

@Component(
    modules = [
        LocationPickerModule::class,
    ],
    dependencies = [
        FeatureLocationPickerDeps::class,
    ]
)
@ActivityScope
interface LocationPickerComponent {
    fun inject(activity: LocationPickerActivity)

    class Initializer {
        companion object {
            fun init(
                activity: LocationPickerActivity,
                featureLocationPickerDeps: FeatureLocationPickerDeps
            ): LocationPickerComponent {
                // The module is built here around the given activity, so each component instance
                // is tied to one activity.
                return DaggerLocationPickerComponent.builder()
                    .locationPickerModule(
                        LocationPickerModule(activity)
                    )
                    .featureLocationPickerDeps(
                        featureLocationPickerDeps
                    )
                    .build()
            }
        }
    }
}
