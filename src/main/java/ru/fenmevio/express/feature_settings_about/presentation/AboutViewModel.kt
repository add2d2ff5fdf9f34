/*
 * Builds the About screen state and turns repeated taps on the app logo into a hidden way into the
 * debug screen. setupUI runs once from init and fills in the version text and, when allowed, the
 * corporate avatar. handleIntent counts logo taps in the state. Once few taps are left, it sends a
 * hint effect. When the count has reached the limit, the next tap sends an effect that opens the
 * debug screen.
 */
package ru.fenmevio.express.feature_settings_about.presentation

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class AboutViewModel(
    private val userStateProvider: UserStateProvider,
    private val appScreens: AppScreens,
    private val buildConfigProvider: BuildConfigProvider
) : MviViewModel<AboutState, AboutEffect, AboutIntent>(AboutState()) {

    companion object {
        /**
         * A hint is sent only when this many taps or fewer remain.
         */
        const val ATTEMPTS_INFO_THRESHOLD = 3
        const val ATTEMPTS_FOR_BECOME_AN_ENGINEER = 7
    }

    init {
        setupUI()
    }

    fun setupUI() {
        val corpAvatarUrl =
            userStateProvider.corpAvatarUrl

        // Version name and build type are joined by one space, e.g. "2.3" and "release" give "2.3
        // release".
        val appVersion = buildConfigProvider.getVersionName() + " " + buildConfigProvider.getBuildType()

        // The avatar is set only when CTS is connected and the URL is non-empty. Otherwise the
        // avatar already in the state is left as it is.
        if (userStateProvider.ctsStatus == CtsStatus.CONNECTED && !corpAvatarUrl.isNullOrEmpty()) {
            reduceState { copy(appVersion = appVersion, corpAvatarUrl = corpAvatarUrl) }
        } else {
            reduceState { copy(appVersion = appVersion) }
        }
    }

    override fun handleIntent(intent: AboutIntent) {
        when (intent) {
            is AboutIntent.OnAppLogoClick ->
                if (currentState.attempts < ATTEMPTS_FOR_BECOME_AN_ENGINEER) {
                    reduceState { copy(attempts = attempts + 1) }

                    // attemptsLeft is read from currentState after the increment is requested. If
                    // attempts reads 5 here, attemptsLeft is 7 - 5 = 2, so the hint shows 2.
                    val attemptsLeft = ATTEMPTS_FOR_BECOME_AN_ENGINEER - currentState.attempts

                    if (attemptsLeft <= ATTEMPTS_INFO_THRESHOLD) {
                        sendEffect {AboutEffect.ShowAttemptsInfo(attemptsLeft)}
                    }

                } else {
                    // Reached only once attempts is already at least 7, so every further tap opens
                    // the debug menu again.
                    sendEffect { AboutEffect.OpenDebugMenu(appScreens.debug()) }
                }
        }
    }
}
