/*
 * Builds a new effect on each call that opens the stored file in the document viewer with the
 * given config.
 */
package unnamed

import com.soldebex.pdf.config.ViewerConfig
import java.io.File
import ru.fenmevio.express.ui.screens.view_document.ViewDocumentEffect

class OpenDocumentEffectFactory(
    private val file: File,
    private val viewerConfig: ViewerConfig
) : () -> ViewDocumentEffect {
    override fun invoke(): ViewDocumentEffect = ViewDocumentEffect.OpenDocumentFromFile(
        file = file,
        config = viewerConfig,
    )
}
