/*
 * Consumer whose behaviour is chosen by kind, with target and argument fixed at construction and
 * the consumed value cast per case. Kind 0 reacts to an error raised while processing a stack,
 * kind 1 updates a call plate's members counter from a map of sets keyed by call id, and any other
 * kind turns a confirmed dialog result into a sticker pack delete intent.
 */
package unnamed

import io.reactivex.functions.Consumer
import java.util.Date
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.CallPlateItemView
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.voex.UXCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.SessionState
import ru.fenmevio.express.exceptions.UnmatchedTopicException
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsEffect
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsIntent

class StackPlateStickerConsumer(
    private val target: Any,
    private val argument: Any,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val handler = target as StackHandler
                val stack = argument as StackDB
                val error = value as Throwable
                // Only UnmatchedTopicException triggers cleanup: the chat's read position is
                // updated from the last event's insert time, if there is a last event, and the
                // stack row is deleted; other errors leave the row in place.
                if (error is UnmatchedTopicException) {
                    // These are the blocking DAO variants, so they run on whatever thread delivers
                    // the error.
                    val lastEventBlocking = handler.messagesDao.getLastEventBlocking(stack.chatId)
                    if (lastEventBlocking != null) {
                        handler.chatsDao.updateReadPositionAtByMaxBlocking(
                            stack.chatId,
                            Date(lastEventBlocking.insertedAt)
                        )
                    }
                    handler.stackDao.deleteByIdBlocking(stack.id)
                }
                // Runs for every error, matched or not, so a release stack worker is enqueued each
                // time.
                handler.workersManager.enqueueReleaseStackWorker()
            }
            1 -> {
                val component = target as CallPlateComponent
                val itemView = argument as CallPlateItemView
                val map = value as Map<String?, Set<*>>
                val callState = component.callState
                // Outside an active room the counter is left untouched.
                if (callState is UXCallState.ActiveRoom) {
                    val state = callState.state
                    val roomState = state.roomState
                    val isJoining = roomState is RoomState.RoomJoining
                    // callId comes from the joining room state, or from an active session when the
                    // room is active; in any other room or session state it stays null.
                    var callId: String? = null
                    if (isJoining) {
                        callId = (state.roomState as RoomState.RoomJoining).callId
                    } else if (roomState is RoomState.Active) {
                        val sessionState = state.sessionState
                        val active: SessionState.Active? =
                            if (sessionState is SessionState.Active) sessionState else null
                        if (active != null) {
                            callId = active.callId
                        }
                    }
                    // Keys may be null, so a null callId still looks up map[null]; a missing set
                    // shows 0, and a set of three members shows 3.
                    val set = map[callId]
                    itemView.setMembersCounterVal(if (set != null) set.size else 0)
                }
            }
            else -> {
                val fragment = target as StickersSettingsFragment
                val effect = argument as MviEffect
                val confirmed = value as Boolean
                // On false nothing is emitted.
                if (confirmed) {
                    fragment.emitIntent(
                        StickersSettingsIntent.OnConfirmStickerPackDelete(
                            (effect as StickersSettingsEffect.ShowConfirmDeleteStickerPacksDialog).selectedStickerPackIds
                        )
                    )
                }
            }
        }
    }
}
