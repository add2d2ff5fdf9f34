/*
 * Declares what the mind screen's component needs from the application: the controller whose state
 * drives the screen, a lifecycle handler and a logging interceptor.
 */
package ru.fenmevio.express.ui.screens.mind

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.domain.interactors.voex.mind.MindController

interface FeatureMindDeps: FeatureComponentDeps{
    fun mindController(): MindController
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun timberLoggingInterceptor(): TimberLoggingInterceptor
}
