/*
 * Binds one conference row in the call history list: the avatar, the title with a connection-type
 * icon, the member count and duration, the date, the divider, the selection background and the
 * click handlers. onBind casts the item to ConferenceVO, and its subtype
 * (ActiveWithUserInPublishers, ActiveWithoutUserInPublishers or Planned) decides the ripple, the
 * avatar, the subtitle and the date text. The ripple view is shared state with the
 * RippleBackgroundSynchronizer: it is added while the row shows an active call that has the user
 * among publishers, and removed on any other binding.
 */
package ru.fenmevio.express.ui.components.call_history.pages.conferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import kotlinx.android.synthetic.main.list_item_conference.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.conference.ConferenceItemVO
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.extensions.setTaggedCompoundDrawablesWithIntrinsicBounds
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryItemNavigation
import ru.fenmevio.express.ui.components.call_history.pages.RippleBackgroundSynchronizer

/**
 * locale is used only to format dates of planned conferences that are not today or tomorrow, and
 * navigation receives this row's clicks and long clicks.
 */
class ConferencesDataVH(
    itemView: View,
    val locale: Locale,
    val navigation: CallHistoryItemNavigation,
    val animationSynchronizer: RippleBackgroundSynchronizer
) : ConferenceItemVH(itemView) {

    companion object {
        /**
         * Inflates with the parent so layout params resolve, but with attachToRoot false, because
         * the RecyclerView attaches the holder's view itself.
         */
        fun newInstance(parent: ViewGroup, locale: Locale, navigation: CallHistoryItemNavigation, animationSynchronizer: RippleBackgroundSynchronizer): ConferencesDataVH {
            return ConferencesDataVH(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_conference, parent, false),
                    locale,
                    navigation,
                    animationSynchronizer
            )
        }
    }

    /**
     * If vo is not a ConferenceVO, nothing is bound and the views keep whatever the previous item
     * set on this holder.
     */
    override fun onBind(vo: ConferenceItemVO) {
        (vo as? ConferenceVO)?.let { conference ->
            var duration: String? = null

            val isActiveWithUserInPublishers = conference is ConferenceVO.ActiveWithUserInPublishers
            if (isActiveWithUserInPublishers) {
                // Shows the ripple, starts it and registers it with the synchronizer.
                itemView.rb_active_call.visibility = View.VISIBLE
                itemView.rb_active_call.startRippleAnimation()
                animationSynchronizer.add(itemView.rb_active_call)
            } else {
                // Undoes each of the three steps above, so a reused holder does not keep animating
                // or stay registered with the synchronizer.
                itemView.rb_active_call.visibility = View.GONE
                itemView.rb_active_call.stopRippleAnimation()
                animationSynchronizer.remove(itemView.rb_active_call)
            }

            val isActiveWithoutUserInPublishers = conference is ConferenceVO.ActiveWithoutUserInPublishers
            // Both active subtypes get the same fixed avatar resource; subtypes other than these
            // and Planned leave the avatar unchanged.
            if (isActiveWithoutUserInPublishers || isActiveWithUserInPublishers) {
                itemView.iv_avatar.setImageResource(R.drawable.avatar_active_conference)
            } else if (conference is ConferenceVO.Planned) {
                // Builds a hashed circle from the title and callId at the conference avatar size.
                // It is the fallback image while loading a remote avatar, or the only image when
                // there is none.
                val avatar = AvatarGenerator.generateHashCircle(itemView.context,
                                                                conference.baseMeta.title,
                                                                conference.baseMeta.callId,
                                                                itemView.context.resources.getDimensionPixelSize(R.dimen.conference_avatar_size))
                // The remote avatar is loaded only when it is non-null and
                // StringUtils.isEndsWithNull returns false for it; otherwise the generated circle
                // is shown directly.
                if (conference.baseMeta.avatar != null && !StringUtils.isEndsWithNull(conference.baseMeta.avatar)) {
                    ImageLoader.loadCircleAvatar(itemView.iv_avatar, conference.baseMeta.avatar, avatar)
                } else {
                    itemView.iv_avatar.setImageDrawable(avatar)
                }
            }

            itemView.tv_title.text = conference.baseMeta.title
            // The title colour is set again on every bind, so no colour from an earlier item stays
            // on a reused holder.
            itemView.tv_title.setTextColor(itemView.context.getColorFromAttr(R.attr.headTextColor))
            // "cts" shows the corporate icon when isTrustedCtsUsers is true and the untrusted icon
            // otherwise. "hybrid" shows the hybrid icon, and any other connType value shows the
            // private icon.
            if (conference.baseMeta.connType == "cts") {
                if (conference.baseMeta.isTrustedCtsUsers) {
                    itemView.tv_title.setTaggedCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_corporate, 0, 0, 0)
                } else {
                    itemView.tv_title.setTaggedCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_untrusted_cts, 0, 0, 0)
                }
            } else if (conference.baseMeta.connType == "hybrid") {
                itemView.tv_title.setTaggedCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hybrid_chat, 0, 0, 0)
            } else {
                itemView.tv_title.setTaggedCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_private, 0, 0, 0)
            }

            val isPlanned = conference is ConferenceVO.Planned
            if (isPlanned) {
                // The duration is the difference between the .time values of endAt and startAt,
                // formatted by TimeUtil. With no endAt, the duration stays null.
                duration = conference.baseMeta.endAt?.let { endAt ->
                    TimeUtil.getFormattedDuration(itemView.context, endAt.time - conference.baseMeta.startAt.time)
                }
                // The member count is shown only from two members. For example, with membersCount
                // 3 and duration "1 h" the text is the plural string for 3 followed by ", 1 h",
                // and with a null duration it is the plural string alone.
                val isContainsMembers = conference.baseMeta.membersCount >= 2
                if (isContainsMembers) {
                    val durationGlue = StringBuilder()
                            .append(itemView.context.resources.getQuantityString(R.plurals.common_chats_item_members_count,
                                                                                 conference.baseMeta.membersCount,
                                                                                 conference.baseMeta.membersCount))
                            .append(duration?.let { ", $it" } ?: "")
                            .toString()
                    duration = durationGlue
                }
                // The subtitle is hidden when there is neither a duration nor a member count to
                // show.
                duration?.let {
                    itemView.tv_members_count_and_duration.visibility = View.VISIBLE
                    itemView.tv_members_count_and_duration.text = duration
                } ?: run { itemView.tv_members_count_and_duration.visibility = View.GONE }
            } else {
                itemView.tv_members_count_and_duration.visibility = View.GONE
            }

            // Active rows show "now" and clear the compound drawables, which removes a calendar
            // icon left by an earlier planned binding. Other non-planned subtypes leave tv_date
            // unchanged.
            if (isActiveWithoutUserInPublishers || isActiveWithUserInPublishers) {
                itemView.tv_date.text = itemView.context.getString(R.string.conference_now)
                itemView.tv_date.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else if (isPlanned) {
                // A day difference of 0 gives "today, <time>" and 1 gives "tomorrow, <time>". Any
                // other value uses the locale-aware conference date format.
                val datePrefix = when (TimeUtil.calculateDiffBetweenTodayAndChosenDate(conference.startTime)) {
                    0    -> "${itemView.context.getString(R.string.datetimepicker_today)}, ${TimeUtil.getFormattedTime(itemView.context, conference.startTime.time)}"
                    1    -> "${itemView.context.getString(R.string.datetimepicker_tommorow)}, ${TimeUtil.getFormattedTime(itemView.context, conference.startTime.time)}"
                    else -> TimeUtil.getFormattedTimeForConference(itemView.context, locale, conference.startTime.time)
                }

                itemView.tv_date.text = datePrefix
                itemView.tv_date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
            }

            // Each item carries its own showDivider flag, so the adapter side decides where
            // dividers appear.
            itemView.view_conference_divider.visibility = if (conference.showDivider) View.VISIBLE else View.GONE
            itemView.rl_call_history_item.setOnClickListener { navigation.onConferenceItemClick(conference) }
            // Returning true consumes the long press, so it does not also trigger the click
            // listener.
            itemView.rl_call_history_item.setOnLongClickListener {
                navigation.onConferenceItemLongClick(conference)
                true
            }
            // A selected row takes the selection colour. Otherwise it takes the theme's selectable
            // background, both resolved from theme attributes into resource ids.
            val backgroundDrawable = if (conference.isSelected) R.attr.chatListSelectionColor else R.attr.selectableItemBackground
            itemView.rl_call_history_item.setBackgroundResource(itemView.context.getResIdFromAttr(backgroundDrawable))
        }
    }
}
