/*
 * Drives the phone-entry login screen as an MVI view model: the UI sends intents to handleIntent,
 * which updates the immutable state through reduceState and emits one-off UI effects through
 * sendEffect. Country selection, phone validation, an optional root check and a login-type choice
 * lead to either server registration or an easy-login flow run on the IO dispatcher. Login
 * progress is held in loginState, and several intents act only while it is in a particular
 * LoginState subtype, so the dialogs and permission results must arrive in the order the state
 * expects. A separate branch counts taps on the title to switch on developer mode through
 * FullDebugInteractor.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_countries_numbers.ExpressCountries
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_debug.FullDebugInteractor
import ru.fenmevio.express.feature_auth_enter_phone.R
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginResult
import ru.fenmevio.express.feature_auth_enter_phone.domain.RegistrationInteractor
import ru.fenmevio.express.feature_auth_enter_phone.utils.RootCheckResult
import ru.fenmevio.express.feature_auth_enter_phone.utils.RootChecker
import timber.log.Timber
import unnamed.EasyLoginFromFileAction
import unnamed.easyLoginSuspend

/**
 * Several collaborators are internal rather than private so that the easy-login actions from the
 * unnamed package, which receive this view model, can reach the router, screens, config and
 * interactor.
 */
class EnterPhoneViewModel(
    initialState: EnterPhoneState,
    private val expressCountries: ExpressCountries,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val rootChecker: RootChecker,
    internal val configProvider: BuildConfigProvider,
    internal val localRouter: Router,
    internal val appScreens: AppScreens,
    private val registrationInteractor: RegistrationInteractor,
    internal val easyLoginInteractor: EasyLoginInteractor,
    private val fullDebugInteractor: FullDebugInteractor,
) : MviViewModel<EnterPhoneState, EnterPhoneEffect, EnterPhoneIntent>(initialState) {

    /**
     * Each intent either mutates state, sends effects, navigates, or starts a coroutine, and the
     * early returns inside branches stop any later effects in that branch.
     */
    override fun handleIntent(intent: EnterPhoneIntent) {
        when (intent) {
            is EnterPhoneIntent.OnCountryClick -> {
                // The request and result keys are the strings the country picker result is
                // delivered under, and the current country code is passed so the picker can mark
                // it.
                localRouter.navigateTo(
                    appScreens.chooseCountry(
                        "choose_country_request_key",
                        "choose_country_result_key",
                        currentState.countryOption.country.countryCode,
                    ),
                )
            }
            is EnterPhoneIntent.OnCountryChosen -> {
                reduceState {
                    // Replaces only the country inside the existing country option and passes null
                    // as the state's second constructor argument, clearing whatever that field
                    // held for the previous country.
                    copy(
                        currentState.countryOption.copy(country = expressCountries.getCountry(intent.countryCode)),
                        null,
                    )
                }
            }
            is EnterPhoneIntent.OnNextClick -> {
                val enteredPhone = intent.phone
                // An empty field fails before any country prefix is added, so the user sees the
                // empty-phone message rather than the invalid-phone one.
                if (enteredPhone.isEmpty()) {
                    sendEffect { EnterPhoneEffect.ShowPhoneError(R.string.registration_error_empty_phone) }
                    sendEffect { EnterPhoneEffect.ShowSupportButton }
                    return
                }

                val country = currentState.countryOption.country
                // The calling code is prefixed to the raw input and the result is normalised by
                // clearPhoneNumber, and that normalised string is what gets validated, registered
                // and stored in later login states.
                val phoneWithCountryCode = country.countryCalling.plus(enteredPhone)
                val phone = PhoneNumberUtils.clearPhoneNumber(phoneWithCountryCode)
                if (!phoneNumberUtils.isValidPhoneNumber(country.countryCode, phone)) {
                    sendEffect { EnterPhoneEffect.ShowPhoneError(R.string.registration_error_invalid_phone) }
                    sendEffect { EnterPhoneEffect.ShowSupportButton }
                    return
                }

                // With the root check turned off in the build config, a non-rooted result with no
                // reasons is built, so the code below takes the login path unconditionally.
                val rootCheckResult = if (configProvider.rootCheckEnabled()) {
                    rootChecker.check()
                } else {
                    RootCheckResult(rooted = false, emptyList())
                }
                if (rootCheckResult.rooted) {
                    // A rooted device stops the flow here: the reasons are shown one per line and
                    // no registration or login-type dialog starts.
                    sendEffect { EnterPhoneEffect.ShowRootInfoDialog(rootCheckResult.reasons.joinToString("\n")) }
                } else {
                    // outside the master environment the user picks how to log in
                    if (!configProvider.isMasterEnvironment()) {
                        reduceState {
                            copy(loginState = LoginState.SelectLoginType(phone))
                        }
                    } else {
                        registerPhone(phone)
                    }
                }
            }
            is EnterPhoneIntent.OnCancelLoginTypeDialog -> {
                reduceState { copy(loginState = LoginState.Idle) }
            }
            is EnterPhoneIntent.OnLoginTypeClick -> {
                val loginState = currentState.loginState
                // Clicks are ignored unless the login-type dialog is showing, since the phone is
                // taken from that state.
                if (loginState is LoginState.SelectLoginType) {
                    when (intent.loginType) {
                        LoginType.MANUAL -> {
                            registerPhone(loginState.phone)
                        }
                        LoginType.FROM_FILE,
                        LoginType.DEFAULT,
                        -> {
                            // The login type and phone travel inside the effect so that the
                            // permission-result intent can return them.
                            sendEffect { EnterPhoneEffect.RequestDefaultPermissions(intent.loginType, loginState.phone) }
                        }
                    }
                }
            }
            is EnterPhoneIntent.OnDefaultPermissionsGranted -> {
                val loginState = currentState.loginState
                // Grant results are honoured only while the login-type dialog state is still
                // current; a cancel in between discards them.
                if (loginState is LoginState.SelectLoginType) {
                    when (intent.loginType) {
                        LoginType.FROM_FILE -> {
                            // Moving to SelectUserConfigFile is what lets a later
                            // UserConfigFileSelected intent proceed.
                            reduceState { copy(loginState = LoginState.SelectUserConfigFile(intent.phone)) }
                        }
                        LoginType.DEFAULT -> {
                            val phone = intent.phone
                            // The state is left as SelectLoginType while the default easy login
                            // runs, and the phone comes from the intent rather than the state.
                            launchOnIO {
                                easyLoginSuspend(phone)
                            }
                        }
                        else -> { /* do nothing */ }
                    }
                }
            }
            is EnterPhoneIntent.OnDefaultPermissionsDenied -> {
                val loginState = currentState.loginState
                if (loginState is LoginState.SelectLoginType) {
                    reduceState { copy(loginState = LoginState.Idle) }
                }
            }
            is EnterPhoneIntent.UserConfigFileSelected -> {
                val loginState = currentState.loginState
                val fileUri = intent.data?.data
                // A file result is dropped unless the screen is waiting for a config file and the
                // returned result carries a non-null Uri.
                if (loginState is LoginState.SelectUserConfigFile && fileUri != null) {
                    launchOnIO {
                        EasyLoginFromFileAction(this@EnterPhoneViewModel, loginState, fileUri).invoke(this)
                    }
                }
            }
            is EnterPhoneIntent.OnLoginWithQRClick -> {
                localRouter.navigateTo(appScreens.authViaQR())
            }
            is EnterPhoneIntent.OnEnterPhoneTitleClick -> {
                val developerMode = currentState.developerMode
                // Taps while developer mode is already on only repeat the turned-on message.
                if (developerMode is DeveloperMode.Disabled) {
                    // If full debug was enabled earlier, one tap is enough: the debug service
                    // starts and the tap counter is skipped.
                    if (fullDebugInteractor.isFullDebugEnabled()) {
                        fullDebugInteractor.runDebugService()
                        reduceState { copy(developerMode = DeveloperMode.Enabled) }
                        sendEffect { EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn }
                        return
                    }
                    // developer mode is turned on by tapping the title several times
                    val newAttempts = developerMode.enableAttempts + 1
                    // For example, a Disabled(2) state gives newAttempts 3, which is compared
                    // first with the enable threshold, then with the info threshold. At the enable
                    // threshold the stored count is not updated, so each further tap requests the
                    // storage permission again until it is granted.
                    if (newAttempts >= DeveloperMode.ATTEMPTS_FOR_ENABLE_DEVELOPER_MODE) {
                        sendEffect { EnterPhoneEffect.RequestStoragePermission }
                    } else if (newAttempts > DeveloperMode.ATTEMPTS_FOR_SHOW_INFO) {
                        reduceState { copy(developerMode = DeveloperMode.Disabled(newAttempts)) }
                        sendEffect { EnterPhoneEffect.ShowDeveloperModeInfo.AlmostTurnedOn(newAttempts, DeveloperMode.ATTEMPTS_FOR_ENABLE_DEVELOPER_MODE) }
                    } else {
                        reduceState { copy(developerMode = DeveloperMode.Disabled(newAttempts)) }
                    }
                } else {
                    sendEffect { EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn }
                }
            }
            is EnterPhoneIntent.OnStoragePermissionGranted -> {
                // Storage permission completes the tap sequence by persisting full debug, so later
                // visits enable it with a single tap.
                fullDebugInteractor.setFullDebugEnabled()
                fullDebugInteractor.runDebugService()
                reduceState { copy(developerMode = DeveloperMode.Enabled) }
                sendEffect { EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn }
            }
            is EnterPhoneIntent.OnSupportClick -> {
                sendEffect { ShowSupportExtEffect.Default }
            }
        }
    }

    private fun registerPhone(phoneNumber: String) {
        // The state becomes Registering before the coroutine starts, so the UI shows progress at
        // once; every outcome below returns it to Idle.
        reduceState { copy(loginState = LoginState.Registering) }

        launchOnIO {
            val countryCode = currentState.countryOption.country.countryCode
            registrationInteractor.register(countryCode, phoneNumber)
                .catch {
                    Timber.e(it, "User registration error")
                    reduceState { copy(loginState = LoginState.Idle) }
                    sendEffect { ShowSupportExtEffect.InSnackbar(R.string.registration_error_network_error) }
                    sendEffect { EnterPhoneEffect.ShowSupportButton }
                }
                .collect { result ->
                    if (result == "registered") {
                        reduceState { copy(loginState = LoginState.Idle) }
                        sendEffect { EnterPhoneEffect.ShowEnterSmsScreen }
                    } else {
                        reduceState { copy(loginState = LoginState.Idle) }
                        sendEffect { EnterPhoneEffect.ShowMessage(R.string.registration_error_server_error) }
                        sendEffect { EnterPhoneEffect.ShowSupportButton }
                    }
                }
        }
    }

    /**
     * Shared collector for easy-login result flows; the phone is kept so a not-found result can
     * fall back to normal registration.
     */
    internal suspend fun performEasyLogin(flow: Flow<EasyLoginResult>, phone: String) {
        flow
            .catch {
                Timber.e(it, "Easy login error")
                reduceState { copy(loginState = LoginState.Idle) }
                sendEffect { ShowSupportExtEffect.InSnackbar(R.string.registration_error_network_error) }
            }
            .collect { value ->
                when (value) {
                    EasyLoginResult.SUCCESS -> {
                        reduceState { copy(loginState = LoginState.Idle) }
                        sendEffect { EnterPhoneEffect.ShowEasyLoginSuccess }
                        // Navigation to the splash screen as a new root is done on the main
                        // dispatcher because this collector runs on IO.
                        launchOnMain {
                            localRouter.newRootChain(appScreens.splash())
                        }
                    }
                    EasyLoginResult.PHONE_NOT_FOUND -> {
                        // An unknown phone falls through to registerPhone, which switches the
                        // state to Registering and starts its own coroutine.
                        registerPhone(phone)
                    }
                    EasyLoginResult.ERROR -> {
                        // An ERROR result only resets the state and logs; no effect is sent to the
                        // user.
                        reduceState { copy(loginState = LoginState.Idle) }
                        Timber.e("waiting for app restart")
                    }
                    else -> Unit
                }
            }
    }
}
