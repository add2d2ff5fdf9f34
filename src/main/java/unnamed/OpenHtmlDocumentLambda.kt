/*
 * Wraps the given url and viewer config into a new OpenHtmlDocument effect on each invoke.
 */
package unnamed

import com.soldebex.pdf.config.ViewerConfig
import ru.fenmevio.express.ui.screens.view_document.ViewDocumentEffect

class OpenHtmlDocumentLambda(
    private val url: String,
    private val config: ViewerConfig
) : () -> ViewDocumentEffect.OpenHtmlDocument {
    override fun invoke() = ViewDocumentEffect.OpenHtmlDocument(url, config)
}
