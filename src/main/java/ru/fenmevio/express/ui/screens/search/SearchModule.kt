/*
 * Provides the search screen's SearchViewModel to Dagger under ActivityScope. It builds the view
 * model through the fragment held by the module, passing in the event bus and interactor that the
 * graph supplies.
 */
package ru.fenmevio.express.ui.screens.search

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor

@Module
class SearchModule(private val fragment: SearchFragment) {

    @ActivityScope
    @Provides
    fun searchMessagesViewModel(
        eventsSearchEventBus: EventsSearchEventBus,
        searchEventsInteractor: SearchEventsInteractor
    ): SearchViewModel =
        fragment.createViewModel(SearchViewModel::class.java) {
            // The factory lambda only constructs the view model from the two injected
            // dependencies.
            SearchViewModel(
                eventsSearchEventBus,
                searchEventsInteractor
            )
        }
}
