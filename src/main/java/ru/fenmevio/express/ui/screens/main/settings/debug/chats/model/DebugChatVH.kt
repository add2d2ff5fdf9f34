/*
 * Binds one chat into a debug list row and handles taps on it. onBind must run before
 * getFullContent or onDebugItemClick, because both read the lateinit chat that onBind sets. A row
 * click reloads the chat by its id through GetChatInteractor and shows the loaded object's text in
 * a DebugListItemDialog. The events icon passes the chat id and name to the navigation. Each
 * reload subscription is added to disposables.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugListItemDialog
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.DebugChatsNavigation

import timber.log.Timber

class DebugChatVH(itemView: View, context: Context,
                  val navigation: DebugChatsNavigation,
                  val getChatInteractor: GetChatInteractor) : DebugVH(itemView, context) {

    /**
     * Set by onBind and replaced on each rebind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chat: ChatListVO.Chat

    /**
     * Collects the subscription made by each onDebugItemClick.
     */
    val disposables = CompositeDisposable()

    override fun getFullContent(): String {
        return chat.toString()
    }

    fun onBind(chatVO: ChatListVO.Chat, position: Int) {
        this.chat = chatVO

        itemView.findViewById<TextView>(R.id.tv_debug_item_title).text = chatVO.nameAvatarMeta.name()
        // The position shown is the adapter position that the delegate passes in, so the subtitle
        // changes when the row is reused for another index.
        itemView.findViewById<TextView>(R.id.tv_debug_item_subtitle).text = context.getString(R.string.debug_list_item, position, chatVO.nameAvatarMeta.name())

        // The listener captures chatVO from this bind, and a rebind replaces it, so the icon
        // always opens events for the current chat.
        itemView.findViewById<ImageView>(R.id.iv_debug_item_chat_events).setOnClickListener { navigation.showChatEvents(chatVO.chatId, chatVO.nameAvatarMeta.name()) }
    }

    override fun onDebugItemClick() {
        // Fetches a fresh copy by id rather than showing the bound snapshot; on error Timber::e
        // logs it and no dialog appears.
        getChatInteractor.getById(chat.chatId).applySchedulers().subscribe({ chatVO ->
            DebugListItemDialog(context, chatVO.toString()).show()

        }, Timber::e).addTo(disposables)
    }

    companion object {
        fun create(parent: ViewGroup, context: Context,
                   navigation: DebugChatsNavigation,
                   getChatInteractor: GetChatInteractor): DebugChatVH {
            return DebugChatVH(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_debug_button, parent, false),
                context,
                navigation,
                getChatInteractor
            )
        }
    }

}
