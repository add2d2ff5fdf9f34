/*
 * Supplies the fragment-scoped adapter and presenter. It keeps the fragment so it can use it both
 * as the context source and as the presenter's view.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.push.model.DebugPushesLogAdapterDelegate

@Module
class DebugPushFragmentModule(private val fragment: DebugPushFragment) {

    @Provides
    @FragmentScope
    fun provideDebugRvAdapter(): DebugRvAdapter {
        // requireContext throws if the fragment is detached. Injection runs from
        // setUpFragmentComponent, which already needs an attached activity.
        return DebugRvAdapter(DebugPushesLogAdapterDelegate(fragment.requireContext()))
    }

    @Provides
    @FragmentScope
    fun providePushFragmentPresenter(
        pushLogInteractor: PushLogInteractor,
        shareLogInteractor: ShareLogInteractor
    ): DebugPushFragmentPresenter {
        // The fragment serves as the view, and both interactors come from SubFeatureDebugPushDeps.
        return DebugPushFragmentPresenter(fragment, pushLogInteractor, shareLogInteractor)
    }
}
