package ru.fenmevio.express.ui.screens.common.name_picker

sealed class RoutingData {
    /** The HTML document of the diagram is being requested. */
    object InProgress : RoutingData()

    /** The document is there; diagramState follows the web view rendering it. */
    data class Loaded(
        val webClient: WebClient,
        val diagramState: DiagramState = DiagramState.InProgress()
    ) : RoutingData()
}
