/*
 * Acts as an RxJava Function whose behaviour is fixed by an integer given at construction. Each
 * apply call casts the stored target and the incoming argument to that branch's types and performs
 * one mapping. The branches forward a decrypted publishers list to a signaling handler, append an
 * optional value to a list, read a list property, sync merged chats, sort phonebook entries, build
 * a SIP call-time message, or turn catalog rows into list items. The target is kept for the
 * mapper's lifetime and is shared by every call.
 */
package unnamed

import io.reactivex.functions.Function
import kotlin.reflect.KMutableProperty1
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult
import ru.fenmevio.express.data.model.websocket.replies.ServersInfoReply
import ru.fenmevio.express.data.model.websocket.voex.PublishersListEvent
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.chat_list.ChatsDBBundle
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.debug.DebugPhonebookFacade
import ru.fenmevio.express.domain.interactors.voex.room.SignalingPublishersListMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallTimeChangedMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.ui.components.chats.observers.CatalogComponentObserver

/**
 * A mismatch between switch and target is not caught here. It only surfaces when apply runs.
 */
class SwitchingMapper(
    target: Any?,
    switch: Int
) : Function<Any?, Any?> {
    /**
     * Any value other than 0–4 and 6 falls to the catalog mapping. target must have the type its
     * branch casts to, or apply throws ClassCastException.
     */
    private val switchingVariant: Int = switch
    private val target: Any? = target

    // The mapping applied is selected by the variant passed at construction
    override fun apply(arg: Any): Any? = when (switchingVariant) {
        0 -> {
            // Variant 0 returns whatever handler.accept returns. The decrypted payload must be a
            // PublishersListEvent, or the cast throws.
            val handler = target as RoomSignalingEventHandler
            val decryptionResult = arg as DecryptionVoexGroupResult.Result<*>

            handler.accept(
                SignalingPublishersListMsg(
                    publishersList = decryptionResult.decryptedPayload as PublishersListEvent
                )
            )
        }
        1 -> {
            val list = target as List<Any?>
            val item = arg as Optional<*>

            // plus builds a new list and leaves target unchanged, so every call starts from the
            // same base. For example, target [a] with Optional(b) gives [a, b], and an empty
            // Optional returns target itself.
            if (item.isPresent) list.plus(item.get()) else list
        }
        2 -> {
            val property = target as KMutableProperty1<ServersInfoReply, List<*>>
            val channelServersInfo = arg as ServersInfoReply
            // Invoking the property reference reads that property's value from the incoming reply.
            property(channelServersInfo)
        }
        3 -> {
            val synchronizer = target as ChatsSynchronizer
            val chatDBBundle = arg as ChatsDBBundle

            // The count passed is the size of the merged chat list from the same bundle.
            synchronizer.syncMergedChats(chatDBBundle, chatDBBundle.mergedChatList.chats.size)
        }
        4 -> {
            val facade = target as DebugPhonebookFacade
            val entries = arg as List<PhoneEntryDB>

            facade.sortEntryList(entries)
        }
        6 -> {
            // Variant 6 ignores arg and reads the controller's state at call time. With no state,
            // the call time is 0L.
            val controller = target as SipController

            SipCallTimeChangedMsg(
                callTime = controller.state?.calcDuration() ?: 0L
            )
        }
        else -> {
            val observer = target as CatalogComponentObserver
            val catalogToMap = arg as List<CatalogDB>

            // The list is presized to the input, and one item is added per row in input order.
            // Empty input gives an empty list.
            val output: MutableList<ChatListVO.CatalogItem> = ArrayList(catalogToMap.size)

            for (entry in catalogToMap) {
                // isBot also decides whether NameAvatar receives entryId or null.
                val isBot = entry.chatType == "botx"
                // The preview avatar is used when it is non-null, otherwise the full avatar. A
                // null searchField becomes an empty string. The flag after description is true
                // only when membersType is "cts".
                output.add(
                    ChatListVO.CatalogItem(
                        entry.entryId,
                        entry.chatId,
                        entry.chatType,
                        entry.connType,
                        isBot,
                        ChatListVO.NameAvatarMeta.NameAvatar(
                            entry.chatId,
                            if (isBot) entry.entryId else null,
                            entry.connType,
                            entry.name,
                            (entry.avatarPreview ?: entry.avatar)
                        ),
                        entry.description,
                        entry.membersType == "cts",
                        entry.searchField.orEmpty(),
                        entry.membersType,
                        entry.sharedHistory
                    )
                )
            }
            output
        }
    }
}
