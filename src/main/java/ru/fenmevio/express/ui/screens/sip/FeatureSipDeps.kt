/*
 * Lists what the SIP call feature takes from the application: the activity lifecycle handler,
 * profiles, call state interactor and SIP controller, read through the application's
 * ComponentDepsHost.
 */
package ru.fenmevio.express.ui.screens.sip

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

interface FeatureSipDeps : FeatureComponentDeps {
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun profilesInteractor(): ProfilesInteractor
    fun uxCallStateInteractor(): UXCallStateInteractor
    fun sipController(): SipController
}
