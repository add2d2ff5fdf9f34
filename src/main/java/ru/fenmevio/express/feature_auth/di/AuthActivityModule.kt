/*
 * Provides the auth view model to the activity component. It builds a RollbackUserStateInteractor
 * from the user state and crypto dependencies and passes it to the view model along with the
 * screens and the router.
 */
package ru.fenmevio.express.feature_auth.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ActivityScope
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_user_auth.RollbackUserStateInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_auth.presentation.AuthActivity
import ru.fenmevio.express.feature_auth.presentation.AuthViewModel

@Module
class AuthActivityModule(
    private val activity: AuthActivity
) {

    /**
     * ActivityScope makes Dagger return the same AuthViewModel for every request made through one
     * component instance.
     */
    @Provides
    @ActivityScope
    fun provideViewModel(
        appScreens: AppScreens,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userAuthRouter: UserAuthRouter,
        cryptoInteractor: CryptoInteractor
    ): AuthViewModel {
        // The interactor is created here by hand rather than injected, and it is only handed to
        // the view model built below.
        val rollbackUserStateInteractor = RollbackUserStateInteractor(
            userStateProvider = userStateProvider,
            userStateManager = userStateManager,
            cryptoInteractor = cryptoInteractor
        )
        return activity.createViewModel {
            AuthViewModel(
                appScreens = appScreens,
                userAuthRouter = userAuthRouter,
                rollbackUserStateInteractor = rollbackUserStateInteractor
            )
        }
    }
}
