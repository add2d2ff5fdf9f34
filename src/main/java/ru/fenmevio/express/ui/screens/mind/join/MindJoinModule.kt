/*
 * Supplies the presenter for the mind-join component, passing in the fragment the module was built
 * with as the view.
 */
package ru.fenmevio.express.ui.screens.mind.join

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.voex.mind.MindController

@Module
class MindJoinModule(
    private val fragment: MindJoinFragment
) {

    /**
     * Scoped, so one component hands out a single presenter.
     */
    @FragmentScope
    @Provides
    fun provideMindJoinPresenter(
        mindController: MindController
    ): MindJoinPresenter {
        return MindJoinPresenter(
            view = fragment,
            mindController = mindController
        )
    }

}
