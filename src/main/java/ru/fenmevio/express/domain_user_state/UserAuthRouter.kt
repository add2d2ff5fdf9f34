/*
 * Chooses the screen to open from the stored registration status and the CTS connection state read
 * from UserStateProvider. Registration runs phone, SMS, keys, profile and then main; from
 * CONFIRMED onward, any CTS screen found by resolveCtsScreen replaces the normal next step. The
 * chosen screen and the state behind it are logged before returning.
 */
package ru.fenmevio.express.domain_user_state

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.KeysScreenMode
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

import timber.log.Timber


class UserAuthRouter(
    private val userStateProvider: UserStateProvider,
    private val appScreens: AppScreens
) {
    fun getScreenByCurrentState(): Screen {
        val screen: Screen = when (userStateProvider.getUserAuthStatus()) {
            UserAuthStatus.UNREGISTERED -> appScreens.enterPhone()
            UserAuthStatus.REGISTERED -> appScreens.enterSms()
            // Example: CONFIRMED with CTS status AUTH and auth type NONE gives null from
            // resolveCtsScreen, so the keys screen in DEFINE mode opens.
            UserAuthStatus.CONFIRMED -> resolveCtsScreen() ?: appScreens.keys(KeysScreenMode.DEFINE, true)
            UserAuthStatus.KEYS_CREATED -> resolveCtsScreen() ?: appScreens.createProfile()
            // Three fallbacks in order: a CTS screen from resolveCtsScreen, then a CTS offer
            // screen when the status is OFFER, then the main activity with the navigation host.
            UserAuthStatus.PROFILE_CREATED -> resolveCtsScreen() ?: (
                if (userStateProvider.getCtsStatus() === CtsStatus.OFFER) {
                    // Same choice as the CONNECTING branch of resolveCtsScreen: login by host
                    // wins, then a blank email leads to the suggestion screen, otherwise the host
                    // chooser.
                    if (userStateProvider.getCtsAuthState() === CtsAuthState.LOGIN_BY_HOST) {
                        appScreens.ctsHost()
                    } else if (userStateProvider.getCtsEmail().isBlank()) {
                        appScreens.ctsSuggest()
                    } else {
                        appScreens.ctsChooseHost()
                    }
                } else {
                    null
                }
            )
            ?: appScreens.mainActivity(MainScreenData(MainScreen.NavigationHost()))
        }
        // State is read again here for logging only, after the screen is already chosen.
        val authStatus = userStateProvider.getUserAuthStatus()
        val ctsStatus = userStateProvider.getCtsStatus()
        val ctsAuthType = userStateProvider.getCtsAuthType()
        val ctsAuthState = userStateProvider.getCtsAuthState()
        val ctsAuthMethod = userStateProvider.getCtsAuthMethod()
        val ctsEmail = userStateProvider.getCtsEmail()
        Timber.e("=== getScreenByCurrentState for ===")
        Timber.e("userAuthStatus: $authStatus")
        Timber.e("ctsStatus: $ctsStatus")
        Timber.e("ctsAuthType: $ctsAuthType")
        Timber.e("ctsAuthState: $ctsAuthState")
        Timber.e("ctsAuthMethod: $ctsAuthMethod")
        Timber.e("ctsEmail: $ctsEmail")
        Timber.e("Screen >>> " + screen.screenKey)
        Timber.e("====================")
        return screen
    }

    private fun resolveCtsScreen(): Screen? {
        val ctsAuthType = userStateProvider.getCtsAuthType()
        val ctsStatus = userStateProvider.getCtsStatus()
        // Returns null whenever no CTS step is pending, which lets the caller fall back to its
        // registration screen.
        return when (ctsStatus) {
            CtsStatus.CONNECTING -> {
                when (ctsAuthType) {
                    CtsAuthType.OFFER,
                    CtsAuthType.SETTINGS,
                    CtsAuthType.LOGGED_IN_CTS,
                    CtsAuthType.NEED_ECTS_LOGIN -> {
                        if (userStateProvider.getCtsAuthState() === CtsAuthState.LOGIN_BY_HOST) {
                            appScreens.ctsHost()
                        } else if (userStateProvider.getCtsEmail().isBlank()) {
                            appScreens.ctsSuggest()
                        } else {
                            appScreens.ctsChooseHost()
                        }
                    }
                    // Either logout type, such as LOGOUT_ON_REG during CONNECTING, ends on the
                    // logout screen regardless of auth state or email.
                    CtsAuthType.LOGOUT, CtsAuthType.LOGOUT_ON_REG -> appScreens.ctsLogout()
                    else -> null
                }
            }
            CtsStatus.AUTH -> {
                when (ctsAuthType) {
                    CtsAuthType.NONE -> null
                    else -> appScreens.ctsLogin(true)
                }
            }
            CtsStatus.TOKEN_CONFIRM -> appScreens.ctsEmailCode()
            else -> null
        }
    }
}
