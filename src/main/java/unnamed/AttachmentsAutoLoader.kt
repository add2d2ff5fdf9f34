/*
 * Receives a list of attachments from an Rx stream and queues each one on the loader, passing the
 * same preload flag for every item.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader

class AttachmentsAutoLoader(private val loader: AttachmentsQueueLoader, private val preload: Boolean): Consumer<List<Attachment>> {

    override fun accept(attachments: List<Attachment>) {
        attachments.forEach { loader.addToLoad(it, preload) }
    }

}
