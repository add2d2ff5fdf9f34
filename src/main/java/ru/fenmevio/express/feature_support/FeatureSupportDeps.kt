/*
 * Declares the services the support feature takes from outside: AdAuthenticator, PreferencesHelper
 * and UserStateProvider. These feed the support Dagger component.
 */
package ru.fenmevio.express.feature_support

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureSupportDeps : FeatureComponentDeps {
    fun adAuthenticator(): AdAuthenticator
    fun preferencesHelper(): PreferencesHelper
    fun userStateProvider(): UserStateProvider
}
