/*
 * Activity-scoped Dagger component for SplashActivity, fed by SplashActivityModule and the
 * external FeatureSplashDeps. Initializer.init wires both into the generated builder; the caller
 * must still call inject to fill the activity's @Inject fields.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope

@ActivityScope
@Component(dependencies = [FeatureSplashDeps::class], modules = [SplashActivityModule::class])
interface SplashActivityComponent {

    fun inject(screen: SplashActivity)

    class Initializer {

        companion object {

            fun init(
                activity: SplashActivity,
                featureSplashDeps: FeatureSplashDeps
            ): SplashActivityComponent =
                DaggerSplashActivityComponent
                    .builder()
                    .splashActivityModule(SplashActivityModule(activity))
                    .featureSplashDeps(featureSplashDeps)
                    .build()
        }
    }
}
