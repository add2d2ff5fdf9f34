/*
 * Reducer that switches the routing state to loaded, carrying a web client built from the fetched
 * document.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.RoutingHtmlDoc
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingData
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingDiagramState
import ru.fenmevio.express.ui.screens.common.name_picker.WebClient

internal class RoutingLoadedReducer(
    private val doc: RoutingHtmlDoc
) : (RoutingDiagramState) -> RoutingDiagramState {
    override fun invoke(prevState: RoutingDiagramState): RoutingDiagramState {
        // Only the state field changes; the HTML body and base URL are passed on as they are.
        return prevState.copy(
            state = RoutingData.Loaded(WebClient(doc.htmlDoc, doc.baseUrl))
        )
    }
}
