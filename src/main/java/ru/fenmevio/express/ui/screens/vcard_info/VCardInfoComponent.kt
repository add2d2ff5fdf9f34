/*
 * Fragment-scoped Dagger component for the vCard info screen. It is built from VCardInfoModule and
 * FeatureVCardInfoDeps to inject VCardInfoFragment.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
  dependencies = [FeatureVCardInfoDeps::class],
  modules = [VCardInfoModule::class]
)
interface VCardInfoComponent {

  fun inject(fragment: VCardInfoFragment)

  class Initializer {
    companion object {
      /**
       * Each call builds a fresh component, so fragment-scoped objects are shared only within that
       * returned instance.
       */
      fun init(fragment: VCardInfoFragment, deps: FeatureVCardInfoDeps): VCardInfoComponent {
        return DaggerVCardInfoComponent.builder()
          .vCardInfoModule(VCardInfoModule(fragment))
          .featureVCardInfoDeps(deps)
          .build()
      }
    }
  }
}
