/*
 * Callback that passes each message id to the loader's terminateHolder.
 */
package unnamed

import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader

class TerminateHolderLambda(val loader: AttachmentLoader) : (String) -> Unit {
    override fun invoke(msgId: String) {
        loader.terminateHolder(msgId)
    }
}
