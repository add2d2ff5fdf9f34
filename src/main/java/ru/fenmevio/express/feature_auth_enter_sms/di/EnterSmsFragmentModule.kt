/*
 * Dagger module that assembles the SMS-code screen's view model for one fragment. provideViewModel
 * builds the API provider and ConfirmInteractor from injected services. It picks the starting
 * confirmation state from the stored confirmation count. It then seeds the initial screen state
 * with the formatted user phone, a six-digit code length and the last SMS send time. Being
 * fragment-scoped, it yields one view model per component instance.
 */
package ru.fenmevio.express.feature_auth_enter_sms.di

import com.google.gson.Gson
import com.google.gson.JsonParser

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_enter_sms.domain.ConfirmInteractor
import ru.fenmevio.express.feature_auth_enter_sms.network.AuthConfirmApiProvider
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsViewModel
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ResendSmsState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.SmsOptions

@Module
class EnterSmsFragmentModule(
    private val fragment: EnterSmsFragment
){
    companion object {
        const val API_V2 = 2
        const val WRONG_SMS_CODE_TIMER_SECONDS = 60
        /**
         * Confirmation count at which the screen opens already blocked; the same value is also
         * passed to the view model as confirmationLimit.
         */
        const val CONFIRMATION_LIMIT = 3

    }

    @Provides
    @FragmentScope
    fun provideViewModel(
        gson: Gson,
        configProvider: BuildConfigProvider,
        interceptorProvider: OkHttpInterceptorProvider,
        userStateManager: UserStateManager,
        userStateProvider: UserStateProvider,
        tokensStore: TokensStore,
        userAuthRouter: UserAuthRouter,
        phoneNumberUtils: PhoneNumberUtils,
        adAuthenticator: AdAuthenticator
    ): EnterSmsViewModel {
        // The local router is found through the fragment this module was built with, which is why
        // the module needs the fragment and not just the injected services.
        val router = fragment.findLocalRouterProvider().provideLocalRouter()
        val apiProvider = AuthConfirmApiProvider(gson, interceptorProvider)

        // The interactor gets its own new Gson and JsonParser, while the injected gson goes only
        // to the API provider.
        val authDomain = ConfirmInteractor(
            apiProvider, configProvider, userStateManager, userStateProvider, tokensStore, Gson(),JsonParser(), adAuthenticator
        )

        // With the limit of 3, a stored count of 3 or more starts the screen in
        // ConfirmationLimitExceeded, and a count of 2 starts it in SmsCodeEntering. Both states
        // start with an empty string.
        val confirmationState = when {
            CONFIRMATION_LIMIT <= userStateProvider.getConfirmationCount() -> {
                ConfirmState.ConfirmationLimitExceeded("")
            }
            else -> ConfirmState.SmsCodeEntering("")
        }

        // The values inside the creator lambda (phone, send date and the other dependencies) are
        // read only when the lambda runs. confirmationState, however, is already fixed before this
        // call. Resending starts blocked from the stored send timestamp.
        return fragment.createViewModel(
            EnterSmsViewModel::class.java, onSaveStateCreator = {
                EnterSmsViewModel(
                    initialState = EnterSmsState(
                        SmsOptions(
                            phone = phoneNumberUtils.formatPhone(userStateProvider.getUserPhone()),
                            smsLength = 6,
                            confirmationLimit = CONFIRMATION_LIMIT,
                            wrongSmsCodeTimerSeconds = WRONG_SMS_CODE_TIMER_SECONDS
                        ),
                        confirmState = confirmationState,
                        ResendSmsState.ResendBlocking(sendSmsTimestamp = userStateProvider.getUserSendSmsDate())
                    ),
                    confirmInteractor = authDomain,
                    localRouter = router,
                    userStateProvider = userStateProvider,
                    userAuthRouter = userAuthRouter
                )

            }
        )
    }
}
