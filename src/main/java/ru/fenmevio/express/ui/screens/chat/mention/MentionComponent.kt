/*
 * Handles a tapped user mention. For another user in a "group_chat" it builds an action popup
 * menu; otherwise it asks MentionView to show the contact directly. In the popup, the call item is
 * revealed from the user kind, the call-engine status and the flag set by updateCallOption, so
 * that flag must be set before createPopup runs. Admin and member items are then adjusted by
 * MentionMenuState, which arrives through an Rx subscription and may land after the menu is
 * already shown. Item taps go to MentionMenuClickListener, which receives this component.
 * Subscriptions are collected in disposables.
 */
package ru.fenmevio.express.ui.screens.chat.mention

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionMenuStateMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import timber.log.Timber
import unnamed.MentionMenuClickListener

/**
 * Этот класс отобажает попап меню и в зависимости от выбраннного пункта выполняет запуск цепочки действий.
 */

class MentionComponent(
    internal val chatId: String,
    private val chatType: String,
    private val mentionMenuStateMapper: MentionMenuStateMapper,
    internal val updateChatInteractor: UpdateChatInteractor,
    internal val createChatInteractor: CreateChatInteractor,
    internal val chatStarter: ChatStarter,
    private val userStateProvider: UserStateProvider,
    internal val voexCallNavigator: CallUXNavigator,
    internal val mentionView: MentionView,
    internal val chatMembersDao: ChatMembersDao,
    internal val chatsDao: ChatsDao
) {

    internal val disposables = CompositeDisposable()
    /**
     * Assigned only in the group-chat branch of createPopup; handleMentionMenuState reads it, and
     * its subscription is started only after this assignment.
     */
    internal lateinit var popupMenu: PopupMenu
    /**
     * Stays false until updateCallOption is called; while true, createPopup does not reveal the
     * call item.
     */
    private var callActive: Boolean = false

    /**
     * Builds context menu and displays it under anchor view.
     */
    fun createPopup(huid: String, userKind: String?, connType: String, view: View) {
        val thisMemberHuid = userStateProvider.getUserHuid()
        // Both checks are needed: a tap on your own mention, or any tap outside "group_chat",
        // skips the menu and opens the contact.
        val isGroupCall =  chatType == "group_chat"
        if (huid != thisMemberHuid && isGroupCall) {
            popupMenu = PopupMenu(view.context, view).apply {
                this.inflate(R.menu.mention_actions)
                val audioCallItem: MenuItem? = menu.findItem(R.id.action_audio_call)
                // The call item's label is a format string filled with the app name, read from the
                // same view's context.
                audioCallItem?.title =
                    view.context.getString(
                        R.string.chat_mention_call,
                        view.context.getString(R.string.app_name)
                    )
                setOnMenuItemClickListener(MentionMenuClickListener(this@MentionComponent, huid, connType, userKind))
            }

            val isBotx = userKind == "botx"
            val isCtsUser = userKind == "cts_user"
            val isConnected = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED

            //show 'call' only for connected callEngine
            if (!isBotx && !callActive && (isCtsUser || isConnected)) {
                popupMenu.menu?.findItem(R.id.action_audio_call)?.isVisible = true
            }

            mentionMenuStateMapper.mapMenuState(chatId, huid, userStateProvider.getUserHuid())
                .applySchedulers()
                .subscribe(::handleMentionMenuState, Timber::e)
                .addTo(disposables)

            // The menu is shown right away, without waiting for the mapped state.
            popupMenu.show()
        } else {
            mentionView.showContact(huid, connType, userKind)
        }
    }

    fun updateCallOption(isCallActive: Boolean) {
        this.callActive = isCallActive
    }

    /**
     * Items not touched here keep their resource visibility. Example: amIAdmin=false,
     * isUserPresent=true, isUserAdmin=false hides add_member, remove_admin and remove_member, and
     * sets append_to_admins hidden. A target admin always has add_member hidden, with remove_admin
     * shown only to admins.
     */
    private fun handleMentionMenuState(mentionMenuState: MentionMenuState) {
        popupMenu.menu?.let {
            if (mentionMenuState.isUserAdmin) {
                it.findItem(R.id.action_add_member)?.isVisible = false
                it.findItem(R.id.action_remove_admin)?.isVisible = mentionMenuState.amIAdmin
            } else {
                if (mentionMenuState.isUserPresent) {
                    it.findItem(R.id.action_add_member)?.isVisible = false
                    it.findItem(R.id.action_remove_admin)?.isVisible = false
                }
                it.findItem(R.id.action_append_to_admins)?.isVisible = mentionMenuState.amIAdmin
                if (!mentionMenuState.amIAdmin) {
                    it.findItem(R.id.action_remove_member)?.isVisible = false
                }
            }
        }
    }

    /**
     * andThen runs addUserToChat only after shared history is enabled, so a failure in the first
     * step skips the add. Errors are only logged. The chatId parameter shadows the property.
     */
    fun disableEncryptAndAddUser(chatId: String, huid : String) {
        updateChatInteractor.enableSharedHistoryAsync(chatId)
            .andThen(updateChatInteractor.addUserToChat(chatId, huid))
            .applyIoSchedulers()
            .subscribe({}, Timber::e)
            .addTo(disposables)
    }
}
