/*
 * Shows a quoted voice message: the shared header from the base class plus an optional body line,
 * with no attachment preview.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.reply_voice.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.MessageContainerVo

class MessageContainerVoiceVH(itemView: View) : MessageContainerVH(itemView) {
    override fun onBind(containerVo: MessageContainerVo) {
        super.onBind(containerVo)
        with (itemView) {
            showBody(containerVo.body, tv_body)
        }
    }

    override fun showAttachment(fileName: String?, fileMimeType: String?, filePreviewBase64: String?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageContainerVoiceVH {
            // The view is added to parent here. The Adapter's removeAllViews call on the next
            // assignment is what clears it.
            val insertedView = inflate(LayoutInflater.from(parent.context), parent, R.layout.reply_voice)
            parent.addView(insertedView)
            return MessageContainerVoiceVH(insertedView)
        }
    }
}
