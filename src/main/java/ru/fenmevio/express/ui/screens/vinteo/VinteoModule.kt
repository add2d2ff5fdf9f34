/*
 * Supplies the Dagger graph for the Vinteo activity with a view model built from a fresh
 * VinteoActivityState and the injected VinteoController.
 */
package ru.fenmevio.express.ui.screens.vinteo

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ActivityScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController

@Module
class VinteoModule(private val activity: VinteoActivity) {

    @Provides
    @ActivityScope
    fun viewModel(vinteoController: VinteoController): VinteoActivityViewModel =
        activity.createViewModel { VinteoActivityViewModel(VinteoActivityState(), vinteoController) }
}
