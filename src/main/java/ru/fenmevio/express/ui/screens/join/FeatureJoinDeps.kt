/*
 * Declares the domain interactors the join screen's Dagger component receives from outside;
 * JoinFragment looks this type up by class in the nearest host's deps map and hands it to
 * JoinFragmentComponent.
 */
package ru.fenmevio.express.ui.screens.join

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

interface FeatureJoinDeps : FeatureComponentDeps {
    fun joinDeepLinkInteractor() : JoinDeepLinkInteractor
    fun chatStarter() : ChatStarter
    fun profilesInteractor() : ProfilesInteractor
}
