/*
 * Declares the dependencies the auth feature takes from outside it: reading and writing user
 * state, the user auth router, crypto and activity lifecycle handling, on top of whatever
 * FeatureComponentDeps supplies.
 */
package ru.fenmevio.express.feature_auth

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureAuthDeps : FeatureComponentDeps {

    fun userAuthRouter(): UserAuthRouter
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun cryptoInteractor(): CryptoInteractor
    fun activityLifecycleHandler(): ActivityLifecycleHandler
}
