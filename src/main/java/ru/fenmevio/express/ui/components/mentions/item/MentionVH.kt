/*
 * Binds one mention suggestion row: avatar, title, subtitle, a connection-type icon, and thread
 * and admin markers. onBind fills the common fields and ties the row's click to the callback given
 * at construction. It then picks the subtitle source in a fixed order: a thread's starter message,
 * then additional info, and otherwise bindDetails, which fills user details or a chat icon. The
 * admin and thread markers are set on every bind because RecyclerView reuses rows. newInstance
 * inflates the row layout and builds the holder.
 */
package ru.fenmevio.express.ui.components.mentions.item

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.noties.markwon.core.spans.CustomTypefaceSpan
import kotlinx.android.synthetic.main.list_item_search_suggest.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource

/**
 * The click callback is fixed per holder and receives whichever mention was most recently bound.
 */
class MentionVH(itemView: View, internal val onMentionClick: (MentionVo) -> Unit) : RecyclerView.ViewHolder(itemView) {

    fun onBind(mention: MentionVo) {
        itemView.apply {
            // For the "all" mention the chat name goes where initials would go, so the avatar
            // fallback comes from the chat's name instead of the mention's own initials.
            ImageLoader.loadCircleHashAvatar(iv_avatar, mention.nameAvatarMeta.avatar, if (mention.type == "all") mention.chatName else mention.nameAvatarMeta.avatarInitials, mention.nameAvatarMeta.avatarHash)
            tv_title.text = mention.nameAvatarMeta.name
            // Hidden first; only bindDetails can show it again, for User data whose isAdmin is
            // true.
            iv_admin_icon.visibility = View.GONE

            // Registered again on every bind so a recycled row reports the mention it now shows.
            setOnClickListener { onMentionClick(mention) }

            // Both thread markers use the same test, so they appear or disappear together.
            iv_thread_badge.visibility = if (mention.type == "thread") View.VISIBLE else View.GONE
            tv_thread_prefix.visibility = if (mention.type == "thread") View.VISIBLE else View.GONE

            when {
                // The thread branch also needs Chat data. When starterMessageBody is null the
                // subtitle falls back to a generic starter-message string, and the icon is chosen
                // from chatType with no userKind.
                mention.data is MentionVoData.Chat && mention.type == "thread" -> {
                    tv_subtitle.visibility = View.VISIBLE
                    tv_subtitle.text = mention.starterMessageBody
                            ?: context.getString(R.string.chat_list_last_message_text_starter)
                    iv_type.setTaggedImageResource(MembersTypeInteractor.getConnTypeIcon(
                            chatType = mention.chatType,
                            userKind = null,
                            membersType = mention.membersType,
                            isTrustedCtsUsers = mention.isFromTrustedServer))
                }
                // A non-null additionalInfo takes priority over server and phone-book details.
                // bindDetails is skipped here, so the admin icon stays hidden.
                mention.additionalInfo != null -> {
                    tv_subtitle.visibility = View.VISIBLE
                    tv_subtitle.text = mention.additionalInfo
                    iv_type.setTaggedImageResource(MembersTypeInteractor.getConnTypeIcon(
                            chatType = mention.chatType,
                            userKind = null,
                            membersType = mention.membersType,
                            isTrustedCtsUsers = mention.isFromTrustedServer))
                }
                // Hides the subtitle when neither the server name nor the phone-book name has
                // text. For User data, bindDetails sets the subtitle visibility again from the
                // name check, so this hide only holds for Chat or null data.
                mention.serverName.isNullOrBlank() && mention.phoneBookName.isNullOrBlank() -> {
                    tv_subtitle.visibility = View.GONE
                    bindDetails(mention)
                }
                else -> bindDetails(mention)
            }
        }
    }

    /**
     * Fills user or chat specifics; onBind calls it from its last two branches only.
     */
    fun bindDetails(vo: MentionVo) {
        itemView.apply {
            when (vo.data) {
                is MentionVoData.User -> {
                    iv_admin_icon.visibility = if (vo.data.isAdmin) View.VISIBLE else View.GONE
                    // Hidden when the row's name equals the localized "you" string; shown for
                    // every other name, even if the details built below are empty.
                    tv_subtitle.visibility = if (vo.nameAvatarMeta.name != context.getString(R.string.you)) View.VISIBLE else View.GONE
                    // Example: serverName "Office" and companyPosition "Lead" give "Office, Lead"
                    // with only "Lead" in bold. A position without a server name is dropped.
                    val details = SpannableStringBuilder("").apply {
                        if (vo.serverName != null) {
                            val serverName = vo.serverName
                            append(serverName)
                            if (vo.companyPosition != null) {
                                val position = vo.companyPosition
                                val boldPosition = SpannableString(position).apply {
                                    setSpan(CustomTypefaceSpan(Typeface.DEFAULT_BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                append(", ")
                                append(boldPosition)
                            }
                        }

                        // The phone-book name is a fallback used only when both the server name
                        // and the position are null. So a null server name with a non-null
                        // position yields an empty subtitle.
                        if (vo.serverName == null && vo.companyPosition == null && vo.phoneBookName != null) {
                            append(vo.phoneBookName)
                        }
                    }
                    tv_subtitle.text = details
                    iv_type.setTaggedImageResource(MembersTypeInteractor.getConnTypeIcon(
                            chatType = null,
                            userKind = vo.data.userKind,
                            membersType = vo.membersType,
                            isTrustedCtsUsers = vo.isFromTrustedServer))
                }
                is MentionVoData.Chat -> {
                    iv_type.setTaggedImageResource(MembersTypeInteractor.getConnTypeIcon(
                            chatType = vo.chatType,
                            userKind = null,
                            membersType = vo.membersType,
                            isTrustedCtsUsers = vo.isFromTrustedServer))
                    iv_admin_icon.visibility = View.GONE
                }
                // With no data nothing more is bound here.
                null -> Unit
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun newInstance(parent: ViewGroup, onMentionClick: (MentionVo) -> Unit): MentionVH {
            val holderUserPick = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_suggest, parent, false)
            return MentionVH(holderUserPick, onMentionClick)
        }
    }

}
