package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsAuthType

/**
 * Which actions the CTS auth screens offer, from the build flags and the current CTS auth type:
 * an offer during registration may be skipped (if the build allows it) and stepped back from,
 * a connect from settings may only be left by going back, and a forced CTS login (logged in
 * before, or the corporate server demands it) may only be left by logging out or clearing the user.
 */
class CtsAuthActions(
    private val buildConfigProvider: BuildConfigProvider,
    private val userStateProvider: UserStateProvider
) {

    private fun authType(): CtsAuthType = userStateProvider.getCtsAuthType()

    fun canSkipCts(): Boolean =
        authType() == CtsAuthType.OFFER && buildConfigProvider.canSkipCts()

    fun canSkipEnterEmailForCtsSuggest(): Boolean = canSkipCts()

    fun backNavigationAllowed(): Boolean = when (authType()) {
        CtsAuthType.OFFER, CtsAuthType.SETTINGS -> true
        else -> false
    }

    fun logoutAllowed(): Boolean = when (authType()) {
        CtsAuthType.LOGGED_IN_CTS, CtsAuthType.NEED_ECTS_LOGIN -> true
        else -> false
    }

    fun clearUserAllowed(): Boolean = authType() != CtsAuthType.SETTINGS
}
