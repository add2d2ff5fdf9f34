/*
 * Declares what the test screen's Dagger component needs from outside, here only the activity
 * lifecycle handler.
 */
package ru.fenmevio.express.ui.screens.test

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps

interface FeatureTestDeps : FeatureComponentDeps {

  fun activityLifecycleHandler(): ActivityLifecycleHandler
}
