/*
 * Fills a RecyclerView with mention candidates, each held as a MentionVo. setMentionVoList
 * replaces the whole list and redraws it, and each ViewHolder binds one entry. Binding loads the
 * avatar, sets the name, attaches the tap callback, then fills the secondary info line and the
 * connection icon. The info line shows additionalInfo when it is present. Otherwise
 * bindMentionInfo builds it from the server name, a bold company position and the phone-book name,
 * and hides the icons for chat entries. bindConnectionIcon picks the icon from the user kind, the
 * members type and the trusted flag.
 */
package ru.fenmevio.express.ui.screens.chat.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.noties.markwon.core.spans.CustomTypefaceSpan
import kotlinx.android.synthetic.main.chat_member_mention_item.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.extensions.setTaggedImageResource
import unnamed.MultiClickListener

/**
 * Используется для отображения списка упомянутых пользователей
 */
class ChatMentionsRvAdapter(
    ) :
    RecyclerView.Adapter<ChatMentionsRvAdapter.ViewHolder>() {

    /**
     * Anyone can read the list, but only setMentionVoList can replace it.
     */
    var mentions = mutableListOf<MentionVo>()
        private set
    var mentionClickListener: ((MentionVo) -> Unit)? = null

    /**
     * The list is kept by reference, so later edits by the caller change what is shown, but only
     * after the next notify.
     */
    fun setMentionVoList(mentions: MutableList<MentionVo>) {
        this.mentions = mentions
        notifyDataSetChanged()
    }

    fun setOnClickListener(onMentionedMemberClick: (MentionVo) -> Unit) {
        this.mentionClickListener = onMentionedMemberClick
    }

    override fun getItemCount(): Int {
        return mentions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(position != RecyclerView.NO_POSITION) {
            holder.onBind(mentions[position], mentionClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.chat_member_mention_item, parent, false
        )
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Everything is set on each bind because recycled rows still hold the previous entry's
         * state.
         */
        fun onBind(mention: MentionVo, listener: ((MentionVo) -> Unit)?) = with(itemView) {
            val mentionAvatar =
                itemView.findViewById<ImageView>(R.id.iv_mention_avatar)
            val name = mention.nameAvatarMeta.name
            val avatar = mention.nameAvatarMeta.avatar
            // For a mention of type "all", the chat name stands in for the avatar initials.
            val initials = if (mention.type == "all") {
                mention.chatName
            } else {
                mention.nameAvatarMeta.avatarInitials
            }

            // When data is null, an empty id is passed to the avatar loader.
            ImageLoader.loadCircleHashAvatar(
                mentionAvatar,
                avatar,
                initials,
                mention.data?.id ?: ""
            )

            tv_mention_name.text = name

            // These defaults undo a recycled row's state. bindMentionInfo may set both icons again
            // for user entries.
            itemView.findViewById<ImageView>(R.id.iv_admin_icon).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_conn_type).visibility = View.VISIBLE


            setOnClickListener(MultiClickListener(listener, mention, 0))

            // Every path here ends in bindMentionInfo. Only a blank server together with a blank
            // phone-book name hides tv_more_info first. That hide lasts only for chat entries or
            // null data, because the user branch sets the info line's visibility again from the
            // name.
            if(mention.additionalInfo == null){

                        val server = mention.serverName
                        val phoneBookName = mention.phoneBookName
                        if (server == null || server.isBlank() ){
                            if(phoneBookName != null && phoneBookName.isNotBlank()){
                                bindMentionInfo(mention)
                            }else{
                                tv_more_info.visibility = View.GONE
                                bindMentionInfo(mention)
                            }
                        }else{
                            bindMentionInfo(mention)
                        }
            }else{
                // userType is passed as null here, so this path never shows the bot icon.
                // iv_conn_type was already made visible above.
                val mentionInfo = mention.additionalInfo
                tv_more_info.visibility = View.VISIBLE
                tv_more_info.text = mentionInfo
                bindConnectionIcon(
                    mention.membersType,
                    null,
                    mention.isFromTrustedServer
                )
            }
        }

        /**
         * The checks run in order and the first match wins. For example, userType "botx" with
         * membersType "cts" shows the bot icon. A null or unknown membersType falls through to the
         * private icon. Calling equals on a null String gives false, so null values cannot throw
         * here.
         */
        fun bindConnectionIcon(membersType: String?, userType: String?, isTrusted: Boolean){
            when {
                userType.equals("botx") ->
                    itemView.iv_conn_type.setTaggedImageResource(
                        R.drawable.ic_bot
                    )
                membersType.equals("cts") ->
                    if (isTrusted) {
                        itemView.iv_conn_type.setTaggedImageResource(
                            R.drawable.ic_corporate
                        )
                    } else {
                        itemView.iv_conn_type.setTaggedImageResource(
                            R.drawable.ic_untrusted_cts
                        )
                    }
                membersType.equals("hybrid") ->
                    itemView.iv_conn_type.setTaggedImageResource(
                        R.drawable.ic_hybrid_chat
                    )
                else ->
                    itemView.iv_conn_type.setTaggedImageResource(
                        R.drawable.ic_private
                    )
            }
        }

        /**
         * Only User and Chat data are handled. Null data leaves the row as onBind set it.
         */
        fun bindMentionInfo(vo: MentionVo) {
            when{
                vo.data is MentionVoData.User -> {
                    val admin = vo.data.isAdmin

                    itemView.findViewById<ImageView>(R.id.iv_admin_icon).visibility =
                        if (admin) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    itemView.findViewById<ImageView>(R.id.iv_conn_type).visibility = View.VISIBLE

                    val userName =  vo.nameAvatarMeta.name

                    // The info line is hidden when the name equals the localized "you" string.
                    itemView.findViewById<TextView>(R.id.tv_more_info).visibility =
                        if (userName != itemView.context.getString(R.string.you)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }


                    // For example, server "srv" with position "Dev" gives "srv, Dev" with "Dev" in
                    // bold. A position without a server is dropped. The phone-book name is used
                    // only when both the server and the position are null. If none apply, the text
                    // becomes empty.
                    val spannableServer = SpannableStringBuilder("")

                    val serverOfUser = vo.serverName
                    val companyPosition = vo.companyPosition
                    val phoneBookName = vo.phoneBookName
                    if(serverOfUser != null) {
                        spannableServer.append(serverOfUser)

                        if (companyPosition != null) {
                            val spannableString = SpannableString(companyPosition)
                            // The bold span covers the whole position text.
                            spannableString.setSpan(
                                CustomTypefaceSpan(Typeface.DEFAULT_BOLD),
                                0,
                                spannableString.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableServer.append(DIVIDER)
                            spannableServer.append(spannableString)
                        }
                    }

                    if(serverOfUser == null && companyPosition == null && phoneBookName != null){
                        spannableServer.append(phoneBookName)
                    }
                    itemView.findViewById<TextView>(R.id.tv_more_info).apply { this.text =
                        spannableServer }

                    val userType = vo.data.userKind

                    bindConnectionIcon(
                        vo.membersType,
                        userType,
                        vo.isFromTrustedServer
                    )

                }
                // For chat entries both icons are hidden, and tv_more_info keeps whatever onBind
                // left in it.
                vo.data is MentionVoData.Chat -> {
                    itemView.findViewById<ImageView>(R.id.iv_conn_type).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.iv_admin_icon).visibility = View.GONE
                }
            }
        }

        companion object {

            const val DEFAULT_VALUE = 0

        }

    }

    companion object {

        /**
         * This text separates the server name from the company position in the info line.
         */
        const val DIVIDER = ", "
    }
}
