/*
 * Binds a loader and a URL so that URL's link preview can be fetched later by a suspending call.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader

class LinkPreviewLoader(
    private val loader: EventLinkAttachmentLoader,
    private val url: String
) {
    suspend fun load() = loader.previewInteractor.getLinkPreview(url)
}
