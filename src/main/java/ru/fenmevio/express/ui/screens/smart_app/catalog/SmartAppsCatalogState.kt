/*
 * Immutable screen state that holds the catalog items to show and the connection status; the view
 * model changes it by copying.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.main.ConnectionState
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

data class SmartAppsCatalogState(
    val smartAppsVO: List<SmartAppVO>,
    val connectionState: ConnectionState
) : MviState()
