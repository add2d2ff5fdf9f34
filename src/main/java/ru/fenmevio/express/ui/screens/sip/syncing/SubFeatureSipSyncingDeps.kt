/*
 * Dependencies the syncing component needs from its parent, namely the SipController used by the
 * view model.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

interface SubFeatureSipSyncingDeps : FeatureComponentDeps {
    fun sipController(): SipController
}
