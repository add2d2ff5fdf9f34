/*
 * Declares what the Vinteo feature needs from the application graph. VinteoActivity finds it
 * through the application and passes it to VinteoComponent as a dependency.
 */
package ru.fenmevio.express.ui.screens.vinteo

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController

interface FeatureVinteoComponentsDeps : FeatureComponentDeps {
    fun vinteoController(): VinteoController
    fun activityLifecycleHandler(): ActivityLifecycleHandler
}
