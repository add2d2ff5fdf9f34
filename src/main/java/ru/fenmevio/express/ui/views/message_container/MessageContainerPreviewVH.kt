/*
 * Shows a quoted photo or video. After the shared binding, onBind fills in the body and a type
 * label. showAttachment either loads the Base64 preview through ImageLoader or falls back to a
 * MIME-type icon.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.chat.MessageContainerVo

class MessageContainerPreviewVH(itemView: View) :
    MessageContainerVH(itemView) {

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageContainerPreviewVH {

            val inflater = LayoutInflater.from(parent.context)
            val view = inflate(inflater, parent, R.layout.reply_preview)
            parent.addView(view)
            return MessageContainerPreviewVH(view)
        }
    }

    override fun onBind(containerVo: MessageContainerVo) {
        super.onBind(containerVo)
        showBody(containerVo.body, itemView.findViewById(R.id.tv_body))

        // Only the exact type "image" gets the photo label. Every other value, including an
        // unexpected one, is labelled as video.
        if (containerVo.type == "image") {
            itemView.findViewById<TextView>(R.id.tv_type)
                .text = itemView.context.getString(R.string.attachment_photo)
        } else {
            itemView.findViewById<TextView>(R.id.tv_type)
                .text = itemView.context.getString(R.string.attachment_video)
        }
    }

    override fun showAttachment(
        fileName: String?,
        fileMimeType: String?,
        filePreviewBase64: String?
    ) {

        // Without preview data, the MIME-type icon is centred in the view and scaled down only if
        // it is too large, never scaled up. For example, a null preview with a video MIME type
        // shows the icon that getResource picks for that type.
        if (filePreviewBase64 == null) {
            itemView.findViewById<ImageView>(R.id.iv_reply_preview).setImageResource(getResource(fileMimeType))
            itemView.findViewById<ImageView>(R.id.iv_reply_preview).scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            ImageLoader.loadImageReplyPreview(itemView.findViewById(R.id.iv_reply_preview), filePreviewBase64)
        }
    }
}
