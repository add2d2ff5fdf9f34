/*
 * Dagger module that builds the fragment-scoped pager adapter and view model from the fragment's
 * arguments, with CHAT as the default scope.
 */
package ru.fenmevio.express.ui.screens.shared_media

import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope

@Module
class SharedMediaModule(val fragment: SharedMediaFragment) {
    @FragmentScope
    @Provides
    fun provideSharedMediaPagerAdapter(): SharedMediaPagerAdapter {
        // The adapter gets a new bundle holding only the chat id and the scope.
        val bundle = Bundle()
        bundle.putString(
            SharedMediaFragment.CHAT_ID,
            fragment.arguments?.getString(SharedMediaFragment.CHAT_ID)
        )
        // Falls back to CHAT both when the key is missing and when the fragment has no arguments.
        bundle.putInt(
            SharedMediaFragment.SCOPE,
            fragment.arguments?.getInt(
                SharedMediaFragment.SCOPE,
                SharedMediaScope.CHAT.value
            ) ?: SharedMediaScope.CHAT.value
        )
        return SharedMediaPagerAdapter(fragment, bundle)
    }

    @FragmentScope
    @Provides
    fun provideSharedMediaPresenter(): SharedMediaViewModel {
        // With no arguments, fromValue receives null here, whereas the adapter provider
        // substitutes CHAT.
        val scope = SharedMediaScope.fromValue(
            fragment.arguments?.getInt(SharedMediaFragment.SCOPE, SharedMediaScope.CHAT.value)
        )
        // The initial state is given only the scope; its other fields keep their defaults.
        return SharedMediaViewModel(SharedMediaState(scope))
    }

}
