/*
 * The parent component must implement this so the fragment can cast it and get the mind
 * controller.
 */
package ru.fenmevio.express.ui.screens.mind.join

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.voex.mind.MindController

interface SubFeatureMindJoinDeps : FeatureComponentDeps {

    fun mindController(): MindController

}
