/*
 * Dagger module that builds the fragment-scoped SearchResultViewModel for one
 * SearchResultFragment. The four domain dependencies arrive as provider parameters. They are
 * passed, together with a fresh SearchResultState, into the view model's constructor inside the
 * fragment's createViewModel factory lambda.
 */
package ru.fenmevio.express.ui.screens.search.result

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper

@Module
class SearchResultModule(private val fragment: SearchResultFragment) {

    @Provides @FragmentScope
    fun searchResultViewModel(
        eventsSearchEventBus: EventsSearchEventBus,
        searchEventsMapper: SearchEventsMapper,
        searchEventsInteractor: SearchEventsInteractor,
        chatStarter: ChatStarter
    ): SearchResultViewModel = fragment.createViewModel {
        // The view model starts with no results and SearchState.Finish until the event bus
        // delivers data.
        SearchResultViewModel(
            SearchResultState(),
            eventsSearchEventBus,
            searchEventsMapper,
            searchEventsInteractor,
            chatStarter
        )
    }
}
