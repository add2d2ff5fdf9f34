/*
 * Shows a quoted file message. newInstance inflates reply_file into the parent, and onBind adds
 * the body text after the shared binding. showAttachment fills in the document name and an icon
 * chosen by the MIME type.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.MessageContainerVo

class MessageContainerFileVH(itemView: View) :
    MessageContainerVH(itemView) {

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageContainerFileVH {

            val inflater = LayoutInflater.from(parent.context)
            val view = inflate(inflater, parent, R.layout.reply_file)
            parent.addView(view)
            return MessageContainerFileVH(view)
        }
    }

    override fun onBind(containerVo: MessageContainerVo) {
        super.onBind(containerVo)
        showBody(containerVo.body, itemView.findViewById(R.id.tv_body))
    }

    override fun showAttachment(
        fileName: String?,
        fileMimeType: String?,
        filePreviewBase64: String?
    ) {

        // Both lookups use safe calls, so if the layout lacks either id that part is skipped
        // instead of failing. A null fileName clears the name text.
        itemView.findViewById<TextView?>(R.id.tv_reply_document_name)?.text = fileName
        itemView.findViewById<ImageView>(R.id.iv_reply_file_image)?.setImageResource(getResource(fileMimeType))
    }
}
