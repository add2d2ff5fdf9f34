/*
 * Lists what the parent component must expose for the push debug screen. DebugPushFragment checks
 * its activity's component against this type before building its component.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor

interface SubFeatureDebugPushDeps : FeatureComponentDeps {
    fun pushLogInteractor(): PushLogInteractor
    fun shareLogInteractor(): ShareLogInteractor
}
