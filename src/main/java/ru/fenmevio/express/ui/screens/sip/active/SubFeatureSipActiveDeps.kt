package ru.fenmevio.express.ui.screens.sip.active

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

/**
 * The host activity's component must implement this, or injectDependencies fails.
 */
interface SubFeatureSipActiveDeps : FeatureComponentDeps {
    fun profilesInteractor(): ProfilesInteractor
    fun sipController(): SipController
}
