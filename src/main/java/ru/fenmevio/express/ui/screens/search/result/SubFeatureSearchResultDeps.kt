/*
 * Dependencies exposed to the search result sub-feature: the event bus, mapper, search interactor
 * and chat starter that SearchResultModule needs to build the view model.
 */
package ru.fenmevio.express.ui.screens.search.result

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper

interface SubFeatureSearchResultDeps : FeatureComponentDeps {
    fun eventsSearchEventBus(): EventsSearchEventBus
    fun searchEventsMapper(): SearchEventsMapper
    fun searchEventsInteractor(): SearchEventsInteractor
    fun chatStarter(): ChatStarter
}
