/*
 * Runs one of three callbacks, chosen by variant, casting its untyped target and argument to the
 * types each needs. Variant 0 forwards a publishers-list event to the event handler's room
 * controller. Variant 1 stores the chat list bundle's generation time through the saver's
 * preferences. Any other value posts an Updated message event built from the stored message's chat
 * and sync ids.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.voex.PublishersListEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingPublishersListMsg
import ru.fenmevio.express.domain_user_state.model.CtsStatus

// Shared action class; [variant] selects which callback body runs
class EventDispatchAction(
    private val target: Any?,
    private val argument: Any,

    private val variant: Int,
) : Action {
    override fun run() {
        variant.let { pos ->
            when (pos) {
                0 -> {
                    target.let { self ->
                        self as EventHandler
                        self.roomController.accept(

                            SignalingPublishersListMsg(argument as PublishersListEvent)
                        )
                    }
                }
                1 -> {
                    target.let { self ->
                        self as ChatListSyncBundle
                        argument.let { interactor ->
                            interactor as ChatListBundleSaver
                            val saver = interactor
                            // When the bundle has no generatedAt, nothing is saved, because the
                            // null check skips both branches.
                            self.chatsDBBundle.generatedAt?.let { generatedAt ->
                                if (saver.userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
                                    saver.prefHelper.saveCtsChatListGeneratedAtBlocking(generatedAt)
                                } else {
                                    saver.prefHelper.saveRtsChatListGeneratedAtBlocking(generatedAt)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // The message's groupChatId and syncId tell subscribers which chat and which
                    // message the Updated event refers to.
                    target.let { self ->
                        self as EventChangedInteractor
                        (argument as MessageDB).let { event ->
                            self.messageEventBus.postEvent(
                                MessageEvent.Updated.Data.Default(
                                    chatId = event.groupChatId,
                                    syncId = event.syncId,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
