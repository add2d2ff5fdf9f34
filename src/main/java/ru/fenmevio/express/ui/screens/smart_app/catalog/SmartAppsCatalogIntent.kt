/*
 * Single user intent: a tap on a catalog item, carrying the tapped SmartAppVO.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

sealed class SmartAppsCatalogIntent : MviIntent() {
    data class OnSmartAppClick(val smartAppVO: SmartAppVO): SmartAppsCatalogIntent()
}
