/*
 * Dependencies the parent supplies to the module's presenter provider. The fragment throws during
 * setup if its activity's component does not implement this interface.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.managers.KeysManager

interface SubFeatureDebugKeysDeps : FeatureComponentDeps {

    fun keysManager(): KeysManager

    fun shareLogInteractor(): ShareLogInteractor

}
