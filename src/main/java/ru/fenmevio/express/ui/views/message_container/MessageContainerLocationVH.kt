/*
 * Shows a quoted location message. The inflated reply_location layout is added to the parent, and
 * the body goes to tv_body after the shared binding. The place name arrives through the fileName
 * argument of showAttachment.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.MessageContainerVo

class MessageContainerLocationVH(itemView: View) :
    MessageContainerVH(itemView) {

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageContainerLocationVH {

            val inflater = LayoutInflater.from(parent.context)
            val view = inflate(inflater, parent, R.layout.reply_location)
            parent.addView(view)
            return MessageContainerLocationVH(view)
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

        // A null fileName leaves tv_reply_location_name with whatever text it already has rather
        // than clearing it.
        fileName?.let {
            itemView.findViewById<TextView>(R.id.tv_reply_location_name).text = it
        }
    }
}
