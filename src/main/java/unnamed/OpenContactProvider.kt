/*
 * Builds the shared-media effect that opens a contact card, passing the attachment's localPayload
 * and the chat id in VCardScreenData.ForChat.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect

class OpenContactProvider(private val attachment: Attachment, private val chatId: String) :
    Function0<SharedMediaPageEffect> {

    override fun invoke() =
        SharedMediaPageEffect.OpenContact(VCardScreenData.ForChat(attachment.localPayload, chatId))
}
