/*
 * Lists what a parent must provide to the search parameters sub-feature: the search interactor,
 * the chats DAO, and the profile and name-avatar interactors, on top of FeatureComponentDeps.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor

interface SubFeatureSearchParametersDeps : FeatureComponentDeps {

    fun searchEventsInteractor(): SearchEventsInteractor

    fun chatsDao(): ChatsDao

    fun profilesInteractor(): ProfilesInteractor

    fun getNameAvatarInteractor(): GetNameAvatarInteractor

}
