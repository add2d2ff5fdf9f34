/*
 * Loads routing HTML for a URL into loaded state; on any exception it logs and sends the default
 * error snackbar, leaving state untouched.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.routing_diagram.RoutingDiagramViewModel
import timber.log.Timber

internal suspend fun RoutingDiagramViewModel.loadRoutingHtml(url: String) {
    try {
        val htmlDoc = getRoutingHTMLDocumentInteractor.get(url)
        reduceState(RoutingLoadedReducer(htmlDoc))
    } catch (ex: Exception) {
        Timber.e(ex)
        sendEffect(DefaultErrorEffectFactory)
    }
}
