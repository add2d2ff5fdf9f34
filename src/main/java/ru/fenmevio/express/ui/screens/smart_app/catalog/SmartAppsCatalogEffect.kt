/*
 * One-shot effect asking the view to open a smart app by id and name.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SmartAppsCatalogEffect : MviEffect() {
    data class ShowSmartApp(val smartAppId: String, val smartAppName: String): SmartAppsCatalogEffect()
}
