/*
 * RxJava mapper with two modes chosen by kind. Kind 0 turns the optional message found for a push
 * notification into notification event metadata. Any other kind resolves a chat file to its full
 * attachment. The interactor, input and mapped value are cast to the types each mode expects, so a
 * mismatched combination throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.files.ChatFile
import ru.fenmevio.express.data.model.message.MessageVO
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.notifications.EventMeta
import ru.fenmevio.express.notifications.Notification

class NotificationMetaOrMediaMapper(
    private val interactor: Any,
    private val input: Any,
    private val kind: Int,
) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        when (kind) {
            // Returns Received with the notification's syncId when no message was found. Returns
            // Removed when the message is deleted. Otherwise returns a Synced message event
            // carrying preview text.
            0 -> {
                val i = interactor as GetNotificationInteractor
                val notification = input as Notification
                val correspondingMessage = it as Optional<MessageVO>
                return correspondingMessage.getOrNull()?.let { messageVO ->
                    if ((messageVO.deletedAt ?: 0L) != 0L) {
                        // A null deletedAt counts as 0, so only a nonzero value marks the message
                        // removed. This return exits apply directly from inside let.
                        return EventMeta.Removed(messageVO.syncId)
                    } else {
                        // Type-specific text is used only when verification equals the VERIFIED or
                        // OLD_CLIENT id. Any other verification result gets the generic text
                        // string whatever the event or message type.
                        val privateMessageText: String =
                            if (messageVO.verification == VerifyResult.VERIFIED.id || messageVO.verification == VerifyResult.OLD_CLIENT.id) when (messageVO.eventType) {
                                // For a new message, text and link bodies come from
                                // getMessageText, other known types use fixed strings, unknown
                                // types the text string.
                                MessageDB.EVENT_MESSAGE_NEW -> when (messageVO.type) {
                                    "text" -> i.getMessageText(messageVO,
                                        R.string.chat_list_last_message_text)
                                    "image" -> i.context.getString(R.string.chat_list_last_message_image)
                                    "document" -> i.context.getString(R.string.chat_list_last_message_document)
                                    "video" -> i.context.getString(R.string.chat_list_last_message_video)
                                    "voice" -> i.context.getString(R.string.chat_list_last_message_voice)
                                    "link" -> i.getMessageText(messageVO,
                                        R.string.chat_list_last_message_link)
                                    "location" -> i.context.getString(R.string.chat_list_last_message_location)
                                    "contact" -> i.context.getString(R.string.chat_list_last_message_contact)
                                    else -> i.context.getString(R.string.chat_list_last_message_text)
                                }
                                // A chat action shows the fixed action string; other event types
                                // fall back to the message text.
                                MessageDB.EVENT_CHAT_ACTION_NEW -> i.context.getString(R.string.chat_list_last_message_action)
                                else -> i.getMessageText(messageVO, R.string.chat_list_last_message_text)
                            } else i.context.getString(R.string.chat_list_last_message_text)
                        // All fields are copied from the message as they are, except the stealth
                        // flag, which comes from isStealthMode().
                        val newEvent =
                            EventMeta.Synced.Message(messageVO.syncId,
                                messageVO.insertedAt,
                                privateMessageText,
                                messageVO.sender,
                                messageVO.avatar,
                                messageVO.senderConnType,
                                messageVO.status,
                                messageVO.myMentionType,
                                messageVO.isMyReply,
                                messageVO.isMyMention,
                                messageVO.isStealthMode())
                        return newEvent
                    }
                } ?: EventMeta.Received(notification.syncId)
            }
            else -> {
                // In this mode the input is the chat id and the mapped value is a ChatFile. The
                // result is whatever findFullAttachment returns for that pair.
                val i = interactor as ChatMediaInteractor
                val chatId = input as String
                val file = it as ChatFile
                return i.findFullAttachment(chatId, file)
            }
        }
    }
}
