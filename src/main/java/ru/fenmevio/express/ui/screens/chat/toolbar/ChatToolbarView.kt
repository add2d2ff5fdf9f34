/*
 * A custom chat toolbar that draws a chat screen state and turns taps and menu picks into
 * ChatIntent.Toolbar events for whichever owner is attached. The owner calls attach to supply the
 * back callback, the intent handler and a MenuInflater, and setMenu once the options menu exists.
 * After that, each renderState call compares the new meta and state with the previous ones. It
 * redraws only what changed across three modes: the normal chat header, the selected-messages bar
 * and the message search bar. It then rebuilds the options menu when needed. The subtitle fades
 * through one shared animator field, which lets a later call cancel an animation still running.
 */
package ru.fenmevio.express.ui.screens.chat.toolbar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnCancel

import kotlinx.android.synthetic.main.activity_chat_view_toolbar.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.dpToPx
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.extensions.setTaggedCompoundDrawablesWithIntrinsicBounds
import ru.fenmevio.express.ui.screens.chat.ChatBaseMeta
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMenuState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarSubtitle
import ru.fenmevio.express.ui.screens.chat.ChatToolbarType

/**
 * Works only between attach and detach: outside that window, taps and menu picks are dropped
 * because the handler is null.
 */
class ChatToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view itself, so the synthetic view ids below resolve
     * against the toolbar's own children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.activity_chat_view_toolbar, this, true)
        // Zero inset keeps the logo and title tight against the navigation area instead of leaving
        // the default gap.
        toolbar_chat.setContentInsetStartWithNavigation(0)
        iv_back_button.setOnClickListener { onBackPressedCallback?.invoke() }
        // The logo, title and subtitle all send the same OnToolbarClick, so the whole header acts
        // as one tap target.
        iv_toolbar_logo.setOnClickListener { handleIntent(ChatIntent.Toolbar.OnToolbarClick) }
        tv_toolbar_title.setOnClickListener { handleIntent(ChatIntent.Toolbar.OnToolbarClick) }
        tv_toolbar_subtitle.setOnClickListener { handleIntent(ChatIntent.Toolbar.OnToolbarClick) }
    }

    // The search container lives in a ViewStub and is inflated on first access
    private val searchMessagesContainer by lazy {
        // The stub is inflated on the first access, and the container is then looked up by id.
        // After that the lazy value is reused, so the stub is never inflated twice.
        vs_search_messages_stub.inflate()
        findViewById<ConstraintLayout>(R.id.cl_search_messages_container)
    }

    /**
     * Also invoked by the close button of the selected-messages bar, so back and close go through
     * the same callback.
     */
    internal var onBackPressedCallback: (() -> Unit)? = null

    private var intentHandler: ((ChatIntent.Toolbar) -> Unit)? = null

    private var menuInflater: MenuInflater? = null

    private var menu: Menu? = null

    /**
     * Holds the last subtitle animation that was started, so animateSubtitle can cancel it when
     * the opposite direction is requested mid-animation.
     */
    private var subtitleAnimator: Animator? = null

    /**
     * Forwards to the attached handler; the call is silently dropped when nothing is attached.
     */
    internal fun handleIntent(intent: ChatIntent.Toolbar) {
        intentHandler?.invoke(intent)
    }

    private fun hideSearchToolbar() {
        // The first call here inflates the search stub, even when the user never opened search,
        // because the Chat branch calls this on entry.
        searchMessagesContainer.visibility = View.GONE
        // Clears the query without submitting it, so no submit event is fired while hiding.
        findViewById<SearchView>(R.id.sv_search_messages).setQuery("", false)
    }

    private fun hideSelectedMessagesToolbar() {
        iv_close_selected_menu.visibility = View.GONE
        tv_number_selected_messages.visibility = View.GONE
        tv_number_selected_messages.visibility = View.GONE
    }

    private fun hideDefaultToolbar() {
        iv_back_button.visibility = View.GONE
        tv_toolbar_title.visibility = View.GONE
        iv_toolbar_logo.visibility = View.GONE
        // The subtitle is faded out rather than switched off, so it goes through the same cancel
        // logic as any other subtitle change.
        animateSubtitle(false)
        tv_badges.visibility = View.GONE
    }

    /**
     * Slides the title and fades the subtitle together over 200 ms. Appearing moves the title from
     * 8dp down to 0 while alpha goes from 0 to 1; disappearing does the reverse.
     */
    private fun animateSubtitle(appear: Boolean) {
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.interpolator = LinearInterpolator()

        val titleAnimator = ValueAnimator.ofFloat(
            if (appear) 8f.dpToPx() else 0f.dpToPx(),
            if (appear) 0f.dpToPx() else 8f.dpToPx()
        )
        titleAnimator.addUpdateListener { animator ->
            tv_toolbar_title.translationY = animator.animatedValue as Float
        }

        val alphaAnimator = ValueAnimator.ofFloat(if (appear) 0f else 1f, if (appear) 1f else 0f)
        alphaAnimator.addUpdateListener { animator ->
            tv_toolbar_subtitle.alpha = animator.animatedValue as Float
        }

        animatorSet.playTogether(titleAnimator, alphaAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Visibility is switched at the start, so once an animation begins the view
                // already reports its target visibility. The guards below depend on this.
                tv_toolbar_subtitle.visibility = if (appear) VISIBLE else INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                // A cancelled animation puts visibility back to what it was before it started:
                // INVISIBLE for an interrupted appear, VISIBLE for an interrupted hide.
                tv_toolbar_subtitle.visibility = if (appear) INVISIBLE else VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Visibility is read before any cancel, so the checks below see the state the running
        // animation set at its start.
        val beforeAnimationState = tv_toolbar_subtitle.visibility
        if (subtitleAnimator?.isStarted == true) {
            // Only an opposite-direction request interrupts. For example, hiding while an appear
            // runs sees VISIBLE and cancels, but a second appear during an appear also sees
            // VISIBLE and falls through to the early return.
            if ((appear && beforeAnimationState == INVISIBLE) || (!appear && beforeAnimationState == VISIBLE)) {
                // Start the new animation once the running one has been cancelled
                subtitleAnimator?.doOnCancel { animatorSet.start() }
                subtitleAnimator?.cancel()
            }
        }
        // Hiding goes ahead only from VISIBLE, and showing only from INVISIBLE or GONE; any other
        // call is a no-op.
        if ((!appear && beforeAnimationState != VISIBLE) || (appear && beforeAnimationState == VISIBLE)) return
        subtitleAnimator = animatorSet
        animatorSet.start()
    }

    private fun renderAvatar(chatType: String?, avatar: String?, avatarInitials: String?, avatarHash: String?) {
        iv_toolbar_logo.visibility = VISIBLE
        // Notes chats get a generated avatar; every other type loads a round avatar from the URL,
        // initials and hash.
        if (chatType == "notes") {
            iv_toolbar_logo.setImageDrawable(AvatarGenerator.generateForNotesChat(context))
        } else {
            ImageLoader.loadCircleHashAvatar(iv_toolbar_logo, avatar, avatarInitials, avatarHash)
        }
    }

    fun setMenu(menu: Menu) {
        // The menu is stored for the next renderState. Reporting OnCreateOptionsMenu lets the
        // owner respond to the new menu.
        this.menu = menu
        handleIntent(ChatIntent.Toolbar.OnCreateOptionsMenu)
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each known item id is mapped to one intent; both open-in-parent ids share
        // OpenMessageInParentChat.
        val intent = when (item.itemId) {
            R.id.action_room_call -> ChatIntent.Toolbar.OnCallClick
            R.id.action_routing -> ChatIntent.Toolbar.OnRoutingClick
            R.id.action_message_reply -> ChatIntent.Toolbar.OnReplyClick
            R.id.action_message_personal_reply -> ChatIntent.Toolbar.OnPersonalReplyClick
            R.id.action_message_forward -> ChatIntent.Toolbar.OnForwardClick
            R.id.action_save_message -> ChatIntent.Toolbar.OnSaveMessageClick
            android.R.id.copy -> ChatIntent.Toolbar.OnCopyClick
            R.id.action_message_edit -> ChatIntent.Toolbar.OnEditClick
            R.id.action_message_delete -> ChatIntent.Toolbar.OnDeleteClick
            R.id.action_save_to -> ChatIntent.Toolbar.OnSaveClick
            R.id.action_debug_info -> ChatIntent.Toolbar.OnDebugClick
            R.id.action_start_thread -> ChatIntent.Toolbar.OnCreateThreadClick
            R.id.action_open_message_in_parent_chat,
            R.id.action_open_message_in_parent_channel -> ChatIntent.Toolbar.OpenMessageInParentChat
            R.id.action_attachment_share -> ChatIntent.Toolbar.OnShareClick
            R.id.action_pin_message -> ChatIntent.Toolbar.OnPinMessageClick
            R.id.action_message_info -> ChatIntent.Toolbar.OnMessageInfoClick
            R.id.action_open_call_chat -> ChatIntent.Toolbar.OnOpenCallChatMenuItemClick
            else -> return false
        }
        handleIntent(intent)
        // True tells the host the selection was consumed.
        return true
    }

    fun attach(
        onBackPressed: () -> Unit,
        intentHandler: (ChatIntent.Toolbar) -> Unit,
        menuInflater: MenuInflater
    ) {
        // Replaces any earlier callbacks; calling attach twice keeps only the latest.
        this.onBackPressedCallback = onBackPressed
        this.intentHandler = intentHandler
        this.menuInflater = menuInflater
    }

    /**
     * Drops every callback and reference taken in attach and setMenu, plus the stored animator, so
     * the view holds nothing from its owner.
     */
    fun detach() {
        onBackPressedCallback = null
        intentHandler = null
        menuInflater = null
        menu = null
        subtitleAnimator = null
    }

    fun renderState(
        newBaseMeta: ChatBaseMeta,
        oldBaseMeta: ChatBaseMeta?,
        newState: ChatToolbarState,
        oldState: ChatToolbarState?,
        forceRenderState: Boolean
    ) {
        // Redraws only when the meta or state differs from the last render, or when the caller
        // forces it, for example after the view was recreated.
        if (newBaseMeta != oldBaseMeta || newState != oldState || forceRenderState) {
            val toolbarState = newState.type
            val optionsMenu = menu
            when (toolbarState) {
                is ChatToolbarType.Chat -> {
                    // True on the first render (oldState null) or on a return from another mode;
                    // this restores the full header, not just the changed fields.
                    val shouldRenderMenu = oldState?.type !is ChatToolbarType.Chat
                    if (shouldRenderMenu) {
                        iv_back_button.visibility = View.VISIBLE
                        hideSelectedMessagesToolbar()
                        hideSearchToolbar()
                        tv_toolbar_title.setTaggedCompoundDrawablesWithIntrinsicBounds(newState.toolbarTitleIcon, 0, 0, 0)
                    }
                    // Threads show the unsubscribed icon while inactive, and other chats show the
                    // shared icon when history is shared. Neither icon is reset when switching
                    // between the two.
                    if (newBaseMeta.isThread) {
                        iv_unsubscribed_thread.visibility = if (newBaseMeta.isActive) View.GONE else View.VISIBLE
                    } else {
                        iv_shared_chat.visibility = if (newBaseMeta.sharedHistory) VISIBLE else GONE
                    }
                    // A new name also reloads the avatar; otherwise the avatar is reloaded only
                    // when the avatar, initials or members type changed, or on mode entry.
                    if (newBaseMeta.name != oldBaseMeta?.name || shouldRenderMenu) {
                        tv_toolbar_title.visibility = View.VISIBLE
                        tv_toolbar_title.text = if (newBaseMeta.isThread) context.getString(R.string.chat_toolbar_title_thread, newBaseMeta.name) else newBaseMeta.name
                        renderAvatar(newBaseMeta.chatType, newBaseMeta.avatar, newBaseMeta.avatarInitials, newBaseMeta.avatarHash)
                    } else if (newBaseMeta.avatar != oldBaseMeta?.avatar ||
                        newBaseMeta.membersType != oldBaseMeta?.membersType ||
                        shouldRenderMenu ||
                        newBaseMeta.avatarInitials != oldBaseMeta?.avatarInitials
                    ) {
                        renderAvatar(newBaseMeta.chatType, newBaseMeta.avatar, newBaseMeta.avatarInitials, newBaseMeta.avatarHash)
                    }
                    // Notes chats never show a subtitle, so it is faded out whatever its text.
                    if (newBaseMeta.chatType == "notes") {
                        animateSubtitle(false)
                    } else {
                        if (newState.subtitle != oldState?.subtitle || shouldRenderMenu) {
                            val subtitle = newState.subtitle.typing
                            val status = newState.subtitle.status
                            // Priority: connecting beats typing, typing beats loading, and only
                            // then does the chat status decide. While connecting, a typing name is
                            // never shown.
                            val subtitleText = when {
                                newState.subtitle.connecting -> context.getString(R.string.connection_indicator_connecting)
                                subtitle != null -> {
                                    if (subtitle.name != null) {
                                        context.getString(subtitle.typingString, subtitle.name)
                                    } else {
                                        context.getString(subtitle.typingString)
                                    }
                                }
                                newState.subtitle.loading -> context.getString(R.string.chat_toolbar_syncing_data)
                                else -> {
                                    when (status) {
                                        is ChatToolbarSubtitle.Status.Idle -> ""
                                        is ChatToolbarSubtitle.Status.BotX -> context.getString(R.string.contact_card_bot)
                                        is ChatToolbarSubtitle.Status.ChannelStatus -> {
                                            // The member count is passed both as the plural
                                            // quantity and as the format argument, so 3 picks the
                                            // plural form for 3 and prints "3" in it.
                                            context.resources.getQuantityString(
                                                R.plurals.channel_subscriber,
                                                status.members,
                                                status.members
                                            )
                                        }
                                        is ChatToolbarSubtitle.Status.GroupChatStatus -> {
                                            context.resources.getQuantityString(
                                                R.plurals.group_chat_member,
                                                status.members,
                                                status.members
                                            )
                                        }
                                        is ChatToolbarSubtitle.Status.OneToOneChatStatus -> status.status
                                    }
                                }
                            }
                            tv_toolbar_subtitle.text = subtitleText
                            // An empty text, such as the Idle status, fades the subtitle out; any
                            // text fades it in.
                            animateSubtitle(subtitleText.isNotEmpty())
                        }
                    }
                    // A null oldState always renders the badge. For example, count 12 shows the
                    // more-than-nine string, 5 shows "5", and 0 hides the badge.
                    if (oldState == null || newState.badgeCount != oldState.badgeCount || shouldRenderMenu) {
                        if (newState.badgeCount > 0) {
                            tv_badges.visibility = View.VISIBLE
                            tv_badges.text = if (newState.badgeCount > 9) context.getText(R.string.chat_more_than_nine) else newState.badgeCount.toString()
                        } else {
                            tv_badges.visibility = View.GONE
                        }
                    }
                }

                is ChatToolbarType.SelectedMessages -> {
                    // Entry into selection mode replaces the header with the close button and the
                    // counter; later renders update only the count.
                    val shouldRenderSelectedMessageMenu = oldState?.type !is ChatToolbarType.SelectedMessages
                    if (shouldRenderSelectedMessageMenu) {
                        hideDefaultToolbar()
                        hideSearchToolbar()
                        iv_close_selected_menu.visibility = View.VISIBLE
                        // The close listener is set on every entry; setting it again just replaces
                        // the previous one.
                        iv_close_selected_menu.setOnClickListener { onBackPressedCallback?.invoke() }
                        tv_number_selected_messages.visibility = View.VISIBLE
                    }
                    // On entry the old type is not SelectedMessages, so the cast gives null and
                    // differs from any count. Moving from Chat to SelectedMessages with 3 selected
                    // sets "3".
                    if ((oldState?.type as? ChatToolbarType.SelectedMessages)?.selectedCount != toolbarState.selectedCount) {
                        tv_number_selected_messages.text = toolbarState.selectedCount.toString()
                    }
                }

                is ChatToolbarType.Search -> {
                    // Listeners and focus are set up only on entry into search, so later renders
                    // do not reset them.
                    val needToCallSearchListener = oldState?.type !is ChatToolbarType.Search
                    if (needToCallSearchListener) {
                        hideDefaultToolbar()
                        searchMessagesContainer.visibility = VISIBLE
                        findViewById<SearchView>(R.id.sv_search_messages).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            override fun onQueryTextChange(newText: String): Boolean {
                                handleIntent(ChatIntent.Toolbar.OnSearchText(newText))
                                // Returning false leaves the SearchView's default handling in
                                // place; each text change is reported as OnSearchText.
                                return false
                            }

                            override fun onQueryTextSubmit(query: String): Boolean {
                                return false
                            }
                        })
                        findViewById<SearchView>(R.id.sv_search_messages).requestFocus()
                        findViewById<ImageView>(R.id.iv_close_search).setOnClickListener { handleIntent(ChatIntent.Toolbar.OnSearchClose) }
                        // Hiding selection runs after the search bar is shown, so both bars are
                        // never visible together once this block ends.
                        hideSelectedMessagesToolbar()
                    }
                    // Restores a saved query only on entry. setQuery updates the text the listener
                    // installed above watches, so the restored text is reported as OnSearchText.
                    if (needToCallSearchListener && !toolbarState.text.isNullOrBlank()) findViewById<SearchView>(R.id.sv_search_messages).setQuery(toolbarState.text, true)
                }
            }

            // The menu resource comes from the toolbar type, so a mode switch can swap the whole
            // menu.
            val menuResource = newState.type.menuRes
            val oldMenuResource = oldState?.type?.menuRes

            // Rebuilt when the resource, type or menu state changes, or on force. Clearing first
            // stops a second inflate from adding duplicate items.
            if (menuResource != oldMenuResource || newState.type != oldState?.type || newState.menuState != oldState?.menuState || forceRenderState) {
                optionsMenu?.clear()
                // Inflation needs both the menu from setMenu and a resource; a type with no
                // resource ends with an empty menu.
                if (optionsMenu != null && menuResource != null) {
                    menuInflater?.inflate(menuResource, optionsMenu)
                    // Each lookup is null-safe because one resource may lack some of these items;
                    // missing ids are skipped.
                    optionsMenu.findItem(R.id.action_routing)?.isVisible = newState.menuState.routingVisible
                    optionsMenu.findItem(R.id.action_call)?.isVisible = newState.menuState.callItemVisible
                    optionsMenu.findItem(R.id.action_call)?.isEnabled = newState.menuState.callItemsActive
                    optionsMenu.findItem(R.id.action_room_call)?.isVisible = newState.menuState.roomCallItemVisible
                    optionsMenu.findItem(R.id.action_room_call)?.isEnabled = newState.menuState.roomCallItemsActive
                    optionsMenu.findItem(R.id.action_vinteo_call)?.isVisible = newState.menuState.vinteoCallItemsVisible
                    optionsMenu.findItem(R.id.action_vinteo_call)?.isEnabled = newState.menuState.vinteoCallItemsActive
                    optionsMenu.findItem(R.id.action_message_forward)?.isVisible = newState.menuState.forwardVisible
                    optionsMenu.findItem(R.id.action_save_message)?.isVisible = newState.menuState.saveToNotesVisible
                    optionsMenu.findItem(R.id.action_message_reply)?.isVisible = newState.menuState.replyVisible
                    optionsMenu.findItem(R.id.action_message_personal_reply)?.isVisible = newState.menuState.personalReplyVisible
                    optionsMenu.findItem(android.R.id.copy)?.isVisible = newState.menuState.copyVisible
                    optionsMenu.findItem(R.id.action_message_edit)?.isVisible = newState.menuState.editVisible
                    optionsMenu.findItem(R.id.action_message_delete)?.isVisible = newState.menuState.deleteVisible
                    optionsMenu.findItem(R.id.action_save_to)?.isVisible = newState.menuState.saveVisible
                    optionsMenu.findItem(R.id.action_message_info)?.isVisible = newState.menuState.infoVisible
                    optionsMenu.findItem(R.id.action_debug_info)?.isVisible = newState.menuState.debugVisible
                    optionsMenu.findItem(R.id.action_attachment_share)?.isVisible = newState.menuState.attachmentShareVisible
                    optionsMenu.findItem(R.id.action_start_thread)?.isVisible = newState.menuState.startThread
                    optionsMenu.findItem(R.id.action_open_message_in_parent_chat)?.isVisible = newState.menuState.openMessageInParentChat
                    optionsMenu.findItem(R.id.action_open_message_in_parent_channel)?.isVisible = newState.menuState.openMessageInParentChannel

                    // The pin item is shown only when pinning is allowed and a pin type is set,
                    // and its title then says either pin or unpin. Every other case hides it.
                    if (newState.menuState.isPinActionAllowed) {
                        when (newState.menuState.pinType) {
                            ChatMenuState.PinType.PIN -> {
                                optionsMenu.findItem(R.id.action_pin_message)?.setTitle(R.string.chat_toolbar_menu_pin_message)
                                optionsMenu.findItem(R.id.action_pin_message)?.isVisible = true
                            }
                            ChatMenuState.PinType.UNPIN -> {
                                optionsMenu.findItem(R.id.action_pin_message)?.setTitle(R.string.chat_toolbar_menu_unpin_message)
                                optionsMenu.findItem(R.id.action_pin_message)?.isVisible = true
                            }
                            else -> {
                                optionsMenu.findItem(R.id.action_pin_message)?.isVisible = false
                            }
                        }
                    } else {
                        optionsMenu.findItem(R.id.action_pin_message)?.isVisible = false
                    }

                    optionsMenu.findItem(R.id.action_open_call_chat)?.isVisible = newState.menuState.openCallChat
                } else {
                    // Reached when no menu is stored yet or the type has no resource, so the
                    // toolbar's own menu is emptied directly.
                    toolbar_chat.menu.clear()
                }
            }
        }
    }
}
