/*
 * One Rx Consumer whose behaviour depends on the integer kind, with target and each emitted value
 * cast to the types that kind expects. Kind 0 runs an optional callback. Kind 1 sends app
 * background changes to the Phoenix client as system events. Kind 2 turns a UX call state into a
 * call plate state and emits it on the component's subject. Any other kind stores a debug servers
 * view state on its presenter. If the target or value has the wrong type, accept throws
 * ClassCastException.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.ActiveMind
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.ActiveRoom
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.ActiveSip
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.ActiveVinteo
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.Idle
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.RoomState.JOIN
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.RoomState.NEED_HANGUP
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.RoomState.RETURN
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.RoomType.CALL
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.RoomType.ROOM
import ru.fenmevio.express.domain.interactors.voex.UXCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.main.settings.debug.servers.DebugServersPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.servers.model.DebugServersViewState
import timber.log.Timber

private class SubscriptionConsumer
(
        private val target: Any?,
        private val kind: Int

) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            // A null target makes this a no-op because of the safe call, and the emitted value is
            // ignored.
            @Suppress("UNCHECKED_CAST")
            0 -> (target as (() -> Unit)?)?.invoke()
            1 -> {
                val client = target as PhoenixClient
                // The value is the backgrounded flag: true sends background_on, false sends
                // background_off, and neither sends a payload.
                val isBackgrounded = value as Boolean
                // The push result is handed to PhoenixStateConsumer with the same client and flag,
                // and errors go to ErrorLogger2.
                client
                        .pushSystemEvent(
                                if (isBackgrounded) "background_on" else "background_off",
                                null
                        )
                        .applyIoSchedulers()
                        .subscribe(
                                PhoenixStateConsumer(client, isBackgrounded),
                                ErrorLogger2(Timber, 1)
                        )
            }
            2 -> {
                val component = target as CallPlateComponent
                val uxState = value as UXCallState
                // The raw UX state is stored on the component before the plate state is derived
                // from it.
                component.callState = uxState
                val chatId = component.chatId
                val subject = component.stateSubject
                val currentActiveRooms = component.activeRooms.rooms
                // Without a chat id the plate is global and any active voex call counts. With a
                // chat id, only a call hosted by that chat or tied to it counts.
                val call = if (chatId == null) currentActiveRooms.values.firstOrNull {
                    it.callType == ActiveRoomCallType.VOEX_CALL
                } else currentActiveRooms.values.firstOrNull {
                    (it.hostChatId == chatId || it.roomChatId == chatId) && it.callType == ActiveRoomCallType.VOEX_CALL
                }
                // Rooms are looked up only for a specific chat, so room stays null on the global
                // plate.
                val room = if (chatId == null) null else currentActiveRooms.values.firstOrNull {
                    (it.hostChatId == chatId || it.roomChatId == chatId) && it.callType == ActiveRoomCallType.VOEX_ROOM
                }
                // Mind, SIP and Vinteo calls show only on the global plate, and a chat-specific
                // plate shows Idle for them.
                val state = when (uxState) {
                    is UXCallState.ActiveMind -> if (chatId == null) ActiveMind else Idle
                    is UXCallState.ActiveSip -> if (chatId == null) ActiveSip else Idle
                    is UXCallState.ActiveVinteo -> if (chatId == null) ActiveVinteo else Idle
                    is UXCallState.ActiveRoom.InProgress -> {
                        // Room states other than Active and Joining use the last branch, which
                        // matches the ReadyForJoin rule.
                        when (val roomState = uxState.state.roomState) {
                            is RoomState.Active -> {
                                // The active room belongs to this plate if the plate is global or
                                // the chat id matches the room's host or room chat. In that case
                                // the plate offers RETURN, typed by the room's own call type.
                                if (chatId == null || roomState.hostChatId == chatId || roomState.roomChatId == chatId)
                                    ActiveRoom(
                                            roomState.hostChatId,
                                            RETURN,
                                            component.resolveRoomType(
                                                    roomState.type == VoexCallType.ROOM,
                                                    roomState.type == VoexCallType.CALL
                                            )
                                    )
                                else when {
                                    // The room belongs to another chat, but this chat has its own
                                    // call or room entry, so the plate asks to hang up first. For
                                    // example, chat A has a room entry and the active CALL is
                                    // hosted in B, which gives ActiveRoom(B, NEED_HANGUP, CALL).
                                    call != null || room != null -> {
                                        if (roomState.type == VoexCallType.CALL)
                                            ActiveRoom(roomState.hostChatId, NEED_HANGUP, CALL)
                                        else if (roomState.type == VoexCallType.ROOM)
                                            ActiveRoom(roomState.hostChatId, NEED_HANGUP, ROOM)
                                        else Idle
                                    }
                                    else -> Idle
                                }
                            }
                            is RoomState.Joining -> {
                                // This uses the same ownership test with the joining metadata, but
                                // the type comes from this chat's room and call entries, not from
                                // the joining room.
                                if (chatId == null || roomState.joiningMeta.hostChatId == chatId || roomState.joiningMeta.roomChatId == chatId)
                                    ActiveRoom(
                                            roomState.joiningMeta.hostChatId,
                                            RETURN,
                                            component.resolveRoomType(room != null, call != null)
                                    )
                                else when {
                                    // If this chat has both entries, the call branch wins.
                                    call != null -> ActiveRoom(
                                            roomState.joiningMeta.hostChatId,
                                            NEED_HANGUP,
                                            CALL
                                    )
                                    room != null -> ActiveRoom(
                                            roomState.joiningMeta.hostChatId,
                                            NEED_HANGUP,
                                            ROOM
                                    )
                                    else -> Idle
                                }
                            }
                            else -> if (chatId != null && (call != null || room != null)) ActiveRoom(
                                    chatId,
                                    JOIN,
                                    component.resolveRoomType(room != null, call != null)
                            ) else Idle
                        }
                    }
                    is UXCallState.ActiveRoom.ReadyForJoin -> {
                        // A chat-specific plate that has a call or room entry offers JOIN keyed by
                        // its own chat id, and the global plate shows Idle.
                        if (chatId != null && (call != null || room != null)) ActiveRoom(
                                chatId,
                                JOIN,
                                component.resolveRoomType(room != null, call != null)
                        ) else Idle
                    }
                    else -> Idle
                }
                // Every path, Idle included, emits exactly one state to the subject.
                subject.onNext(state)
            }
            else -> {
                // Used for any kind other than 0, 1 or 2, the emitted view state replaces the
                // presenter's state.
                val presenter = target as DebugServersPresenter
                val newState = value as DebugServersViewState
                presenter.state = newState
            }
        }
    }
}
