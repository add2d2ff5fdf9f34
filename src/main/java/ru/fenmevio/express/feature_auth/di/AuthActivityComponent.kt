/*
 * Dagger component for the auth activity, scoped to one activity instance, that combines
 * AuthActivityModule with FeatureAuthDeps. Initializer builds a new component from the activity
 * and the external deps, and the result is then used to inject the activity's fields.
 */
package ru.fenmevio.express.feature_auth.di

import dagger.Component
import ru.fenmevio.express.core_base.di.ActivityScope
import ru.fenmevio.express.feature_auth.FeatureAuthDeps
import ru.fenmevio.express.feature_auth.presentation.AuthActivity

@Component(
    modules = [AuthActivityModule::class],
    dependencies = [FeatureAuthDeps::class]
)
@ActivityScope
interface AuthActivityComponent {

    fun inject(activity: AuthActivity)

    class Initializer {
        companion object {
            fun init(
                activity: AuthActivity,
                featureAuthDeps: FeatureAuthDeps
            ): AuthActivityComponent {
                return DaggerAuthActivityComponent.builder()
                    .authActivityModule(AuthActivityModule(activity))
                    .featureAuthDeps(featureAuthDeps)
                    .build()
            }
        }
    }
}
