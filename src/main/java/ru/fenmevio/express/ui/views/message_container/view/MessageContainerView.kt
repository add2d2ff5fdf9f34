/*
 * Hosts one quoted message inside fl_container through the nested Adapter. setAdapter gives the
 * Adapter the container and the subclass's line limit. Each later assignment to containerVo clears
 * the container, picks a holder from the message type string, and binds it. Subclasses supply the
 * layout through init and the line limit through maxLinesForText.
 */
package ru.fenmevio.express.ui.views.message_container.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import kotlinx.android.synthetic.main.reply_view.view.*

import ru.fenmevio.express.data.model.chat.MessageContainerVo
import ru.fenmevio.express.ui.views.message_container.MessageContainerContactVH
import ru.fenmevio.express.ui.views.message_container.MessageContainerEndCallVH
import ru.fenmevio.express.ui.views.message_container.MessageContainerFileVH
import ru.fenmevio.express.ui.views.message_container.MessageContainerLocationVH
import ru.fenmevio.express.ui.views.message_container.MessageContainerPreviewVH
import ru.fenmevio.express.ui.views.message_container.MessageContainerTextVH
import ru.fenmevio.express.ui.views.message_container.MessageContainerVH
import ru.fenmevio.express.ui.views.message_container.MessageContainerVoiceVH

abstract class MessageContainerView : FrameLayout {
    /**
     * init is called from this superclass constructor, before subclass property initializers run,
     * so implementations should use only the given context.
     */
    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(context)
    }

    abstract fun init(context: Context)

    fun showCancelButton() {
        iv_cancel.visibility = View.VISIBLE
    }

    fun hideCancelButton() {
        iv_cancel.visibility = View.GONE
    }

    /**
     * Must run before containerVo is assigned. The limit is copied only once, here, and the setter
     * builds no views while the container is unset.
     */
    fun setAdapter(adapter: Adapter) {
        adapter.setContainer(fl_container)
        adapter.maxLineForBody = maxLinesForText
    }

    abstract val maxLinesForText: Int

    fun setOnCancelListener(onClickListener: (() -> Unit)?) {
        // A null callback still leaves a click handler installed, and that handler does nothing.
        iv_cancel.setOnClickListener { onClickListener?.invoke() }
    }

    class Adapter {
        private var container: ViewGroup? = null

        fun setContainer(container: ViewGroup) {
            this.container = container
        }

        /**
         * Default limit until setAdapter overwrites it. It is read each time a text holder is
         * created.
         */
        var maxLineForBody = 3

        var containerVo: MessageContainerVo? = null
            set(value) {
                field = value
                // With no container, the value is only stored. Calling setContainer later does not
                // replay it.
                container?.let { container ->
                    container.removeAllViews()
                    // Text and link share the text holder, which is the only holder given the line
                    // limit. All call outcomes map to the end-call holder, and image and video
                    // share the preview holder. An unknown or null type yields null, which leaves
                    // the container empty.
                    val vh: MessageContainerVH? = when(containerVo?.type) {
                        "text"                        -> MessageContainerTextVH.newInstance(container, maxLineForBody)
                        "personal_incoming_declined"  -> MessageContainerEndCallVH.newInstance(container)
                        "personal_outgoing" -> MessageContainerEndCallVH.newInstance(container)
                        "link" -> MessageContainerTextVH.newInstance(container, maxLineForBody)
                        "personal_incoming" -> MessageContainerEndCallVH.newInstance(container)
                        "group" -> MessageContainerEndCallVH.newInstance(container)
                        "image" -> MessageContainerPreviewVH.newInstance(container)
                        "video" -> MessageContainerPreviewVH.newInstance(container)
                        "voice" -> MessageContainerVoiceVH.newInstance(container)
                        "personal_incoming_missed" ->  MessageContainerEndCallVH.newInstance(container)
                        "personal_outgoing_missed" -> MessageContainerEndCallVH.newInstance(container)
                        "document" -> MessageContainerFileVH.newInstance(container)
                        "contact" -> MessageContainerContactVH.newInstance(container)
                        "personal_outgoing_declined" -> MessageContainerEndCallVH.newInstance(container)
                        "location" -> MessageContainerLocationVH.newInstance(container)
                        else                          -> null
                    }

                    containerVo?.let { vh?.onBind(it) }
                }

            }
    }

    abstract class ViewHolder(val itemView: View) {
        abstract fun onBind(containerVo: MessageContainerVo)
    }
}
