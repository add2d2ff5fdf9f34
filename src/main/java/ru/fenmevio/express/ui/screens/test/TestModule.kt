/*
 * Supplies one TestPresenter per activity-scoped TestComponent, which Dagger injects into
 * TestActivity.
 */
package ru.fenmevio.express.ui.screens.test

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.ActivityScope

@Module
class TestModule(activity: TestActivity) {

  @Provides
  @ActivityScope
  internal fun provideTestPresenter(): TestPresenter {
    return TestPresenter()
  }

}
