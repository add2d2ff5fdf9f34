/*
 * Fragment-scoped Dagger component that injects SessionsFragment, combining a SessionsModule that
 * holds the fragment with the external FeatureSessionsDeps.
 */
package ru.fenmevio.express.feature_sessions.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment

@Component(
    modules = [SessionsModule::class],
    dependencies = [FeatureSessionsDeps::class]
)
@FragmentScope
interface SessionsComponent {

    fun inject(fragment: SessionsFragment)

    class Initializer {
        companion object {
            /**
             * Each call builds a new component, so scoped objects live only as long as that
             * instance.
             */
            fun init(fragment: SessionsFragment, deps: FeatureSessionsDeps): SessionsComponent =
                DaggerSessionsComponent
                    .builder()
                    .sessionsModule(SessionsModule(fragment))
                    .featureSessionsDeps(deps)
                    .build()

        }
    }
}
