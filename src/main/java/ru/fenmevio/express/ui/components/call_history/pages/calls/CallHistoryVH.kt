/*
 * Binds one call-history row to a CallHistoryVO. It builds or reuses a hashed circle avatar, shows
 * a synchronized ripple for active calls, and sets the title, subtitle, status text and status
 * icon from the call type. It also formats the date and sends clicks to the navigation callback.
 * newInstance inflates the row, onBind runs for every position shown, and onViewRecycled drops the
 * cached avatar so that the next bind rebuilds it.
 */
package ru.fenmevio.express.ui.components.call_history.pages.calls

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kotlinx.android.synthetic.main.list_item_call_history.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedCompoundDrawablesWithIntrinsicBounds
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryItemNavigation
import ru.fenmevio.express.ui.components.call_history.pages.RippleBackgroundSynchronizer

/**
 * Holders are reused across positions, so every visual property that onBind sets in one branch is
 * also reset in the opposite branch.
 */
class CallHistoryVH(itemView: View,
                    val locale: Locale,
                    val navigation: CallHistoryItemNavigation,
                    val animationSynchronizer: RippleBackgroundSynchronizer) : RecyclerView.ViewHolder(itemView) {

    /**
     * Cached generated avatar. It is shown directly when there is no remote avatar, and otherwise
     * handed to ImageLoader together with the remote avatar.
     */
    var avatar: Drawable? = null

    /**
     * callId that the cached avatar was built for, compared with != (equals) on each bind to
     * detect that the holder now shows another call.
     */
    private var avatarCallId: Any? = null

    companion object {
        fun newInstance(parent: ViewGroup,
                        locale: Locale,
                        navigation: CallHistoryItemNavigation,
                        animationSynchronizer: RippleBackgroundSynchronizer): CallHistoryVH {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // is passed only so layout params resolve.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_call_history, parent, false)
            return CallHistoryVH(itemView, locale, navigation, animationSynchronizer)
        }
    }

    /**
     * Must run for each bind; it reads only the given VO, the constructor arguments and the cached
     * avatar fields.
     */
    fun onBind(callHistoryVO: CallHistoryVO) {

        // The cached avatar is rebuilt when nothing is cached yet, when the holder is bound to a
        // different call, or when userConnType is set.
        if (avatar == null || avatarCallId != callHistoryVO.baseMeta.callId || callHistoryVO.baseMeta.userConnType != null) {
            avatarCallId = callHistoryVO.baseMeta.callId
            // The hash seed differs by subtype: opponentHuid for one-to-one, groupChatId for
            // group, and callId for unknown calls, each together with the title.
            avatar = when (callHistoryVO) {
                is CallHistoryVO.RoomCall.OneToOne -> AvatarGenerator.generateSmallHashCircle(
                        itemView.context,
                        callHistoryVO.baseMeta.title,
                        callHistoryVO.opponentHuid
                )
                is CallHistoryVO.RoomCall.Group -> AvatarGenerator.generateSmallHashCircle(
                        itemView.context,
                        callHistoryVO.baseMeta.title,
                        callHistoryVO.groupChatId
                )
                is CallHistoryVO.UnknownCall -> AvatarGenerator.generateSmallHashCircle(
                        itemView.context,
                        callHistoryVO.baseMeta.title,
                        callHistoryVO.baseMeta.callId
                )
                is CallHistoryVO.SipCall -> callHistoryVO.opponentHuid?.let {
                    // A SIP call with a null opponentHuid gets the static default call drawable
                    // instead of a generated circle.
                    AvatarGenerator.generateSmallHashCircle(
                            itemView.context,
                            callHistoryVO.baseMeta.title,
                            it
                    )
                } ?: ContextCompat.getDrawable(
                        itemView.iv_avatar.context,
                        R.drawable.avatar_default_call)
            }
        }

        // An active call starts the ripple and registers it with the shared synchronizer.
        // Otherwise the ripple is stopped and unregistered, so a reused holder does not keep
        // animating or stay registered.
        if (isActiveCall(callHistoryVO)) {
            itemView.rb_active_call.visibility = View.VISIBLE
            itemView.rb_active_call.startRippleAnimation()
            animationSynchronizer.add(itemView.rb_active_call)
        } else {
            itemView.rb_active_call.visibility = View.GONE
            itemView.rb_active_call.stopRippleAnimation()
            animationSynchronizer.remove(itemView.rb_active_call)
        }

        // Image precedence: an active call always shows the fixed active-call image. Next comes a
        // remote avatar that is non-null and for which StringUtils.isEndsWithNull is false. Last
        // comes the cached generated avatar.
        if (isActiveCall(callHistoryVO)) {
            itemView.iv_avatar.setImageResource(R.drawable.avatar_active_call)
        } else if (callHistoryVO.baseMeta.avatar != null && !StringUtils.isEndsWithNull(callHistoryVO.baseMeta.avatar)) {
            ImageLoader.loadCircleAvatar(
                    itemView.iv_avatar,
                    callHistoryVO.baseMeta.avatar,
                    avatar)
        } else {
            itemView.iv_avatar.setImageDrawable(avatar)
        }

        val userKind = callHistoryVO.baseMeta.userKind
        // A null connection type falls back to "cts" for the icon lookup. The avatar check above
        // tests the raw value, so a non-null type rebuilds the avatar on every bind.
        val userConnType = callHistoryVO.baseMeta.userConnType ?: "cts"
        val isTrustedCtsUser = callHistoryVO.baseMeta.isTrustedCtsUser

        itemView.tv_title.setTaggedCompoundDrawablesWithIntrinsicBounds(
            MembersTypeInteractor.getConnTypeIcon(null, userKind, userConnType, isTrustedCtsUser), 0, 0, 0
        )
        itemView.tv_title.text = callHistoryVO.baseMeta.title
        // Only INCOMING_MISSED turns the title red; every other type restores the theme head text
        // color so that a reused red title is cleared.
        if (callHistoryVO.baseMeta.type == CallHistoryVO.CallType.INCOMING_MISSED) {
            itemView.tv_title.setTextColor(ContextCompat.getColor(itemView.context, R.color.deep_red))
        } else {
            itemView.tv_title.setTextColor(itemView.context.getColorFromAttr(R.attr.headTextColor))
        }
        // The subtitle view is hidden rather than emptied when there is no subtitle.
        if (callHistoryVO.baseMeta.subtitle != null) {
            itemView.tv_subtitle.text = callHistoryVO.baseMeta.subtitle
            itemView.tv_subtitle.visibility = View.VISIBLE
        } else {
            itemView.tv_subtitle.visibility = View.GONE
        }
        // A duration of "02:15" becomes "(02:15)" and null becomes "". This text is used only by
        // the status strings that take a format argument.
        itemView.tv_state.text = callHistoryVO.baseMeta.duration.let {
            val durationText = if (it != null) "($it)" else ""
            if (callHistoryVO is CallHistoryVO.RoomCall.Group) {
                // A null type is treated as OUTGOING. Group calls only distinguish missed and
                // declined; every other type gets the group-call text with the duration.
                when (callHistoryVO.baseMeta.type ?: CallHistoryVO.CallType.OUTGOING) {
                    CallHistoryVO.CallType.INCOMING_MISSED ->
                        itemView.context.getString(R.string.chat_event_call_end_missed_group_call)
                    CallHistoryVO.CallType.INCOMING_DECLINED ->
                        itemView.context.getString(R.string.chat_event_call_end_declined_group_call)
                    else ->
                        itemView.context.getString(R.string.call_history_group_call, durationText)
                }
            } else {
                // This when is an expression with no else, so it must cover every CallType. Adding
                // a type fails compilation until a branch is added here and in the icon when
                // below.
                when (callHistoryVO.baseMeta.type ?: CallHistoryVO.CallType.OUTGOING) {
                    CallHistoryVO.CallType.OUTGOING,
                    CallHistoryVO.CallType.OUTGOING_ACTIVE ->
                        itemView.context.getString(R.string.call_history_call_status_outgoing, durationText)
                    CallHistoryVO.CallType.INCOMING_MISSED ->
                        itemView.context.getString(R.string.call_history_call_status_missed)
                    CallHistoryVO.CallType.OUTGOING_MISSED ->
                        itemView.context.getString(R.string.call_history_call_status_canceled)
                    CallHistoryVO.CallType.INCOMING_DECLINED ->
                        itemView.context.getString(R.string.call_history_call_status_declined)
                    CallHistoryVO.CallType.OUTGOING_CANCELED ->
                        itemView.context.getString(R.string.call_history_call_status_canceled)
                    CallHistoryVO.CallType.INCOMING,
                    CallHistoryVO.CallType.INCOMING_ACTIVE ->
                        itemView.context.getString(R.string.call_history_call_status_incoming, durationText)
                }
            }
        }

        // set icon near call state
        itemView.tv_state.setCompoundDrawablesWithIntrinsicBounds(
                if (callHistoryVO is CallHistoryVO.RoomCall.Group) {
                    // The group icon follows the same grouping and the same null-to-OUTGOING
                    // default as the group status text.
                    when (callHistoryVO.baseMeta.type ?: CallHistoryVO.CallType.OUTGOING) {
                        CallHistoryVO.CallType.INCOMING_MISSED -> R.drawable.ic_missed_group_call
                        CallHistoryVO.CallType.INCOMING_DECLINED -> R.drawable.ic_incoming_call_cancelled
                        else -> R.drawable.ic_phone_green_small
                    }
                }
                else {
                    // OUTGOING_MISSED and OUTGOING_CANCELED share the canceled status text but get
                    // different icons.
                    when (callHistoryVO.baseMeta.type ?: CallHistoryVO.CallType.OUTGOING) {
                        CallHistoryVO.CallType.OUTGOING,
                        CallHistoryVO.CallType.OUTGOING_ACTIVE
                        -> R.drawable.ic_call_outgoing
                        CallHistoryVO.CallType.INCOMING_MISSED -> R.drawable.ic_calls_incomming_missed
                        CallHistoryVO.CallType.OUTGOING_MISSED -> R.drawable.ic_calls_outgoing_missed
                        CallHistoryVO.CallType.OUTGOING_CANCELED -> R.drawable.ic_outgoing_call_cancelled
                        CallHistoryVO.CallType.INCOMING, CallHistoryVO.CallType.INCOMING_ACTIVE -> R.drawable.ic_calls_incomming
                        CallHistoryVO.CallType.INCOMING_DECLINED -> R.drawable.ic_incoming_call_cancelled
                    }
                }, 0, 0, 0)

        // The day is formatted with the holder's locale, then lowercased with the device default
        // locale.
        val dateString = TimeUtil.getFormattedDayForCallHistory(itemView.context, locale, callHistoryVO.baseMeta.insertedAt)
        itemView.tv_date.text = dateString.toLowerCase(Locale.getDefault())

        // The listener is replaced on each bind and captures the VO currently bound, so a click
        // reports the row's present item.
        itemView.rl_call_history_item.setOnClickListener {
            navigation.onCallHistoryItemClick(callHistoryVO)
        }
    }

    /**
     * Only the two *_ACTIVE types count as active; a null type is never active.
     */
    fun isActiveCall(vo: CallHistoryVO) = vo.baseMeta.type == CallHistoryVO.CallType.INCOMING_ACTIVE || vo.baseMeta.type == CallHistoryVO.CallType.OUTGOING_ACTIVE

    /**
     * Clearing avatar makes the next onBind regenerate it, whatever avatarCallId still holds.
     */
    fun onViewRecycled() {
        avatar = null
    }
}
