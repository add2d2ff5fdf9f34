/*
 * Dependencies the sessions feature's Dagger component takes from its host; each method becomes a
 * binding that SessionsModule can inject, such as the Context and providers its view model needs.
 */
package ru.fenmevio.express.feature_sessions.di

import android.content.Context
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureSessionsDeps : FeatureComponentDeps {
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun activationsManager(): ActivationsManager
    fun localeProvider(): LocaleProvider
    fun userStateProvider(): UserStateProvider
    fun context(): Context
}
