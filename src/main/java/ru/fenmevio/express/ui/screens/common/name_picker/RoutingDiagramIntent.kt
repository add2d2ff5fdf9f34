/*
 * Events the routing diagram's web view reports while rendering: page start, page finish and load
 * progress.
 */
package ru.fenmevio.express.ui.screens.common.name_picker

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoutingDiagramIntent : MviIntent() {
    object OnPageStarted : RoutingDiagramIntent()

    object OnPageFinished : RoutingDiagramIntent()

    data class OnProgressChanged(val progress: Int) : RoutingDiagramIntent()
}
