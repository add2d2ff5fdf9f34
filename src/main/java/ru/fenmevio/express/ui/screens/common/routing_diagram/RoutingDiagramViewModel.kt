/*
 * Holds the routing diagram screen's state and reacts to page events from its web view. On
 * creation it runs loadRoutingHtml for the chat on an IO coroutine, or emits OnBack when no chat
 * id was passed. Afterwards, page start, progress and finish intents update only the diagramState
 * inside the loaded routing data.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat.GetRoutingHTMLDocumentInteractor
import ru.fenmevio.express.ui.screens.common.name_picker.DiagramState
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingData
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingDiagramEffect
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingDiagramIntent
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingDiagramState
import unnamed.loadRoutingHtml

class RoutingDiagramViewModel(
    chatId: String?,
    internal val getRoutingHTMLDocumentInteractor: GetRoutingHTMLDocumentInteractor
) : MviViewModel<RoutingDiagramState, RoutingDiagramEffect, RoutingDiagramIntent>(
        initialState = RoutingDiagramState()
    ) {
    init {
        // A null chat id leaves nothing to load, so the screen is asked to close instead.
        chatId
            ?.let {
                launchOnIO {
                    loadRoutingHtml(chatId)
                }
            }
            ?: run {
                sendEffect { RoutingDiagramEffect.OnBack }
            }
    }

    override fun handleIntent(intent: RoutingDiagramIntent) {
        // Every intent expects the data to be Loaded already; any other RoutingData makes this
        // cast throw.
        val state = currentState.state as RoutingData.Loaded

        when (intent) {
            RoutingDiagramIntent.OnPageFinished -> {
                reduceState { copy(state = state.copy(diagramState = DiagramState.Loaded)) }
            }
            RoutingDiagramIntent.OnPageStarted -> {
                // A new page restarts progress with InProgress's default value, and later
                // OnProgressChanged intents overwrite it.
                reduceState { copy(state = state.copy(diagramState = DiagramState.InProgress())) }
            }
            is RoutingDiagramIntent.OnProgressChanged -> {
                // Each progress event replaces the whole InProgress value, so only the latest
                // reported progress is kept.
                reduceState {
                    copy(
                        state = state.copy(
                            diagramState = DiagramState.InProgress(
                                progress = intent.progress
                            )
                        )
                    )
                }
            }
        }
    }
}
