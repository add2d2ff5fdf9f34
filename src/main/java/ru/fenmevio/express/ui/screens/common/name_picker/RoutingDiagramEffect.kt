package ru.fenmevio.express.ui.screens.common.name_picker

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoutingDiagramEffect : MviEffect() {
    /** There is no chat to show the diagram of; the screen is left. */
    object OnBack : RoutingDiagramEffect()
}
