/*
 * Shows a quoted contact message inside a message container. newInstance inflates the
 * reply_contact layout and adds it to the parent at once. Binding runs the shared
 * MessageContainerVH.onBind first, then puts the body into tv_body. In this container the fileName
 * argument of showAttachment carries the contact's name, which drives both the grey circle avatar
 * and the name label.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.data.model.chat.MessageContainerVo

class MessageContainerContactVH(itemView: View) :
    MessageContainerVH(itemView) {

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageContainerContactVH {

            val inflater = LayoutInflater.from(parent.context)
            val view = inflate(inflater, parent, R.layout.reply_contact)
            parent.addView(view)
            return MessageContainerContactVH(view)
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

        // The dimension resource is converted to whole pixels before it is passed to
        // AvatarGenerator, so the circle is generated at that pixel size.
        val avatarSize: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.avatar_width_small)
        itemView.findViewById<ImageView>(R.id.iv_reply_contact_image)
            .setImageDrawable(AvatarGenerator.generateGreyCircle(itemView.context, fileName, avatarSize))

        itemView.findViewById<TextView>(R.id.tv_reply_contact_name).text = fileName
    }
}
