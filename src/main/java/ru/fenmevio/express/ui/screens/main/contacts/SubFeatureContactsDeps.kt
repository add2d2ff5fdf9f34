/*
 * Declares the one extra dependency, a ConnectionInteractor, that an implementer must supply on
 * top of FeatureComponentDeps.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor

interface SubFeatureContactsDeps : FeatureComponentDeps {
    fun connectionInteractor(): ConnectionInteractor
}
