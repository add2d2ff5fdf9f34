/*
 * Dagger module tied to one DebugActivity that supplies the debug screen's activity-scoped
 * objects. It builds a pager adapter holding one fragment per debug page, and a presenter that
 * uses the activity itself as its view.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.ui.screens.main.settings.debug.attachment.DebugFileServiceFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.DebugChatsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.DebugEventsStatisticsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.DebugKeysFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.DebugPhonebookFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.push.DebugPushFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.servers.DebugServersFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.voex.DebugVoExFragment

@Module
class DebugModule(private val activity: DebugActivity) {

  @Provides
  @ActivityScope
  fun provideDebugPagerAdapter(): DebugPagerAdapter {
    // List order is page order: position 0 is the main page and position 9 the push page, so page
    // indices passed around the screen depend on this order. Only DebugChatsFragment is given the
    // activity.
    val fragments = listOf<DebugFragment>(
      DebugMainFragment.newInstance(),
      DebugServersFragment.newInstance(),
      DebugKeysFragment.newInstance(),
      DebugChatsFragment.newInstance(activity),
      DebugEventsFragment.newInstance(),
      DebugPhonebookFragment.newInstance(),
      DebugEventsStatisticsFragment.newInstance(),
      DebugVoExFragment.newInstance(),
      DebugFileServiceFragment.newInstance(),
      DebugPushFragment.newInstance(),
    )
    return DebugPagerAdapter(activity, fragments)
  }

  /**
   * The activity is passed as the presenter's view, so DebugActivity must implement DebugView.
   */
  @Provides
  @ActivityScope
  fun provideDebugPresenter() =
    DebugPresenter(activity)

}
