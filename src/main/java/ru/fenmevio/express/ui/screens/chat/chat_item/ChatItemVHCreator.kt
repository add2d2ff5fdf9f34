/*
 * Picks and builds the row view holders for the chat message list. getChatItemType turns a
 * MessageState into one of the integer codes in the companion object, and create turns that code
 * back into a newly inflated holder. Every code that getChatItemType can return has its own branch
 * in create. Each holder gets the intent handler and data provider given to this class. Most
 * holders also get the view callback and an isMy flag that selects the own-message or other-sender
 * variant, and any code that create does not know falls back to the unsupported-event holder.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatItemVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallChatEventVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallEndGroupEventVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallEndPersonalEventVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.DeletedItemVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageContactVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageDocumentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageImageVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLinkVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLocationVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageStickerVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageTextVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageVideoVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageVoiceVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.SystemEventVH
import ru.fenmevio.express.ui.screens.chat.chat_item.message.UnsupportedEventVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

/**
 * The three constructor values are passed unchanged into the holders built by create, so holders
 * report user actions through intentHandler and read shared data through dataProvider.
 */
class ChatItemVHCreator(
    private val intentHandler: (ChatIntent.Messages) -> Unit,
    private val messagesViewCallback: MessagesViewCallback,
    private val dataProvider: MessagesDataProvider
) {

    /**
     * Builds a new holder for the given code, inflating with the parent's context; the code is
     * expected to come from getChatItemType, so for example 9 gives a text holder with isMy false.
     */
    fun create(parent: ViewGroup, chatItemType: Int): ChatItemVH {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (chatItemType) {
            TYPE_IMAGE_MY -> MessageImageVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_IMAGE_OTHER -> MessageImageVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_LINK_MY -> MessageLinkVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_LINK_OTHER -> MessageLinkVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_DOC_MY -> MessageDocumentVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_DOC_OTHER -> MessageDocumentVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_TEXT_MY -> MessageTextVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_TEXT_OTHER -> MessageTextVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_CONTACT_MY -> MessageContactVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_CONTACT_OTHER -> MessageContactVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_VIDEO_MY -> MessageVideoVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_VIDEO_OTHER -> MessageVideoVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_GEOLOCATION_MY -> MessageLocationVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_GEOLOCATION_OTHER -> MessageLocationVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_AUDIO_MY -> MessageVoiceVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_AUDIO_OTHER -> MessageVoiceVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            // The unsupported, call and system event holders are built without the isMy flag and
            // without messagesViewCallback, unlike message holders.
            TYPE_UNSUPPORTED_EVENT -> UnsupportedEventVH.newInstance(inflater, parent, intentHandler, dataProvider)
            TYPE_DELETED_MY -> DeletedItemVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_DELETED_OTHER -> DeletedItemVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_CALL_EVENT -> CallChatEventVH.newInstance(inflater, parent, intentHandler, dataProvider)
            TYPE_MESSAGE_STICKER_MY -> MessageStickerVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_MESSAGE_STICKER_OTHER -> MessageStickerVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            // The group call end holder takes the view callback but no isMy flag, while personal
            // call end below is split into own and other variants.
            TYPE_GROUP_CALL_END -> CallEndGroupEventVH.newInstance(inflater, parent, intentHandler, dataProvider, messagesViewCallback)
            TYPE_PERSON_CALL_END_MY -> CallEndPersonalEventVH.newInstance(inflater, parent, true, intentHandler, dataProvider, messagesViewCallback)
            TYPE_PERSON_CALL_END_OTHER -> CallEndPersonalEventVH.newInstance(inflater, parent, false, intentHandler, dataProvider, messagesViewCallback)
            TYPE_SYSTEM_EVENT -> SystemEventVH.newInstance(inflater, parent, intentHandler, dataProvider)
            else -> UnsupportedEventVH.newInstance(inflater, parent, intentHandler, dataProvider)
        }
    }

    // Maps a message state (its type code and payload type) to a view holder type
    fun getChatItemType(state: MessageState): Int {
        val isMy = state.isMy
        // A deleted message wins over its type and payload, and only the sender side is kept: a
        // deleted image sent by the user yields 19, not 2.
        if (state.isDeleted) {
            return if (isMy) TYPE_DELETED_MY else TYPE_DELETED_OTHER
        }
        // Branches are tried top to bottom, so a type code that matches an earlier branch never
        // reaches the numeric ranges; any type not listed becomes TYPE_SYSTEM_EVENT (100).
        return when (state.type) {
            MessageDB.EVENT_UNKNOWN, MessageDB.EVENT_CHAT_ACTION_NEW -> TYPE_UNSUPPORTED_EVENT
            // These four event types are treated as ordinary messages and split by the payload
            // type string; an unknown payload string gives TYPE_UNSUPPORTED_EVENT rather than a
            // system event.
            MessageDB.EVENT_MESSAGE_NEW,
            MessageDB.EVENT_BOTX_COMMAND,
            MessageDB.EVENT_BOTX_COMMAND_RESULT,
            MessageDB.EVENT_BOTX_NOTIFICATION -> when (state.payloadType) {
                "text" -> {
                    // A text payload that carries sticker state is drawn as a sticker, so an own
                    // message with a non-null stickerState gives 22 instead of 8.
                    if (state.stickerState != null)
                        if (isMy) TYPE_MESSAGE_STICKER_MY else TYPE_MESSAGE_STICKER_OTHER
                    else
                        if (isMy) TYPE_TEXT_MY else TYPE_TEXT_OTHER
                }
                "image" -> if (isMy) TYPE_IMAGE_MY else TYPE_IMAGE_OTHER
                "video" -> if (isMy) TYPE_VIDEO_MY else TYPE_VIDEO_OTHER
                "link" -> if (isMy) TYPE_LINK_MY else TYPE_LINK_OTHER
                "document" -> if (isMy) TYPE_DOC_MY else TYPE_DOC_OTHER
                "voice" -> if (isMy) TYPE_AUDIO_MY else TYPE_AUDIO_OTHER
                "location" -> if (isMy) TYPE_GEOLOCATION_MY else TYPE_GEOLOCATION_OTHER
                "contact" -> if (isMy) TYPE_CONTACT_MY else TYPE_CONTACT_OTHER
                else -> TYPE_UNSUPPORTED_EVENT
            }
            in 1009..1014, in 1030..1038 -> TYPE_CALL_EVENT
            // Call end codes are split by whether the call was personal: an own personal call
            // gives 25, someone else's personal call gives 26, and a non-personal call gives 24.
            MessageDB.EVENT_CALL_END_V2 -> {
                // When callEndVo or its type is null, the let block is skipped and the elvis falls
                // back to the group variant, 24.
                state.callEndVo?.type?.let {
                    when {
                        it.isPersonal && isMy -> TYPE_PERSON_CALL_END_MY
                        it.isPersonal -> TYPE_PERSON_CALL_END_OTHER
                        else -> TYPE_GROUP_CALL_END
                    }
                } ?: TYPE_GROUP_CALL_END
            }
            else -> TYPE_SYSTEM_EVENT
        }
    }

    /**
     * These are the values create receives as chatItemType; they must stay distinct, because a
     * duplicate value would make the later branch in create unreachable.
     */
    companion object {
        /**
         * Message codes from 2 to 17 come in MY/OTHER pairs, with the own variant on the even
         * value and the other-sender variant on the next odd one.
         */
        const val TYPE_IMAGE_MY = 2
        const val TYPE_IMAGE_OTHER = 3
        const val TYPE_LINK_MY = 4
        const val TYPE_LINK_OTHER = 5
        const val TYPE_DOC_MY = 6
        const val TYPE_DOC_OTHER = 7
        const val TYPE_TEXT_MY = 8
        const val TYPE_TEXT_OTHER = 9
        const val TYPE_CONTACT_MY = 10
        const val TYPE_CONTACT_OTHER = 11
        const val TYPE_VIDEO_MY = 12
        const val TYPE_VIDEO_OTHER = 13
        const val TYPE_GEOLOCATION_MY = 14
        const val TYPE_GEOLOCATION_OTHER = 15
        const val TYPE_AUDIO_MY = 16
        const val TYPE_AUDIO_OTHER = 17
        const val TYPE_UNSUPPORTED_EVENT = 18
        /**
         * The deleted pair and the personal call end pair break that even/odd pattern, with the
         * own variant on the odd value.
         */
        const val TYPE_DELETED_MY = 19
        const val TYPE_DELETED_OTHER = 20
        const val TYPE_CALL_EVENT = 21
        const val TYPE_MESSAGE_STICKER_MY = 22
        const val TYPE_MESSAGE_STICKER_OTHER = 23
        const val TYPE_GROUP_CALL_END = 24
        const val TYPE_PERSON_CALL_END_MY = 25
        const val TYPE_PERSON_CALL_END_OTHER = 26
        /**
         * System events sit apart at 100 and are the result for any message type that
         * getChatItemType does not otherwise match.
         */
        const val TYPE_SYSTEM_EVENT = 100
    }

}
