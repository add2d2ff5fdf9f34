/*
 * Provides the presenter and passes the one activity both as Context and as MindView, so the
 * presenter's view calls reach that same activity.
 */
package ru.fenmevio.express.ui.screens.mind

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.voex.mind.MindController

@Module
class MindActivityModule(val activity: MindActivity) {
    @Provides
    @ActivityScope
    fun provideMindPresenter(mindController: MindController): MindPresenter {
        return MindPresenter(activity,activity, mindController)
    }
}
