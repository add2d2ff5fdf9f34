/*
 * Dagger module that supplies the init screen's view model, created through createViewModel with
 * the held fragment and given the state object and the VinteoController from the parent graph.
 */
package ru.fenmevio.express.ui.screens.vinteo.init

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController

@Module
class VinteoInitModule(private val fragment: VinteoInitFragment) {
    @Provides
    @FragmentScope
    fun viewModel(
        vinteoController: VinteoController,
    ): VinteoInitViewModel = createViewModel(fragment) {
        VinteoInitViewModel(
            VinteoInitState,
            vinteoController
        )
    }
}
