/*
 * Binds one message search hit to a RecyclerView row: chat name, thread and shared-history
 * markers, members-type icon, formatted time, sender label, message body and avatar. newInstance
 * inflates the row layout, and onBind fills every view from an EventVO and routes taps to onClick
 * with the hit's chat id and sync id. lastChatId and cachedAvatar outlive a single bind, so the
 * generated initials drawable is rebuilt only when the holder moves to another chat or has none
 * yet.
 */
package ru.fenmevio.express.ui.screens.search.result.item

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.list_item_search_result.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.endsWithNull
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.search.EventsSearchResultVO.EventVO
import ru.fenmevio.express.extensions.setTaggedImageResource

class SearchResultVH(
        itemView: View,
        internal val onClick: (chatId: String, syncId: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Chat id from the previous bind; null before the first bind. It is read by the avatar check
     * and overwritten only at the end of onBind.
     */
    private var lastChatId: String? = null
    /**
     * Generated initials circle, shown directly or used as the placeholder while a remote avatar
     * loads.
     */
    private var cachedAvatar: Drawable? = null

    companion object {
        fun newInstance(parent: ViewGroup, onClick: (chatId: String, syncId: String) -> Unit) =
                SearchResultVH(LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_search_result, parent, false), onClick)
    }

    fun onBind(searchResult: EventVO) {
        // The listener is replaced on each bind, so a recycled row reports the current hit rather
        // than an earlier one.
        itemView.setOnClickListener { onClick(searchResult.chatId, searchResult.syncId) }

        itemView.tv_chat_name.text = searchResult.nameAvatar.name()

        itemView.tv_thread_prefix.visibility = when (searchResult.isThread) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        itemView.iv_members_type.setTaggedImageResource(MembersTypeInteractor.getConnTypeIcon(
                chatType = searchResult.chatType,
                membersType = searchResult.membersType,
                isTrustedCtsUsers = searchResult.isTrustedCtsUsers
        ))

        itemView.iv_shared_chat.visibility = when (searchResult.sharedHistoryChat) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        itemView.tv_last_message_time.text = TimeUtil.getFormattedTimeForChatList(
                context = itemView.context,
                locale = Locale.getDefault(),
                time = searchResult.insertedAt.time
        )

        // Own messages and empty sender names get no label; any other sender is wrapped in the
        // chat_list_sender_other string.
        itemView.tv_sender_name.text = when {
            searchResult.senderName.isEmpty() || searchResult.isMyMessage -> null
            else -> itemView.context.getString(R.string.chat_list_sender_other, searchResult.senderName)
        }

        // The body is shown with the first case-insensitive occurrence of the search text colored.
        itemView.tv_last_message.text = highlightCharSequence(
                source = searchResult.body,
                highlight = searchResult.searchText
        )

        when (val nameAvatar = searchResult.nameAvatar) {
            is ChatListVO.NameAvatarMeta.NameAvatar -> {
                // A "notes" chat always gets the fixed notes avatar and neither reads nor
                // refreshes the cache.
                when (searchResult.chatType) {
                    "notes" -> {
                        itemView.iv_avatar.setImageDrawable(AvatarGenerator.generateForNotesChat(itemView.context))
                    }
                    else -> {
                        // The generated placeholder is reused while the holder stays bound to the same chat
                        if (cachedAvatar == null || !lastChatId.equals(searchResult.chatId)) {
                            cachedAvatar = AvatarGenerator.generateSmallHashCircle(
                                    itemView.context,
                                    nameAvatar.avatarInitials,
                                    nameAvatar.avatarHash()
                            )
                        }

                        // If the avatar value passes endsWithNull, only the cached drawable is
                        // shown; otherwise the image loads as a circle with the cached drawable as
                        // its placeholder.
                        val avatar = nameAvatar.avatar
                        when {
                            avatar.endsWithNull() -> itemView.iv_avatar.setImageDrawable(cachedAvatar)
                            else -> ImageLoader.loadCircleAvatar(itemView.iv_avatar, avatar, cachedAvatar)
                        }
                    }
                }
            }
            is ChatListVO.NameAvatarMeta.NotLoaded -> {
                // Until the name and avatar load, the row shows the placeholder resource that the
                // theme's noAvatarPlaceholder attribute resolves to.
                itemView.iv_avatar.setImageResource(itemView.context.getResIdFromAttr(R.attr.noAvatarPlaceholder))
            }
        }

        // This is stored after the avatar step, so the next bind compares its chat against this
        // one.
        lastChatId = searchResult.chatId
    }

    /**
     * Returns the source as a SpannableString. A blank highlight returns it unstyled.
     * Pattern.quote makes the search text literal, so "a.b" matches only "a.b". Only the first
     * match is colored: source "Hello hello" with highlight "HELLO" colors indices 0 to 5.
     */
    private fun highlightCharSequence(source: String, highlight: String): CharSequence {
        val result = SpannableString.valueOf(source)

        if (!highlight.isBlank()) {
            val pattern = Pattern.compile(Pattern.quote(highlight), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(source)

            if (matcher.find()) {
                val backgroundSpan = ForegroundColorSpan(
                        ContextCompat.getColor(itemView.context, R.color.dark_sky_blue)
                )

                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would take the
                // color too.
                result.setSpan(backgroundSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        return result
    }
}
