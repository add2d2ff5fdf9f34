/*
 * Declares what the active screen's subfeature takes from its parent component: the MindController
 * and a Timber logging interceptor.
 */
package ru.fenmevio.express.ui.screens.mind.active

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.domain.interactors.voex.mind.MindController

interface SubFeatureMindActiveDeps: FeatureComponentDeps {
    fun mindController(): MindController
    fun timberLoggingInterceptor(): TimberLoggingInterceptor
}
