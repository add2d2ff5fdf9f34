/*
 * Dagger module that supplies SessionsViewModel to the sessions fragment through createViewModel,
 * with the fragment as owner and the other arguments taken from the component graph.
 */
package ru.fenmevio.express.feature_sessions.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment
import ru.fenmevio.express.feature_sessions.presentation.SessionsViewModel

@Module
class SessionsModule(
    private val fragment: SessionsFragment
) {
    /**
     * FragmentScope keeps one instance per component, so repeated injection within one
     * SessionsComponent reuses the same view model.
     */
    @Provides
    @FragmentScope
    fun provideSessionsViewModel(
        context: Context,
        userStateProvider: UserStateProvider,
        activationsManager: ActivationsManager,
        buildConfigProvider: BuildConfigProvider
    ): SessionsViewModel {
        return createViewModel(
            fragment,
            SessionsViewModel::class.java
        ) {
            // The injected context is replaced by its application context, cast to Application, so
            // the view model does not hold an Activity context that it may outlive.
            SessionsViewModel(
                context.applicationContext as Application,
                userStateProvider,
                activationsManager,
                buildConfigProvider
            )
        }
    }

}
