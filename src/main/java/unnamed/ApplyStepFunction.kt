/*
 * Applies one of four steps to an incoming value, chosen by kind, with receiver cast to the class
 * that owns that step. Kind 0 saves a mapped chat event and then adds a stealth-mode timer for it,
 * kind 1 syncs merged chats, kind 2 builds a ParsedBody from mentions text, and any other kind,
 * negatives included, runs a thread child sync. If receiver or the value does not match the kind,
 * the cast throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.data.model.chat.ParsedMentionsBody
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.interactors.chat_list.ChatsDBBundle
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.MergedChatList
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

/**
 * Applies one of several mappings to [receiver]; [kind] selects which one.
 */
class ApplyStepFunction(
    private val receiver: Any,
    private val kind: Int
) : Function<Any, Any> {

    public override fun apply(`object`: Any): Any {
        when {
            this.kind == 0 -> {
                return with(receiver as RoomEventHandler) {
                    with(`object` as MapResult) {
                        // addTimer(message) is called while the chain is built, but andThen
                        // subscribes to its result only after save completes.
                        putChatEventInteractor.save(message)
                            .andThen(stealthModeInteractor.addTimer(message))
                    }
                }
            }
            this.kind == 1 -> {
                return  with(receiver as ChatsSynchronizer) {
                    val mergedChats = `object` as MergedChatList
                    // The chat count is passed along with the bundle: for example, three merged
                    // chats give a count of 3.
                    syncMergedChats(ChatsDBBundle(mergedChats), mergedChats.chats.size)
                }
            }
            this.kind == 2 -> {
                return with(receiver as EventBodyInteractor) {
                    val parsedMentionsBody = `object` as ParsedMentionsBody
                    ParsedBody(
                        parsedMentionsBody.text,
                        markdownParser.getParsedMarkdownText(parsedMentionsBody.text),
                        parsedMentionsBody.mentionSpans
                    )
                }
            }
            else -> {
                return with(receiver as ForegroundSynchronizer) {
                    val bundle = `object` as ChatListSyncBundle
                    // syncChildren runs inside a coroutine-backed Single, and its result is
                    // discarded by the map below.
                    rxSingle {
                        threadSynchronizer.syncChildren()
                    }.map {
                        // The bundle's first two components are rebuilt into a Pair only after
                        // syncChildren finishes.
                        val (chats, synchronizeBundle) = bundle
                        Pair(chats, synchronizeBundle)
                    }
                }
            }
        }
    }
}
