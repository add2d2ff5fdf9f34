/*
 * Declares what the search feature's Dagger component needs from its host: a chats DAO, a search
 * event bus, the activity lifecycle handler and several search, profile and chat interactors.
 * SearchComponent names this interface as its component dependency. SearchFragment gets an
 * implementation by casting the nearest ComponentDepsHost it finds among its parent fragments, its
 * activity or its application.
 */
package ru.fenmevio.express.ui.screens.search

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper

interface FeatureSearchDeps : FeatureComponentDeps {
    fun chatsDao(): ChatsDao
    fun eventsSearchEventBus(): EventsSearchEventBus
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun profilesInteractor(): ProfilesInteractor
    fun searchEventsInteractor(): SearchEventsInteractor
    fun searchEventsMapper(): SearchEventsMapper
    fun chatStarter(): ChatStarter
    fun getNameAvatarInteractor(): GetNameAvatarInteractor
}
