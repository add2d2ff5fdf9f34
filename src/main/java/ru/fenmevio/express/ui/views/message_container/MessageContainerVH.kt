/*
 * Binds the shared header of a quoted message: the sender name with a connection-type icon and,
 * for a ReplyVo with a chat name, a line naming that chat. onBind fills the header, then passes
 * the file fields to showAttachment, which each subclass implements. showBody and getResource are
 * helpers that subclasses call for body text and file icons. The companion's inflate nests a
 * subclass layout inside the shared reply_attachment frame.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import kotlinx.android.synthetic.main.reply_attachment.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.data.model.chat.MessageContainerVo
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedCompoundDrawablesWithIntrinsicBounds
import ru.fenmevio.express.ui.views.message_container.view.MessageContainerView

abstract class MessageContainerVH(itemView: View) : MessageContainerView.ViewHolder(itemView) {
    override fun onBind(containerVo: MessageContainerVo) {
        with(itemView) {
            tv_name.text = containerVo.name
            (containerVo as? ReplyVo)?.chatName?.let {
                val isFromThread = (containerVo as? ReplyVo)?.isFromThread ?: false
                tv_in.visibility = View.VISIBLE
                tv_group_chat.visibility = View.VISIBLE
                // Inside a thread, the chat name goes through the thread title format string.
                // Otherwise it is shown unchanged.
                tv_group_chat.text = if (isFromThread) {
                    context.getString(R.string.chat_toolbar_title_thread, it)
                } else {
                    it
                }
            } ?: run {
                tv_in.visibility = View.GONE
                tv_group_chat.visibility = View.GONE
            }

            val typeIcon = MembersTypeInteractor.getConnTypeIconByMessageContainerType(
                containerVo.containerType,
                containerVo.senderConnType,
                containerVo.isTrustedCtsUser,
                containerVo.userKind
            )
            tv_name.setTaggedCompoundDrawablesWithIntrinsicBounds(typeIcon, 0, 0, 0)
        }
        showAttachment(containerVo.fileName, containerVo.fileMimeType, containerVo.filePreviewBase64)
    }

    abstract fun showAttachment(fileName: String?, fileMimeType: String?, filePreviewBase64: String?)

    fun showBody(body: String?, textView: TextView) {
        // Elvis binds tighter than the comparison, so this reads as (length or 0) > 0. A null or
        // empty body hides the view.
        if (!(body?.length ?: 0 > 0)) {
            textView.visibility = View.GONE
            return
        }

        textView.visibility = View.VISIBLE
        textView.text = body
    }

    fun getResource(fileMimeType: String?): Int {
        // Builds a drawable name from the file extension and looks it up by name. getIdentifier
        // returns 0 when nothing matches, and the generic ic_msg_file icon is used instead.
        var actualFileMimeType = "ic_msg_${MimeTypeUtil.extensionFromMimeType(fileMimeType)}"
        var resource = itemView.context.resources.getIdentifier(actualFileMimeType, "drawable", itemView.context.packageName)
        if (resource == 0) {
            resource = R.drawable.ic_msg_file
        }
        return resource
    }

    companion object {
        /**
         * The wrapper is inflated without attaching, with parent supplying only layout params.
         * eventRes is attached into rl_attachment_container. The caller must still add the
         * returned view to parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes eventRes: Int): View {
            val view = inflater.inflate(R.layout.reply_attachment, parent, false)
            inflater.inflate(eventRes, view.rl_attachment_container)
            return view
        }
    }
}
