/*
 * Shows the mention encryption dialog for the given chatId and huid when an emitted flag is true.
 */
package unnamed

import io.reactivex.functions.Consumer

import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent

class MentionEncryptionDialogConsumer(
    private val mentionComponent: MentionComponent,
    private val chatId: String,
    private val huid: String
) : Consumer<Boolean> {

    override fun accept(showDialog: Boolean) {
        // A false emission does nothing, so this consumer can subscribe to a stream emitting
        // either value.
        if(showDialog) {
            mentionComponent.mentionView.showEncryptionDialogOnAdd(chatId, huid)
        }
    }
}
