/*
 * Activity-scoped Dagger component for the test screen that joins TestModule with FeatureTestDeps
 * to inject TestActivity.
 */
package ru.fenmevio.express.ui.screens.test

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope

@ActivityScope
@Component(
  dependencies = [FeatureTestDeps::class],
  modules = [TestModule::class]
)
interface TestComponent {

  fun inject(testActivity: TestActivity)

  class Initializer {
    companion object {
      /**
       * Each call builds a new component, so an activity-scoped presenter is shared only within
       * the returned instance.
       */
      fun init(activity: TestActivity, deps: FeatureTestDeps): TestComponent {
        return DaggerTestComponent.builder()
          .testModule(TestModule(activity))
          .featureTestDeps(deps)
          .build()
      }
    }
  }
}
