/*
 * An RxJava Consumer that runs one of three actions chosen by ordinal, casting its two stored
 * objects and the received value to what that action needs. Ordinal 0 enqueues the stacks stored
 * for the received chat, 1 reports a keys error with the stored string, and any other value starts
 * a one-to-one call.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent
import ru.fenmevio.express.data.database.models.StackDB

class MultiActionConsumer2(private val first: Any, private val second: Any, private val ordinal: Int) : Consumer<Any> {
    /**
     * forceReload holds a ChatDB, a Throwable or a room id string depending on ordinal; a value of
     * another type throws ClassCastException at its cast.
     */
    override fun accept(forceReload: Any) {
        when (ordinal) {
            0 -> {
                // When the chat id has no entry, get returns null and that null is passed on to
                // enqueueAll.
                val stackByChatMap = second as Map<String, List<StackDB>>
                val chat = forceReload as ChatDB
                (first as StackHandler).enqueueAll(stackByChatMap.get(chat.chatId))
            }
            1 -> {
                (first as AppEventSender).handleKeysError(
                    second as String,
                    forceReload as Throwable
                )
            }
            else -> {
                val huid = second as String
                val roomId = forceReload as String
                val callUXNavigator: CallUXNavigator = (first as MentionComponent).voexCallNavigator
                // The call is built from the received room id and a one-element list holding the
                // stored huid.
                callUXNavigator.startVoExCall(
                    CallStarterData.Room(roomId, listOf(huid), type = CallStarterData.Room.Type.ONE_TO_ONE)
                )
            }
        }
    }
}
