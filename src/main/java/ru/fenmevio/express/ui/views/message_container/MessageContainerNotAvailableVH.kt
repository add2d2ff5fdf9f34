/*
 * Placeholder holder for a message container that cannot be shown. It extends
 * MessageContainerView.ViewHolder directly rather than MessageContainerVH, so it has no body or
 * attachment handling.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.MessageContainerVo
import ru.fenmevio.express.ui.views.message_container.view.MessageContainerView

class MessageContainerNotAvailableVH(itemView: View) :
    MessageContainerView.ViewHolder(itemView) {

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageContainerNotAvailableVH {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.message_container_not_available, null, false)
            parent.addView(view)
            return MessageContainerNotAvailableVH(view)
        }
    }

    /**
     * Binding does nothing, so the inflated layout looks the same for every container.
     */
    override fun onBind(containerVo: MessageContainerVo) {

    }
}
