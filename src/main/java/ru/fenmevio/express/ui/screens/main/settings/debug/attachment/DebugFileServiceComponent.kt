/*
 * Fragment-scoped Dagger component for the file service page. It combines DebugFileServiceModule,
 * built around the fragment, with objects from SubFeatureDebugFileServiceDeps, and injects them
 * into that fragment.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
  modules = [DebugFileServiceModule::class],
  dependencies = [SubFeatureDebugFileServiceDeps::class]
)
@FragmentScope
internal interface DebugFileServiceComponent {

  fun inject(debugAttachmentFragment: DebugFileServiceFragment)

  class Initializer {
    companion object {
      /**
       * Each call builds a new component with its own fragment-scoped presenter and adapter.
       */
      fun init(
        fragment: DebugFileServiceFragment,
        deps: SubFeatureDebugFileServiceDeps,
      ): DebugFileServiceComponent {
        return DaggerDebugFileServiceComponent.builder()
          .debugFileServiceModule(
            DebugFileServiceModule(fragment)
          )
          .subFeatureDebugFileServiceDeps(deps)
          .build()
      }
    }
  }
}
