package ru.fenmevio.express.ui.screens.sip.joining

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

/**
 * The host activity's component must implement this, or SipJoiningFragment cannot be injected.
 */
interface SubFeatureSipJoiningDeps : FeatureComponentDeps {
    fun profilesInteractor(): ProfilesInteractor
    fun sipController(): SipController
}
