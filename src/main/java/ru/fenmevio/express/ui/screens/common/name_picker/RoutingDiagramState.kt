package ru.fenmevio.express.ui.screens.common.name_picker

import ru.fenmevio.express.core_presentation.mvi.MviState

/**
 * The routing diagram screen: its HTML document is loading until the state becomes Loaded.
 */
data class RoutingDiagramState(
    val state: RoutingData = RoutingData.InProgress
) : MviState()
