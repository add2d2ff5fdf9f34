/*
 * Dagger component for the full-screen media activity, scoped to the activity and built from
 * FullScreenImageModule and an outside FeatureFullScreenImageDeps.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import dagger.Component

import ru.fenmevio.express.di.scopes.ActivityScope

@ActivityScope
@Component(
    modules = [FullScreenImageModule::class],
    dependencies = [
        FeatureFullScreenImageDeps::class
    ]
)
interface FullScreenImageComponent {

    fun inject(activity: FullScreenMediaActivity)

    /**
     * The private constructor leaves the companion init as the only entry point. Callers build the
     * component with it and then call inject on the activity.
     */
    class Initializer private constructor() {
        companion object {
            fun init(
                activity: FullScreenMediaActivity,
                deps: FeatureFullScreenImageDeps
            ): FullScreenImageComponent =
                DaggerFullScreenImageComponent
                    .builder()
                    .fullScreenImageModule(FullScreenImageModule(activity))
                    .featureFullScreenImageDeps(deps)
                    .build()
        }
    }
}
