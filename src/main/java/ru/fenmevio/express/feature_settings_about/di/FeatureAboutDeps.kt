/*
 * Dependencies the about feature needs from its host, including the user state provider.
 */
package ru.fenmevio.express.feature_settings_about.di

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureAboutDeps : FeatureComponentDeps {
	fun userStateProvider(): UserStateProvider
}
