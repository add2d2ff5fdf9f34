/*
 * Dagger component that fills AboutFragment's injected fields. Initializer.init builds it from a
 * module holding the fragment and the feature's external deps, so both must be supplied before
 * inject is called.
 */
package ru.fenmevio.express.feature_settings_about.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_settings_about.presentation.AboutFragment

@FragmentScope
@Component(
	modules = [AboutFragmentModule::class],
	dependencies = [FeatureAboutDeps::class]
)
interface AboutFragmentComponent {
	fun inject(fragment: AboutFragment)

	class Initializer {
		companion object {
			fun init(fragment: AboutFragment, deps: FeatureAboutDeps): AboutFragmentComponent {
				return DaggerAboutFragmentComponent.builder()
					.aboutFragmentModule(AboutFragmentModule(fragment))
					.featureAboutDeps(deps)
					.build()
			}
		}
	}
}
