/*
 * Contract that the hosting component fulfils, so the picker's Dagger components can obtain the
 * lifecycle handler and an Android Context.
 */
package ru.fenmevio.express.content_picker

import android.content.Context
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps

interface FeatureContentPickerDeps : FeatureComponentDeps {
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun context(): Context
}
