/*
 * Drives a call plate, an indicator view that shows the state of an ongoing or joinable call.
 * onCreate attaches the view and subscribes to three streams. The UX call state is cached in
 * callState, each distinct CallPlateState pushed into stateSubject is drawn by updateIndicator,
 * and the room participant map sets the member counter for the conference tied to currentChatId.
 * Taps on the plate go to the navigator to return to a call or start a room or conference call.
 * onDestroy ends the subscriptions and drops the view, after which rendering does nothing until
 * onCreate runs again.
 */
package ru.fenmevio.express.ui.components.call_plate

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asObservable
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_presentation.views.CallPlateItemView
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.interactors.voex.CallPlateState
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.RoomState
import ru.fenmevio.express.domain.interactors.voex.CallPlateState.RoomType
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.UXCallState
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import timber.log.Timber
import unnamed.ClickActionListener4
import unnamed.DispatchingClickListener

class CallPlateComponent(
    private val context: Context,
    internal val navigator: CallUXNavigator,
    private val chatMembersDao: ChatMembersDao,
    private val uxCallStateInteractor: UXCallStateInteractor,
    private val roomParticipantsData: RoomParticipantsData,
    internal val chatsDao: ChatsDao,
    internal val chatId: String? = null,
    private val activeRoomsData: ActiveRoomsData,
) {
    /**
     * Null before onCreate and after onDestroy; every write in updateIndicator goes through ?., so
     * states drawn then change nothing.
     */
    private var indicatorView: CallPlateItemView? = null

    internal var disposables = CompositeDisposable()
    private var callStateDisposable: Disposable? = null
    private var stateDisposable: Disposable? = null
    private var participantsDisposable: Disposable? = null


    /**
     * Being a BehaviorSubject, it replays its latest state to a new subscriber, so an onCreate
     * that comes after a state was pushed still draws that state.
     */
    internal val stateSubject = BehaviorSubject.create<CallPlateState>()
    /**
     * Created with the component and reused each time the plate offers both join choices.
     */
    internal val joinDialog = BottomSheetDialog(context)

    /**
     * Key for the participant counter, loadChatMembers and joinActiveRoomCall; none of the methods
     * here assign it.
     */
    internal var currentChatId: String? = null
    internal var callState: UXCallState? = null

    fun onCreate(indicatorView: CallPlateItemView, withHostChatMeta: Boolean) {
        this.indicatorView = indicatorView
        // Reads the state once right away, and the subscription below keeps it current from then
        // on.
        callState = uxCallStateInteractor.getCallState()
        // Each earlier subscription is disposed before a new one is made, so calling onCreate
        // again does not stack observers.
        callStateDisposable?.dispose()
        callStateDisposable = uxCallStateInteractor.observeCallState()
            .applyIoSchedulers()
            .subscribe(
                { callState ->
                    this.callState = callState
                },
                { error -> Timber.e(error) },
            )

        stateDisposable?.dispose()
        // Buffered so no state is dropped, and distinctUntilChanged skips a state that equals the
        // one before it, so the view is redrawn only on real changes.
        stateDisposable = stateSubject.toFlowable(BackpressureStrategy.BUFFER).applySchedulers()
            .distinctUntilChanged()
            .subscribe(
                { state -> updateIndicator(state) },
                { error -> Timber.e(error) },
            )

        participantsDisposable?.dispose()
        participantsDisposable = roomParticipantsData.state.asObservable().applySchedulers()
            .subscribe(
                { participants: Map<String, Set<String>> ->
                    val room = currentChatId?.let { activeRoomsData.findAssociatedConference(it) }
                    // Example: participants {"c1": {"a", "b"}} with an associated room whose
                    // callId is "c1" gives 2. With no current chat, no matching room or no entry,
                    // the count is 0.
                    val count = participants[room?.callId].orEmpty().size
                    indicatorView.setMembersCounterVal(count)
                },
                { error -> Timber.e(error) },
            )
    }

    /**
     * A room, a call, both, or neither map to ROOM, CALL, CALL_AND_ROOM and CALL; the neither case
     * falls back to CALL.
     */
    internal fun resolveRoomType(hasRoom: Boolean, hasCall: Boolean): RoomType {
        return when {
            hasRoom && hasCall -> RoomType.CALL_AND_ROOM
            hasRoom -> RoomType.ROOM
            hasCall -> RoomType.CALL
            else -> RoomType.CALL
        }
    }

    /**
     * Returns without doing anything when no chat is current. The subscription is added to
     * disposables so that onDestroy clears it.
     */
    internal fun loadChatMembers() {
        val ownerId = currentChatId ?: return

        chatMembersDao.getByChatId(ownerId)
            .applySchedulers()
            .subscribe(
                { contacts ->
                    // A GROUP room start joins the chat's active room call, or opens member
                    // selection when there is none.
                    navigator.startVoExCall(CallStarterData.Room(ownerId, contacts.map { it.huid }))
                },
                Timber::e,
            )
            .addTo(disposables)
    }


    /**
     * Called on the schedulers set by applySchedulers in onCreate. Each state sets visibility,
     * text, icon and click action; a branch that leaves a property out keeps whatever the last
     * state set.
     */
    internal fun updateIndicator(state: CallPlateState) {
        when (state) {
            is CallPlateState.ActiveRoom -> {
                when (state.roomState) {
                    // Sets no background, so the plate keeps the color from the previous state.
                    // CALL_AND_ROOM falls to else here, leaving the text and icon unchanged.
                    RoomState.RETURN -> {
                        indicatorView?.visibility = View.VISIBLE
                        indicatorView?.setOnClickListener { navigator.returnToCall(CallType.ROOM) }
                        when (state.roomType) {
                            RoomType.CALL -> {
                                indicatorView?.hideMembersCounter()
                                indicatorView?.removeIcon()
                                indicatorView?.setText(R.string.voex_indicator)
                            }

                            RoomType.ROOM -> {
                                indicatorView?.showMembersCounter()
                                // With host chat meta the plate shows that chat's name and avatar;
                                // without it, a generic members icon and a return-to-conference
                                // text.
                                state.hostChatMeta?.let {
                                    indicatorView?.setText(it.name)
                                    indicatorView?.loadChatAvatar(it.name, it.avatar, it.chatId)
                                }
                                    ?: run {
                                        indicatorView?.setIcon(R.drawable.ic_conference_members)
                                        indicatorView?.setText(R.string.conference_return_to_conference)
                                    }
                            }

                            else -> Unit
                        }
                    }

                    RoomState.JOIN -> {
                        indicatorView?.background =
                            ContextCompat.getDrawable(context, R.color.green)
                        indicatorView?.visibility = View.VISIBLE
                        indicatorView?.removeIcon()
                        when (state.roomType) {
                            RoomType.CALL -> {
                                indicatorView?.hideMembersCounter()
                                indicatorView?.setText(R.string.room_call_join)
                                // A plain call join first loads the chat's members and then starts
                                // a room call with their huids.
                                indicatorView?.setOnClickListener { loadChatMembers() }
                            }

                            RoomType.ROOM -> {
                                indicatorView?.showMembersCounter()
                                indicatorView?.setText(R.string.conference_join_to_conference)
                                indicatorView?.setOnClickListener { joinActiveRoomCall() }
                            }

                            RoomType.CALL_AND_ROOM -> {
                                indicatorView?.hideMembersCounter()
                                indicatorView?.setText(R.string.conference_join_to_conference_or_call)
                                // The dialog's content view is set again on each tap. The two
                                // options get handlers built from the dialog, this component and
                                // 0.
                                indicatorView?.setOnClickListener {
                                    joinDialog.setContentView(R.layout.dialog_join_room_or_conf)
                                    joinDialog.findViewById<View>(R.id.cl_join_call)
                                        ?.setOnClickListener(ClickActionListener4(joinDialog, this, 0))
                                    joinDialog.findViewById<View>(R.id.cl_join_conf_content)
                                        ?.setOnClickListener(DispatchingClickListener(joinDialog, this, 0))
                                    joinDialog.show()
                                }
                            }

                            else -> Unit
                        }
                    }

                    RoomState.NEED_HANGUP -> {
                        indicatorView?.background =
                            ContextCompat.getDrawable(context, R.color.warm_grey)
                        indicatorView?.visibility = View.VISIBLE
                        // Tapping does nothing while the user must first hang up another call.
                        // CALL_AND_ROOM keeps its earlier text.
                        indicatorView?.setOnClickListener(null)
                        indicatorView?.removeIcon()
                        when (state.roomType) {
                            RoomType.CALL -> {
                                indicatorView?.setText(R.string.room_call_end_current_call_to_join)
                            }

                            RoomType.ROOM -> {
                                indicatorView?.setText(R.string.room_call_end_current_conference_to_join)
                            }

                            else -> Unit
                        }
                    }

                    else -> Unit
                }
            }

            is CallPlateState.ActiveMind -> {
                // The Mind, SIP and Vinteo branches differ only in the CallType passed to
                // returnToCall; all three show the same gray plate and text.
                indicatorView?.background = ContextCompat.getDrawable(context, R.color.warm_grey)
                indicatorView?.visibility = View.VISIBLE
                indicatorView?.setText(R.string.mind_call_indicator_return_text)
                indicatorView?.removeIcon()
                indicatorView?.setOnClickListener { navigator.returnToCall(CallType.MIND) }
            }

            is CallPlateState.ActiveSip -> {
                indicatorView?.background = ContextCompat.getDrawable(context, R.color.warm_grey)
                indicatorView?.visibility = View.VISIBLE
                indicatorView?.setText(R.string.mind_call_indicator_return_text)
                indicatorView?.removeIcon()
                indicatorView?.setOnClickListener { navigator.returnToCall(CallType.SIP) }
            }

            is CallPlateState.ActiveVinteo -> {
                indicatorView?.background = ContextCompat.getDrawable(context, R.color.warm_grey)
                indicatorView?.visibility = View.VISIBLE
                indicatorView?.setText(R.string.mind_call_indicator_return_text)
                indicatorView?.removeIcon()
                indicatorView?.setOnClickListener { navigator.returnToCall(CallType.VINTEO) }
            }

            is CallPlateState.Idle -> {
                indicatorView?.removeIcon()
                // GONE takes the plate out of the layout, and the click action is cleared so a
                // hidden plate cannot fire.
                indicatorView?.visibility = View.GONE
                indicatorView?.setOnClickListener(null)
            }
        }
    }

    internal fun joinActiveRoomCall() {
        // Takes the first room, in map-value order, whose host or room chat is the current chat
        // and whose call type is VOEX_ROOM.
        val activeRoom = activeRoomsData.rooms.values
            .firstOrNull {
                (it.hostChatId == currentChatId || it.roomChatId == currentChatId) &&
                        it.callType == ActiveRoomCallType.VOEX_ROOM
            }

        // Nothing happens when no room matches or the room has no callId.
        activeRoom?.callId?.let { navigator.startVoExCall(CallStarterData.Conference(it)) }
    }

    fun onDestroy() {
        callStateDisposable?.dispose()
        stateDisposable?.dispose()
        participantsDisposable?.dispose()
        // Cleared, not disposed, so a later onCreate of the same component (a recreated view) can
        // still load chat members.
        disposables.clear()
        // The reused dialog is dismissed so it does not outlive the view that opened it.
        joinDialog.dismiss()
        // Dropping the view makes later updateIndicator calls do nothing until the next onCreate.
        indicatorView = null
    }
}
