/*
 * Dagger graph for the debug screen, scoped to the activity and built from FeatureDebugDeps and
 * DebugModule. It extends each sub-feature Deps interface, so one built component can serve as the
 * dependency source for every debug sub-screen. Initializer.init builds it, and the caller then
 * calls inject on the activity to fill its fields.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.ui.screens.main.settings.debug.attachment.SubFeatureDebugFileServiceDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.SubFeatureDebugChatsDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.SubFeatureDebugEventsStatisticsDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.SubFeatureDebugKeysDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.main.SubFeatureDebugMainDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.SubFeatureDebugEventsDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.SubFeatureDebugPhonebookDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.push.SubFeatureDebugPushDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.servers.SubFeatureDebugServersDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.voex.SubFeatureDebugVoExDeps

@ActivityScope
@Component(
  dependencies = [FeatureDebugDeps::class],
  modules = [DebugModule::class]
)
interface DebugComponent :
  SubFeatureDebugMainDeps,
  SubFeatureDebugFileServiceDeps,
  SubFeatureDebugChatsDeps,
  SubFeatureDebugEventsDeps,
  SubFeatureDebugEventsStatisticsDeps,
  SubFeatureDebugKeysDeps,
  SubFeatureDebugPhonebookDeps,
  SubFeatureDebugPushDeps,
  SubFeatureDebugServersDeps,
  SubFeatureDebugVoExDeps {

  fun inject(activity: DebugActivity)

  class Initializer {
    companion object {
      /**
       * The module, which wraps the activity, and the external deps must both be set before build,
       * or the generated builder throws.
       */
      fun init(activity: DebugActivity, deps: FeatureDebugDeps): DebugComponent =
        DaggerDebugComponent.builder()
          .debugModule(DebugModule(activity))
          .featureDebugDeps(deps)
          .build()
    }
  }
}
