/*
 * Stateless singleton function that always returns ViewDocumentEffect.Finish, obtained through the
 * companion's invoke().
 */
package unnamed

import ru.fenmevio.express.ui.screens.view_document.ViewDocumentEffect

internal class ViewDocumentFinishEffect
    private constructor() : () -> ViewDocumentEffect {

    override fun invoke(): ViewDocumentEffect =
        ViewDocumentEffect.Finish

    companion object {
        private val instance by lazy { ViewDocumentFinishEffect() }

        operator fun invoke() = instance
    }
}
