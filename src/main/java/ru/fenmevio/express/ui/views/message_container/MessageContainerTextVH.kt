/*
 * Shows a quoted text message whose body can be capped at a number of lines chosen by the caller.
 * The cap is set once in newInstance, before any binding, and holds for every later onBind.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.MessageContainerVo
import ru.fenmevio.express.emoji.view.EmojiTextView

class MessageContainerTextVH private constructor(view: View) : MessageContainerVH(view) {

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup, maxLinesForBody: Int): MessageContainerTextVH {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.reply_text, null, false)
            parent.addView(view)

            // The private constructor forces creation through here, so every text holder gets its
            // maxLines applied. For example, passing 2 limits the quoted body to two lines.
            view.findViewById<EmojiTextView>(R.id.tv_body).maxLines = maxLinesForBody

            return MessageContainerTextVH(view)
        }
    }

    override fun onBind(containerVo: MessageContainerVo) {
        super.onBind(containerVo)

        showBody(containerVo.body, itemView.findViewById(R.id.tv_body))

    }

    /**
     * Text replies have no attachment, so this stays empty.
     */
    override fun showAttachment(
        fileName: String?,
        fileMimeType: String?,
        filePreviewBase64: String?
    ) {
    }
}
