/*
 * Lists the services the splash feature's Dagger component takes from outside: reading and
 * updating user state, auth routing, activity lifecycle handling, alerts, chat starting and PIN
 * code. SplashActivity gets an implementation from the application and hands it to
 * SplashActivityComponent, whose module draws on these provisions.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor

interface FeatureSplashDeps : FeatureComponentDeps {
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun userAuthRouter(): UserAuthRouter
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun alertInteractor(): AlertInteractor
    fun chatStarter(): ChatStarter
    fun pinCodeInteractor(): PinCodeInteractor
}
