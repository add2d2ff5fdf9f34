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

/**
 * Dispatches on kind to one of three callbacks. Target and argument must have the types the chosen
 * branch casts to, or accept throws ClassCastException.
 */
class StackPlateStickerConsumer(
    private val target: Any,
    private val argument: Any,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val c = target as StackHandler
                val d = argument as StackDB
                val e = o as Throwable
                // Only an unmatched topic removes the stack entry; any other error leaves the
                // entry in place.
                if (e is UnmatchedTopicException) {
                    // Moves the read position to the last stored event before deleting the entry.
                    // If the chat has no events, the read position is left unchanged.
                    val lastEventBlocking = c.messagesDao.getLastEventBlocking(d.chatId)
                    if (lastEventBlocking != null) {
                        c.chatsDao.updateReadPositionAtByMaxBlocking(
                            d.chatId,
                            Date(lastEventBlocking.insertedAt)
                        )
                    }
                    c.stackDao.deleteByIdBlocking(d.id)
                }
                // Runs for every error type, after any deletion above.
                c.workersManager.enqueueReleaseStackWorker()
            }
            1 -> {
                val c = target as CallPlateComponent
                val d = argument as CallPlateItemView
                val map = o as Map<String?, Set<*>>
                val k = c.callState
                // Outside an active room the counter is not touched at all.
                if (k is UXCallState.ActiveRoom) {
                    val state = k.state
                    val roomState = state.roomState
                    val z = roomState is RoomState.RoomJoining
                    var s: String? = null
                    // The call id comes from the joining room, or from the active session once the
                    // room is active. Otherwise it stays null.
                    if (z) {
                        s = (state.roomState as RoomState.RoomJoining).callId
                    } else if (roomState is RoomState.Active) {
                        val sessionState = state.sessionState
                        val active: SessionState.Active? =
                            if (sessionState is SessionState.Active) sessionState else null
                        if (active != null) {
                            s = active.callId
                        }
                    }
                    // A null id is still looked up as a key.
                    val set = map[s]
                    // A call with no entry in the map shows zero members.
                    d.setMembersCounterVal(if (set != null) set.size else 0)
                }
            }
            else -> {
                val c = target as StickersSettingsFragment
                val d = argument as MviEffect
                val confirmed = o as Boolean
                // Declining emits nothing. On confirm, the argument must be the confirm-delete
                // dialog effect.
                if (confirmed) {
                    c.emitIntent(
                        StickersSettingsIntent.OnConfirmStickerPackDelete(
                            (d as StickersSettingsEffect.ShowConfirmDeleteStickerPacksDialog).selectedStickerPackIds
                        )
                    )
                }
            }
        }
    }
}
