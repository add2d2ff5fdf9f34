/*
 * Runs the info screen of a group chat, channel or thread as an MVI fragment. Taps, menu picks and
 * context menu picks become GroupChatInfoIntent values sent with emitIntent. The view model
 * answers with full states, which renderState draws, and with one-off effects, which renderEffect
 * turns into navigation, dialogs, toasts, keyboard changes and the member context menu. Several
 * pieces of state are shared between callbacks: optionsMenu exists only between
 * onCreateOptionsMenu and onDestroyOptionsMenu, and the member list's tag carries a ShowMemberMenu
 * effect from renderEffect to the context menu callbacks. injectDependencies must run before any
 * injected field or the router is read.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.fragment_group_chat_info.*
import kotlinx.coroutines.isActive
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.utils.IdleHandler
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.core_navigation.model.RoutingDiagramData
import ru.fenmevio.express.core_navigation.model.SMSettingsData
import ru.fenmevio.express.core_navigation.model.SharedMediaData
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.views.afterTextChangedListener
import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo
import ru.fenmevio.express.ui.screens.main.MainActivity
import ru.fenmevio.express.ui.views.EncryptionBottomDialog
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import ru.fenmevio.express.ui.views.tree_view.TreeViewAdapter
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import unnamed.GroupChatInfoOffsetListener
import unnamed.GroupInfoResultListener

class GroupChatInfoFragment : BaseMviFragment<GroupChatInfoState, GroupChatInfoEffect, GroupChatInfoIntent>(R.layout.fragment_group_chat_info),
    GroupChatInfoNavigation, CallUXNavigatorView {

    /**
     * Set by the component in injectDependencies. Like every lateinit field here, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: GroupChatInfoViewModel

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    /**
     * The adapter of the member list. setupView attaches it to the RecyclerView, and renderMembers
     * replaces its data on each members render.
     */
    @Inject
    lateinit var participantsAdapter: TreeViewAdapter

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var callNavigator: CallUXNavigator

    /**
     * Non-null only between onCreateOptionsMenu and onDestroyOptionsMenu. Every menu update checks
     * it for null first, so states and effects that arrive while no menu exists change nothing in
     * the menu.
     */
    internal var optionsMenu: Menu? = null

    /**
     * Read from the holder on each access rather than cached. Navigation, result listeners and
     * result sending all go through this global router.
     */
    private val router: Router
        get() {
            return globalCiceroneHolder.globalRouter
        }

    override val screenParams: ScreenParams by lazy {
        ScreenParams()
    }

    /**
     * Kept so onDestroyView can remove the listener that setupView added to the app bar. Each new
     * view gets a new instance.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    internal var pendingAction: Runnable? = null

    override fun setupView() {
        // The toolbar icons are tinted more strongly as the bar collapses.
        offsetChangedListener = GroupChatInfoOffsetListener(this)

        abl_group_chat_info.addOnOffsetChangedListener(offsetChangedListener)
        // No tree node click or toggle is turned into an intent here.
        participantsAdapter.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean = false

            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                // do nothing
            }
        })
        // Turning nested scrolling off and stopping vertical scrolling means the outer scroll view
        // moves the list; the list does not scroll on its own.
        rv_group_chat_info_users.let {
            // Список участников прокручивается вместе с экраном, а не сам по себе
            it.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            it.adapter = participantsAdapter
            it.isFocusable = false
            it.isNestedScrollingEnabled = false
        }

        iv_group_chat_info_avatar.setDelayOnClickListener {
            emitIntent(GroupChatInfoIntent.OnViewAvatarClick)
        }

        item_join_conf.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnJoinConferenceClick)
        }
        tv_group_chat_info_description_show_full.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnShowFullDescriptionClick)
        }
        item_shared_media_first.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnSharedMediaClick)
        }
        tv_group_chat_info_join_chat.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnJoinChatClick)
        }
        // Each tap registers the listener again under the same key. onDestroy removes it, and the
        // listener ignores the value it receives.
        item_search.setOnClickListener {
            // The listener is registered before the intent is emitted, so a later result on this
            // key reaches it. The value must be a Boolean or the cast throws.
            // ReturnToChatForSearch sends true on the same key, which the listener takes once.
            router
                .setResultListener("start_with_search_key") { returnWithSearch ->
                    emitIntent(GroupChatInfoIntent.OnChatSearchClick)
                }

            emitIntent(
                GroupChatInfoIntent.OnChatSearchClick
            )
        }

        item_routing.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnRoutingClick)
        }
        val notifications = item_notifications
        // A tap on the row sends the opposite of the switch's current value, so it works as a
        // toggle. A tap on the switch itself sends the value the switch reports at the moment of
        // the tap.
        notifications.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnNotificationToggle(!notifications.switchIsChecked))
        }
        notifications.setOnSwitchClickListener {
            emitIntent(GroupChatInfoIntent.OnNotificationToggle(notifications.switchIsChecked))
        }
        item_stealth.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnStealthModeClick)
        }
        item_load_messages.setOnClickListener {
            // The intent is sent only for the ChatMember, Left and Thread states. These are the
            // same three states that updateLoadMessagesState reads a loadMessagesState from. In
            // any other state, or when there is no state yet, the tap does nothing.
            viewModel.currentState?.apply {
                if (this is GroupChatInfoState.ChatMember) {
                    emitIntent(GroupChatInfoIntent.OnLoadAllMessagesClick)
                } else if (this is GroupChatInfoState.Left) {
                    emitIntent(GroupChatInfoIntent.OnLoadAllMessagesClick)
                } else if (this is GroupChatInfoState.Thread) {
                    emitIntent(GroupChatInfoIntent.OnLoadAllMessagesClick)
                }
            }
        }
        item_add_user.setOnClickListener { emitIntent(GroupChatInfoIntent.OnAddUserClick) }

        // Input is dropped while member search is Idle. This also covers the setText("") that
        // renderMembers performs in the Idle branch, so clearing the field sends no empty search.
        // If the state is not a MembersShowState, the safe cast gives null, the Idle check is
        // false, and the text is sent.
        et_group_chat_info_search.afterTextChangedListener {
            if ((viewModel.currentState as? MembersShowState)?.memberSearchState is MemberSearchState.Idle) {
                return@afterTextChangedListener
            }

            emitIntent(GroupChatInfoIntent.OnMemberSearchInput(it.toString()))
        }
        // This checks the same three states as the load-messages row, so the cancel link only acts
        // where a load can be running.
        tv_group_chat_info_load_messages_cancel.setOnClickListener {
            viewModel.currentState?.apply {
                if (this is GroupChatInfoState.ChatMember) {
                    emitIntent(GroupChatInfoIntent.OnCancelLoadAllMessagesClick)
                } else if (this is GroupChatInfoState.Left) {
                    emitIntent(GroupChatInfoIntent.OnCancelLoadAllMessagesClick)
                } else if (this is GroupChatInfoState.Thread) {
                    emitIntent(GroupChatInfoIntent.OnCancelLoadAllMessagesClick)
                }
            }
        }

        // The four thread rows below have their visibility set in the Thread, Left and common
        // branches of renderState.
        item_threads.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnThreadsClick)
        }

        item_leave_thread.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnLeaveThreadClick)
        }

        item_clear_thread.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnDeleteAllMessagesClick)
        }

        item_join_thread.setOnClickListener {
            emitIntent(GroupChatInfoIntent.OnJoinThreadClick)
        }
    }

    /**
     * The search looks for the nearest ComponentDepsHost: first up the chain of parent fragments,
     * then the activity, then the application. If none is found, the search stops with an
     * IllegalStateException. The host's deps map must hold an entry for FeatureGroupChatInfoDeps,
     * which the component is built from and then injects into this fragment.
     */
    override fun injectDependencies() {
        // Ищем хост зависимостей: родительские фрагменты, затем активити, затем приложение
        var fragment: Fragment? = parentFragment
        while (fragment != null && fragment !is ComponentDepsHost) {
            fragment = fragment.parentFragment
        }
        // If the loop ran out of parents, fragment is null here, and the when block falls back to
        // the activity and then the application.
        val host = fragment as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity as ComponentDepsHost
                activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
        GroupChatInfoComponent.Initializer
            .init(this, host.getDeps()[FeatureGroupChatInfoDeps::class.java] as FeatureGroupChatInfoDeps)
            .inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on to permissionsHelper after the base handling, so requests made
        // through the helper get their answers.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is GroupChatInfoEffect.ShowMemberMenu -> {
                rv_group_chat_info_users.tag = effect
                registerForContextMenu(rv_group_chat_info_users)
                requireActivity().openContextMenu(rv_group_chat_info_users)
                unregisterForContextMenu(rv_group_chat_info_users)
            }

            is GroupChatInfoEffect.ShowConfirm -> {
                val titleResId = effect.titleResId
                val messageResId = effect.messageResId
                val effectIntent = effect.intent
                // Both buttons share this listener. Only BUTTON_POSITIVE sends the intent carried
                // by the effect; Cancel, or any other button, just lets the dialog close.
                val onClickListener = { _: DialogInterface, which: Int ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            emitIntent(effectIntent)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                val positiveButtonStringRes = requireContext().getString(R.string.ok)
                val negativeButtonStringRes = requireContext().getString(R.string.cancel)
                AlertDialog
                    .Builder(requireContext(), R.style.AlertDialog_Theme)
                    .setTitle(titleResId?.let { getString(it) })
                    .setMessage(messageResId)
                    .setPositiveButton(positiveButtonStringRes, onClickListener)
                    .setNegativeButton(negativeButtonStringRes, onClickListener)
                    .create()
                    .show()
            }
            is GroupChatInfoEffect.ShowDebugInfoDialog -> {
                // The message view is inflated with no parent and made selectable, so the debug
                // text can be copied out of the dialog.
                val messageText = (LayoutInflater.from(context)
                    .inflate(R.layout.view_alert_dialog_message, null, false) as TextView).apply {
                    text = effect.message
                    setTextIsSelectable(true)
                }
                AlertDialog
                    .Builder(requireActivity())
                    .setTitle(effect.title)
                    .setView(messageText)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            is GroupChatInfoEffect.UpdateOptionsMenu -> optionsMenu?.run {
                updateMenuItems(effect.currentState, this)
            }
            is GroupChatInfoEffect.ShowViewAvatarScreen -> router
                .navigateTo(
                    appScreens.chatAvatar(
                        effect.avatarInitials,
                        effect.avatar,
                        effect.avatarHash
                    )
                )
            is GroupChatInfoEffect.StartVoexCall -> {
                callNavigator.startVoExCall(effect.data)
            }
            is GroupChatInfoEffect.ReturnToActiveCall -> {
                callNavigator.returnToCall(CallType.ROOM)
            }
            is GroupChatInfoEffect.ShowMadeAdminMessage -> {
                val message = getString(R.string.group_chat_info_msg_member_is_now_admin, effect.userName)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            is GroupChatInfoEffect.ShowRemovedAdminMessage -> {
                val message = getString(R.string.group_chat_info_msg_member_is_no_longer_admin, effect.userName)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            is GroupChatInfoEffect.OpenStealthSettings -> {
                // Closing the stealth settings screen also leaves this screen.
                router.setResultListener("settings_closed_result_key", GroupInfoResultListener(this))
                router.navigateTo(appScreens.stealthModeSettings(SMSettingsData(effect.chatId)))
            }
            is GroupChatInfoEffect.OpenSharedMedia -> {
                router.navigateTo(appScreens.chatSharedMedia(SharedMediaData(effect.chatId, SharedMediaScope.CHAT.value)))
            }
            is GroupChatInfoEffect.ShowEncryptionChangeDialog -> {
                // если диалог уже показан не показываем
                if (childFragmentManager.findFragmentByTag("tag_encrypt_dialog_fragment") != null) return

                val dialog = EncryptionBottomDialog.newInstance(effect.dialogType)
                // copy keeps every other field of the default positive button and replaces only
                // its click action. Dialog types other than the two below send no intent from that
                // button.
                dialog.positiveButton = dialog.positiveButton.copy(
                    actionOnClick = {
                        // Only the turn-on and turn-off dialogs change the encryption.
                        when (effect.dialogType) {
                            EncryptDialogType.ENCRYPT_TURN_ON -> emitIntent(GroupChatInfoIntent.OnEncryptChangeConfirm(true))
                            EncryptDialogType.ENCRYPT_TURN_OFF -> emitIntent(GroupChatInfoIntent.OnEncryptChangeConfirm(false))
                            else -> Unit
                        }
                    }
                )
                // The dialog is added under the same tag that the check above looks for, so a
                // second effect shows no second dialog while the first one exists.
                dialog.show(childFragmentManager, "tag_encrypt_dialog_fragment")
            }
            is GroupChatInfoEffect.OpenUserProfile -> {
                router.navigateTo(appScreens.userProfile())
            }
            is GroupChatInfoEffect.ShowSearchKeyboard -> {
                // Focus is requested first because the soft keyboard is shown for the focused
                // search field.
                if (!et_group_chat_info_search.hasFocus()){
                    et_group_chat_info_search.requestFocus()
                }
                showKeyboard(et_group_chat_info_search)
            }
            is GroupChatInfoEffect.HideSearchKeyboard -> {
                val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The field's window token is used, so the keyboard closes for the window that
                // shows this screen.
                inputMethodManager.hideSoftInputFromWindow(et_group_chat_info_search.windowToken, 0)
            }
            is GroupChatInfoEffect.ReturnToChatForSearch -> {
                // The value true is sent under the key that the item_search click listener
                // subscribes to. The screen is then left through the activity's back handling.
                router.sendResult("start_with_search_key", true)
                requireActivity().onBackPressed()
            }
            is GroupChatInfoEffect.OpenMainScreen -> {
                // MainActivity is started on the Chats page of its navigation host, and then the
                // current activity is finished, so back does not return here.
                requireActivity().startActivity(
                    MainActivity.buildIntent(
                        requireContext(),
                        MainScreenData(
                            MainScreen.NavigationHost(MainScreenPage.Chats)
                        )
                    )
                )
                requireActivity().finish()
            }
            is GroupChatInfoEffect.OpenChatDescription -> {
                router.navigateTo(
                    appScreens.chatDescription(
                        effect.chatId,
                        effect.chatType,
                        effect.viewMode,
                        effect.canEdit,
                        effect.isOpenChat
                    )
                )
            }
            is GroupChatInfoEffect.OpenChatRoutingScreen -> {
                router.navigateTo(appScreens.chatRoutingScreen(RoutingDiagramData(effect.chatId)))
            }
            is GroupChatInfoEffect.OpenChat -> {
                router.navigateTo(effect.chatScreen)
            }
            is GroupChatInfoEffect.CloseScreen -> {
                requireActivity().onBackPressed()
            }
            is GroupChatInfoEffect.OpenContactCard -> {
                router.navigateTo(appScreens.contactCard(effect.mode))
            }
            is GroupChatInfoEffect.CloseScreenIfVisible -> {
                // The check stops an instance that is not on screen from popping whatever screen
                // is shown in its place.
                if (isVisible) {
                    requireActivity().onBackPressed()
                }
            }
            is GroupChatInfoEffect.OpenAddUserScreen -> {
                router.navigateTo(appScreens.chatAddMember(effect.chatId, effect.chatType))
            }
            is GroupChatInfoEffect.ShowEditChatScreen -> {
                router.navigateTo(appScreens.editChat(effect.groupChatSettingsData))
            }
            is GroupChatInfoEffect.ShowChatThreadsScreen -> {
                router.navigateTo(appScreens.chatThreads(effect.chatThreadsData))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Фрагмент добавляет свои пункты в меню тулбара
        setHasOptionsMenu(true)

        // При восстановлении состояния обновляем меню
        if (savedInstanceState != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        // Если скоуп вьюмодели уже завершён, закрываем экран
        if (!viewModel.viewModelScope.isActive) {
            requireActivity().onBackPressed()
            return
        }
        updateSupportActionBar(tlb_group_chat_info, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the listener that each item_search tap registers on the global router, so
        // nothing outlives the fragment under that key.
        router.removeResultListener("start_with_search_key")
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, while the app bar view is still
        // reachable. The next setupView adds a new one.
        abl_group_chat_info.removeOnOffsetChangedListener(this.offsetChangedListener)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu is cleared before inflating, so a repeat call does not add the items a second
        // time.
        menu.clear()
        this.optionsMenu = menu
        menuInflater.inflate(R.menu.group_chat_info, menu)
        // The view model is told that a menu now exists. Only after this can UpdateOptionsMenu
        // effects and class changes in renderState reach its items.
        emitIntent(GroupChatInfoIntent.OnOptionMenuCreated)
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        optionsMenu = null
    }

    /**
     * Every handled id returns true and consumes the selection. Ids not listed go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        R.id.action_edit_chat -> {
            emitIntent(GroupChatInfoIntent.OnEditChatClick)
            true
        }
        R.id.action_leave_chat -> {
            emitIntent(GroupChatInfoIntent.OnChatLeaveClick)
            true
        }
        R.id.action_delete_chat -> {
            emitIntent(GroupChatInfoIntent.OnDeleteChatClick)
            true
        }
        R.id.action_debug_info -> {
            emitIntent(GroupChatInfoIntent.OnDebugInfoClick)
            true
        }
        R.id.action_delete_messages -> {
            emitIntent(GroupChatInfoIntent.OnDeleteAllMessagesClick)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * This only sets values; it never resets them. Items not touched for a state keep what
     * inflation or an earlier call gave them; in the Left state, for example,
     * action_delete_messages keeps its previous visibility. renderState calls this only when the
     * state class changes, and the UpdateOptionsMenu effect calls it for other updates.
     */
    private fun updateMenuItems(currentState: GroupChatInfoState, menu: Menu) {
        menu.findItem(R.id.action_debug_info)?.isVisible = currentState.isDebug
        when (currentState) {
            is GroupChatInfoState.Joining -> {
                menu.findItem(R.id.action_edit_chat)?.isVisible = false
                menu.findItem(R.id.action_leave_chat)?.isVisible = false
                menu.findItem(R.id.action_delete_messages)?.isVisible = false
            }
            is GroupChatInfoState.ChatMember -> {
                // Example: a member of chat type "global" who is not in a group call sees no leave
                // item but does see delete chat. Edit is still shown if they are an admin.
                menu.findItem(R.id.action_leave_chat)?.isVisible =
                    !currentState.isGroupCall && currentState.commonInfo.chatType != "global"
                menu.findItem(R.id.action_edit_chat)?.isVisible =
                    currentState.isAdmin() && !currentState.isGroupCall
                menu.findItem(R.id.action_delete_chat)?.isVisible = currentState.commonInfo.chatType == "global"
                menu.findItem(R.id.action_delete_messages)?.isVisible = true
                // Channels use the same three items with channel wording. Titles are only changed
                // for channels, so a menu that was once retitled keeps those titles.
                if (currentState.isChannel()) {
                    menu.findItem(R.id.action_edit_chat)
                        ?.setTitle(R.string.channel_info_menu_edit_channel)
                    menu.findItem(R.id.action_leave_chat)
                        ?.setTitle(R.string.channel_info_menu_leave_channel)
                    menu.findItem(R.id.action_delete_messages)
                        ?.setTitle(R.string.channel_info_menu_delete_messages)
                }
            }
            is GroupChatInfoState.Left -> {
                menu.findItem(R.id.action_edit_chat)?.isVisible = false
                menu.findItem(R.id.action_leave_chat)?.isVisible = false
            }
            is GroupChatInfoState.Thread -> {
                menu.findItem(R.id.action_edit_chat)?.isVisible = false
                menu.findItem(R.id.action_leave_chat)?.isVisible = false
                menu.findItem(R.id.action_delete_messages)?.isVisible = false
            }
            else -> Unit
        }
        // The menu is enabled only while the main progress bar is GONE. bindProgress runs after
        // this in renderState and sets the enabled state again, so that call decides the final
        // result.
        setMenuItemsEnabled(pb_group_chat_info.visibility == View.GONE, menu)
    }

    /**
     * Every item is enabled or disabled, except the one whose id is R.id.home.
     */
    private fun setMenuItemsEnabled(value: Boolean, menu: Menu) {
        menu.forEach {
            if (it.itemId != R.id.home) {
                it.isEnabled = value
            }
        }
    }

    /**
     * This shows or hides both the progress bar and the blocking overlay. While progress shows,
     * the menu is disabled.
     */
    private fun setProgressVisible(value: Boolean) {
        pb_group_chat_info.setVisibilityState(value)
        group_chat_info_progress_block.setVisibilityState(value)
        optionsMenu?.let { setMenuItemsEnabled(!value, it) }
    }

    /**
     * Leaving a chat from here follows the same intent path as the leave item in the options menu.
     */
    override fun onLeaveChatClick() {
        emitIntent(GroupChatInfoIntent.OnChatLeaveClick)
    }

    override fun onChatMemberClick(chatMemberVo: ChatMemberVO) {
        emitIntent(GroupChatInfoIntent.OnMemberClick(chatMemberVo))
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Context menus for any other view are left to the superclass. The tag cast below relies
        // on renderEffect having stored a ShowMemberMenu on the list.
        if (v.id != rv_group_chat_info_users.id) return
        val member = (v.tag as GroupChatInfoEffect.ShowMemberMenu)
        requireActivity().menuInflater.inflate(member.menuType.menuResId, menu)

        // Only for the two admin roles does the remove item get retitled: channel wording for
        // CHANNEL_ADMIN, chat wording for GROUP_ADMIN. Other roles keep the title from the
        // inflated menu.
        when (member.userRole) {
            MemberRole.GROUP_ADMIN, MemberRole.CHANNEL_ADMIN -> {
                menu.findItem(R.id.action_remove_from_chat)?.let {
                    it.setTitle(
                        if (member.userRole == MemberRole.CHANNEL_ADMIN) {
                            R.string.group_chat_info_member_menu_remove_from_channel
                        } else {
                            R.string.group_chat_info_member_menu_remove_from_chat
                        }
                    )
                }
            }
            else -> {
                // do nothing
            }
        }

        // Each findItem is null-safe, because the inflated menu resource depends on the effect's
        // menuType and may lack these items.
        menu.findItem(R.id.action_voex_call)?.run {
            isVisible = member.voexCallVisible
            title = getString(R.string.group_chat_info_member_menu_voex_call, getString(R.string.app_name))
        }
        menu.findItem(R.id.action_set_admin)?.run {
            isVisible = member.canBeAnAdmin
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The member comes from the effect saved in the tag by the last ShowMemberMenu, so the
        // choice acts on the member whose menu was opened.
        val effect = rv_group_chat_info_users.tag as GroupChatInfoEffect.ShowMemberMenu
        val member = effect.member

        return when (item.itemId) {
            R.id.action_set_admin -> {
                emitIntent(GroupChatInfoIntent.OnMemberSetAdminClick(member))
                true
            }
            R.id.action_remove_admin -> {
                emitIntent(GroupChatInfoIntent.OnMemberUnsetAdminClick(member))
                true
            }
            R.id.action_contact_info -> {
                emitIntent(GroupChatInfoIntent.OnMemberContactClick(member))
                true
            }
            R.id.action_remove_from_chat -> {
                emitIntent(GroupChatInfoIntent.OnMemberRemove(member))
                true
            }
            R.id.action_voex_call -> {
                emitIntent(GroupChatInfoIntent.OnMemberVoexCall(member))
                true
            }
            R.id.action_send_message -> {
                emitIntent(GroupChatInfoIntent.OnMemberSendMessage(member))
                true
            }
            else -> {
                false
            }
        }

    }

    /**
     * There are three cases. Loaded hides the spinner and the cancel link and shows its own
     * loading depth. Loading shows both and has no depth, so the status line is hidden and its
     * text is null. Any other state hides both and falls back to the chat details'
     * deepestInsertedAt, if the details are loaded.
     */
    private fun updateLoadMessagesState(currentState: ChatCommonState) {
        val loadMessagesState = when (currentState) {
            is GroupChatInfoState.ChatMember -> currentState.loadMessagesState
            is GroupChatInfoState.Left -> currentState.loadMessagesState
            is GroupChatInfoState.Thread -> currentState.loadMessagesState
            else -> LoadMessagesState.NotAvailable
        }

        val chatDetails = currentState.chatDetailsState
        var deepestInsertedAt: Date? = null

        if (loadMessagesState is LoadMessagesState.Loaded) {
            pb_group_chat_info_load_messages.visibility = View.GONE
            tv_group_chat_info_load_messages_cancel.visibility = View.GONE
            deepestInsertedAt = loadMessagesState.loadingDepth
        } else if (loadMessagesState is LoadMessagesState.Loading) {
            pb_group_chat_info_load_messages.visibility = View.VISIBLE
            tv_group_chat_info_load_messages_cancel.visibility = View.VISIBLE
        } else {
            pb_group_chat_info_load_messages.visibility = View.GONE
            tv_group_chat_info_load_messages_cancel.visibility = View.GONE
            if (chatDetails is ChatDetailsState.Loaded) {
                deepestInsertedAt = chatDetails.details.deepestInsertedAt
            }
        }

        // The status line is shown only when a date was found. The text goes through TimeUtil with
        // the current locale.
        tv_group_chat_info_load_messages_status.visibility =
            if (deepestInsertedAt == null) View.GONE else View.VISIBLE

        tv_group_chat_info_load_messages_status.text = deepestInsertedAt?.let {
            getString(
                R.string.group_chat_info_load_all_messages_depth,
                TimeUtil.formatSessionTime(
                    tv_group_chat_info_load_messages_status.context,
                    localeProvider.locale,
                    it
                )
            )
        }
    }

    /**
     * This is a one-shot check. It removes itself on the first layout pass that finds the
     * description view, then compares the laid-out line count with maxLines. Example: 5 lines
     * against maxLines 3 shows the "show full" link, while 3 lines against 3 hides it. If there is
     * no layout yet, lineCount counts as 0, so the link is hidden. renderState adds the listener
     * again each time the description text changes.
     */
    private val descriptionLayoutChangeListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val view = view?.findViewById<TextView>(
                R.id.tv_group_chat_info_description_text
            )
            if (view != null) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val linesCount: Int = view.layout?.lineCount ?: 0
                val maxLines = view.maxLines

                requireView().findViewById<TextView>(R.id.tv_group_chat_info_description_show_full).visibility =
                    when {
                        linesCount > maxLines -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        }
    }

    private fun renderMembers(
        currentState: MembersShowState,
        prevState: MembersShowState?,
        userRole: MemberRole
    ) {
        val chatDetails = currentState.chatMembersState
        val searchState = currentState.memberSearchState

        // The members section is hidden for a channel thread and for a plain channel subscriber.
        // Example: chatType "channel" with CHANNEL_USER gives false; the same role in a
        // "group_chat" gives true.
        val shouldBeVisible = !(currentState.commonInfo.chatType == "channel" &&
            (currentState.commonInfo.isThread() || userRole == MemberRole.CHANNEL_USER))
        if (chatDetails is MembersState.Loaded &&
            shouldBeVisible
        ) {
            // While a new search runs, the results of the previous Searched state stay in the
            // list. Only if there were none does the list fall back to the short member list, so
            // the list does not flash back to all members between searches.
            val shortMembers: List<TreeNode> = when {
                searchState is MemberSearchState.Searched -> searchState.found
                searchState is MemberSearchState.Searching -> {
                    val foundWhileSearching =
                        (prevState?.memberSearchState as? MemberSearchState.Searched)?.found

                    foundWhileSearching ?: chatDetails.chatMembersShort
                }
                else -> chatDetails.chatMembersShort
            }

            IdleHandler().post {
                participantsAdapter.setData(shortMembers)
            }

            // When search is Idle, the icon opens search and the field is hidden and cleared. The
            // afterTextChanged guard in setupView stops that clearing from sending a query. In any
            // other search state, the icon turns into a close button that hides the keyboard and
            // cancels the search.
            if (searchState is MemberSearchState.Idle) {
                iv_group_chat_info_search_users.setImageResource(R.drawable.ic_search_blue)
                iv_group_chat_info_search_users.setOnClickListener {
                    emitIntent(GroupChatInfoIntent.OnMemberSearchClick)
                }
                et_group_chat_info_search.visibility = View.GONE
                et_group_chat_info_search.setText("")
                tv_group_chat_info_users_status.visibility = View.VISIBLE
            } else {
                iv_group_chat_info_search_users.setImageResource(R.drawable.ic_close)
                iv_group_chat_info_search_users.setOnClickListener {
                    (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view!!.windowToken, 0)
                    emitIntent(GroupChatInfoIntent.OnMemberSearchCancel)
                }
                et_group_chat_info_search.visibility = View.VISIBLE
                tv_group_chat_info_users_status.visibility = View.GONE
            }
            // The list is set visible first; for an empty result, hideMembersSection then hides it
            // again along with the header.
            rv_group_chat_info_users.visibility = View.VISIBLE
            if (shortMembers.isEmpty()) {
                hideMembersSection()
            } else {
                g_members_header.visibility = View.VISIBLE
                group_chat_info_divider_search_users.visibility = View.VISIBLE
                iv_group_chat_info_search_users.visibility = View.VISIBLE
                group_chat_info_bottom_shadow.visibility = View.VISIBLE
            }
            // The plural form is chosen by the total, and the format gets the total and the online
            // count. Example: total 12 and online 3 give quantity 12 with arguments (12, 3).
            // Threads and channels use the subscribers wording, everything else the members
            // wording.
            tv_group_chat_info_users_status.text = tv_group_chat_info_users_status.context.resources
                .getQuantityString(
                    if (currentState.commonInfo.isThread() || currentState.commonInfo.chatType == "channel") {
                        R.plurals.online_of_total_subscribers
                    } else {
                        R.plurals.online_of_total_members
                    },
                    chatDetails.membersInfo.total,
                    chatDetails.membersInfo.total,
                    chatDetails.membersInfo.online
                )
        } else {
            hideMembersSection()
        }

    }

    /**
     * This hides the shadow, header, search field and list. The search icon and divider keep
     * whatever renderMembers last set.
     */
    private fun hideMembersSection() {
        group_chat_info_bottom_shadow.visibility = View.GONE
        g_members_header.visibility = View.GONE
        et_group_chat_info_search.visibility = View.GONE
        rv_group_chat_info_users.visibility = View.GONE
    }

    private fun showKeyboard(et: View) {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(et, 0)
    }

    /**
     * renderState works in three steps. First come the parts common to every ChatCommonState:
     * avatar, title, notification switch and chat details. Then it handles the options menu when
     * the state class changes. Then it sets per-state visibility of the action rows and members,
     * and it ends with the progress binding. Every branch sets visibility explicitly, because the
     * same views are reused across state changes.
     */
    @Suppress("LongMethod")
    override fun renderState(
        newState: GroupChatInfoState,
        oldState: GroupChatInfoState?
    ) {
        if (newState is ChatCommonState) {
            val commonInfo = newState.commonInfo
            val avatar = commonInfo.avatarUrl
            val avatarInitials = commonInfo.avatarInitials
            val avatarHash = commonInfo.avatarHash

            // The full avatar is loaded only for a non-null URL that StringUtils.isEndsWithNull
            // does not reject. Otherwise a rectangle is generated from the initials and hash.
            if (avatar != null && !StringUtils.isEndsWithNull(avatar)) {
                ImageLoader.loadFullAvatar(
                    iv_group_chat_info_avatar,
                    avatar,
                    avatarInitials,
                    avatarHash
                )
            } else {
                iv_group_chat_info_avatar.setImageDrawable(
                    AvatarGenerator.generateBigRectangle(
                        requireContext(),
                        avatarInitials,
                        avatarHash,
                        false
                    )
                )
            }

            val actions = nsv_actions
            actions.visibility = View.VISIBLE

            // For a thread, the name is put into the thread title string. The same text goes to
            // both the collapsing layout and the toolbar title view.
            val chatTitle = if (commonInfo.isThread()) {
                getString(R.string.chat_toolbar_title_thread, commonInfo.name)
            } else {
                commonInfo.name
            }
            ctl_group_chat_info.title = chatTitle
            tv_toolbar_title.text = chatTitle
            iv_group_chat_info_accessory_type_icon.setTaggedImageResource(commonInfo.membersTypeIcon)

            item_notifications.setSwitchIsChecked(commonInfo.isNotificationEnabled)

            val commonInfoExists = newState is ChatCommonState
            if (commonInfoExists) {
                val chatDetailsState = newState.chatDetailsState
                // Creator and creation date are shown neither for chat type "global" nor for
                // threads.
                val shouldShowInfo =
                    newState.commonInfo.chatType != "global" && !newState.commonInfo.isThread()

                if (chatDetailsState is ChatDetailsState.Loaded) {
                    with(item_threads) {
                        // The threads row needs three things: threads that exist or are enabled,
                        // chat type "group_chat", and a state that is not left. The Joining and
                        // Left branches below hide the row again.
                        visibility =
                            if ((chatDetailsState.details.hasThreads ||
                                        newState.isThreadsEnabled()
                                    ) &&
                                newState.commonInfo.chatType == "group_chat" && !newState.isLeft()
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                    actions.visibility = View.VISIBLE
                    with(tv_group_chat_info_creator) {
                        visibility = if (chatDetailsState.details.chatCreator != null && shouldShowInfo) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // The text is set even when the view is hidden. With a null creator, the
                        // string is formatted with null and stays unseen.
                        text =
                            getString(R.string.group_chat_info_creator, chatDetailsState.details.chatCreator)
                    }
                    with(tv_group_chat_info_creation_date) {
                        visibility = if (chatDetailsState.details.chatCreationDate != null && shouldShowInfo) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        text = getString(
                            R.string.group_chat_info_creation_date,
                            chatDetailsState.details.chatCreationDate
                        )

                    }
                    if (chatDetailsState.details.description.isNotBlank()) {
                        with(tv_group_chat_info_description_title) {
                            visibility = View.VISIBLE
                            if (newState.isChannel()) {
                                setText(R.string.group_chat_info_channel_description_title)
                            } else {
                                setText(R.string.group_chat_info_description_title)
                            }
                        }
                        val description = chatDetailsState.details.description
                        with(tv_group_chat_info_description_text) {
                            // Text, the layout listener and the link handling are set only when
                            // the description actually changed, so the "show full" check runs once
                            // per new text and not on every render.
                            if (description != text) {
                                text = description
                                viewTreeObserver.addOnGlobalLayoutListener(
                                    this@GroupChatInfoFragment.descriptionLayoutChangeListener
                                )
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                            visibility = View.VISIBLE
                        }
                        cl_group_chat_info_description.visibility = View.VISIBLE
                        group_chat_info_description_shadow.visibility = View.VISIBLE
                    } else {
                        tv_group_chat_info_description_title.visibility = View.GONE
                        tv_group_chat_info_description_text.visibility = View.GONE
                        tv_group_chat_info_description_show_full.visibility = View.GONE
                        group_chat_info_description_shadow.visibility = View.GONE
                        cl_group_chat_info_description.visibility = View.GONE
                    }
                }
            }
        }

        // The menu is updated here only when the state's class changes. Example: ChatMember to
        // ChatMember is skipped, while ChatMember to Left updates it. The first state always
        // updates, because oldState is null.
        if (newState::class != oldState?.let { it::class }) {
            optionsMenu?.let { updateMenuItems(newState, it) }
        }

        when {
            newState is GroupChatInfoState.Joining -> {
                hideMembersSection()
                item_add_user.setVisibilityState(false)
                item_join_conf.visibility = View.GONE
                group_chat_info_join_conf_shadow.visibility = View.GONE
                item_search.visibility = View.VISIBLE
                item_shared_media_first.visibility = View.VISIBLE
                item_routing.visibility = View.GONE
                item_notifications.visibility = View.GONE
                item_stealth.visibility = View.GONE
                item_threads.visibility = View.GONE
                item_load_messages.visibility = View.GONE

                // The join button's label is rewritten only on entry into Joining or when the chat
                // type changes. Example: Joining "group_chat" followed by Joining "channel"
                // switches the label to the join channel string.
                val isChatTypeChanged =
                    newState.commonInfo.chatType != (oldState as? ChatCommonState)?.commonInfo?.chatType
                val isJoinChangesEffective = oldState !is GroupChatInfoState.Joining || isChatTypeChanged

                if (isJoinChangesEffective) {
                    tv_group_chat_info_join_chat.text = if (newState.commonInfo.chatType == "channel") {
                        getString(R.string.group_chat_info_open_chats_join_channel)
                    } else {
                        getString(R.string.group_chat_info_open_chats_join_chat)
                    }
                }

                tv_group_chat_info_join_chat.visibility = View.VISIBLE
                cl_group_chat_info_main_layout.setBackgroundColor(requireContext().getColorFromAttr(R.attr.darkBackgroundColor))
            }
            newState is GroupChatInfoState.ChatMember -> {
                // The conference row appears only for "group_chat" chats with the feature
                // available, and its badge shows the active conference count.
                if (newState.commonInfo.chatType == "group_chat" && newState.isConferenceFeatureAvailable) {
                    item_join_conf.visibility = View.VISIBLE
                    item_join_conf.setBadgeCounterVal(newState.activeConferenceCount)
                    group_chat_info_join_conf_shadow.visibility = View.VISIBLE
                } else {
                    item_join_conf.visibility = View.GONE
                    group_chat_info_join_conf_shadow.visibility = View.GONE
                }
                item_threads.setCounter(newState.unreadThreadsCount)

                updateLoadMessagesState(newState)

                item_routing.visibility = View.VISIBLE
                item_notifications.visibility = View.VISIBLE
                ll_text_about_inactive_chat.visibility = View.GONE
                // Loading all messages is not offered for "voex_call" chats. The Left branch keeps
                // the same rule.
                item_load_messages.visibility = if (newState.commonInfo.chatType == "voex_call") View.GONE else View.VISIBLE
                when (newState.role) {
                    MemberRole.GROUP_ADMIN -> {
                        renderMembers(
                            currentState = newState,
                            prevState = oldState as? MembersShowState,
                            userRole = newState.role
                        )
                        item_add_user.visibility =
                            if (newState.isAdmin()) View.VISIBLE else View.GONE

                        item_stealth.visibility = if (newState.stealthModeEnabled) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    // A plain group member sees the add user row only in a "voex_call" chat.
                    MemberRole.GROUP_USER -> {
                        item_add_user.setVisibilityState(newState.commonInfo.chatType == "voex_call")
                        renderMembers(
                            currentState = newState,
                            prevState = oldState as? MembersShowState,
                            userRole = newState.role
                        )
                        item_stealth.visibility = if (newState.stealthModeEnabled) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    MemberRole.CHANNEL_ADMIN -> {
                        renderMembers(
                            currentState = newState,
                            prevState = oldState as? MembersShowState,
                            userRole = newState.role
                        )
                        item_add_user.visibility =
                            if (newState.isAdmin()) View.VISIBLE else View.GONE

                        item_stealth.visibility = if (newState.stealthModeEnabled) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    // A channel subscriber sees no member list, no add user row and no routing
                    // row. The darker background matches the Joining and Left states.
                    MemberRole.CHANNEL_USER -> {
                        hideMembersSection()
                        item_add_user.setVisibilityState(false)
                        item_routing.visibility = View.GONE
                        item_stealth.visibility = if (newState.stealthModeEnabled) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        cl_group_chat_info_main_layout.setBackgroundColor(requireContext().getColorFromAttr(R.attr.darkBackgroundColor))
                    }
                    // With an unknown role, notifications, routing, stealth, shared media and
                    // members are all hidden.
                    MemberRole.UNKNOWN -> {
                        item_notifications.visibility = View.GONE
                        item_routing.visibility = View.GONE
                        item_stealth.visibility = View.GONE
                        item_shared_media_first.visibility = View.GONE
                        hideMembersSection()
                        item_add_user.setVisibilityState(false)
                    }
                }
            }
            // A left chat keeps only the load-messages row, except for "voex_call" chats, and
            // shows the inactive text with chat or channel wording.
            newState is GroupChatInfoState.Left -> {
                updateLoadMessagesState(newState)

                item_join_conf.visibility = View.GONE
                group_chat_info_join_conf_shadow.visibility = View.GONE
                item_notifications.visibility = View.GONE
                item_routing.visibility = View.GONE
                item_stealth.visibility = View.GONE
                item_search.visibility = View.GONE
                item_join_thread.visibility = View.GONE
                item_leave_thread.visibility = View.GONE
                item_clear_thread.visibility = View.GONE
                item_threads.visibility = View.GONE
                item_load_messages.visibility = if (newState.commonInfo.chatType == "voex_call") View.GONE else View.VISIBLE

                hideMembersSection()
                item_add_user.setVisibilityState(false)
                ll_text_about_inactive_chat.visibility = View.VISIBLE
                tv_text_about_inactive_chat.setText(if (newState.isChannel()) {
                    R.string.group_chat_info_text_about_inactive_channel
                } else {
                    R.string.group_chat_info_text_about_inactive_chat
                })
                cl_group_chat_info_main_layout.setBackgroundColor(requireContext().getColorFromAttr(R.attr.darkBackgroundColor))
            }
            // The subscription decides which of leave or join is shown, and whether notifications
            // are shown. Clearing and loading messages are offered only while the parent is
            // active.
            newState is GroupChatInfoState.Thread -> {
                item_leave_thread.visibility = if (newState.isSubscribed) View.VISIBLE else View.GONE
                item_join_thread.visibility = if (newState.isSubscribed) View.GONE else View.VISIBLE

                item_clear_thread.visibility = if (newState.commonInfo.parentIsActive) View.VISIBLE else View.GONE

                item_routing.visibility = View.GONE
                item_stealth.visibility = View.GONE
                item_notifications.visibility = if (newState.isSubscribed) View.VISIBLE else View.GONE
                group_chat_info_load_shadow.visibility = View.VISIBLE
                tv_text_about_inactive_chat.visibility = View.GONE
                item_load_messages.visibility =
                    if (newState.commonInfo.parentIsActive) View.VISIBLE else View.GONE

                updateLoadMessagesState(newState)
                if (newState.commonInfo.parentIsActive) {
                    // The role is passed as UNKNOWN, so visibility depends only on the channel and
                    // thread check. For a thread of a channel, the section stays hidden.
                    renderMembers(
                        currentState = newState,
                        prevState = oldState as? MembersShowState,
                        userRole = MemberRole.UNKNOWN
                    )
                } else {
                    hideMembersSection()
                }
            }
        }
        bindProgress(newState)
    }

    /**
     * Progress is shown in the StartWithId state. For a common state, it is shown while an
     * operation is IN_PROGRESS, or while a ChatMember's member list is Updating. Every other case
     * hides it, which also enables the menu again.
     */
    private fun bindProgress(state: GroupChatInfoState) {
        when {
            state is GroupChatInfoState.StartWithId -> setProgressVisible(true)
            state is ChatCommonState -> {
                if (state.operationProgress == OperationState.IN_PROGRESS ||
                    ((state as? GroupChatInfoState.ChatMember)?.chatMembersState is MembersState.Updating)
                ) {
                    setProgressVisible(true)
                } else {
                    setProgressVisible(false)
                }
            }
            else -> setProgressVisible(false)
        }
    }

    companion object {

        /**
         * The keys are public so that the reading side can use the same names as the factories
         * below.
         */
        const val GROUP_CHAT_ID_EXTRA = "group_chat_id_extra"
        const val GROUP_CHAT_START_INFO_EXTRA = "group_chat_start_info_extra"
        const val JOINING_CHAT_EXTRA = "joining_chat_extra"

        /**
         * This factory stores the parcelable start info. The one below stores only the chat id.
         * Both record whether the screen opens in joining mode, which defaults to false.
         */
        fun newFragment(
            chatInfo: ChatStartInfo,
            isJoining: Boolean = false
        ): GroupChatInfoFragment {
            val fragData = Bundle().apply {
                putParcelable(GROUP_CHAT_START_INFO_EXTRA, chatInfo)
                putBoolean(JOINING_CHAT_EXTRA, isJoining)
            }

            return GroupChatInfoFragment().apply {
                arguments = fragData
            }
        }

        fun newFragment(chatId: String, isJoining: Boolean = false): GroupChatInfoFragment {
            val fragData = Bundle().apply {
                putString(GROUP_CHAT_ID_EXTRA, chatId)
                putBoolean(JOINING_CHAT_EXTRA, isJoining)
            }
            return GroupChatInfoFragment().apply {
                arguments = fragData
            }
        }
    }
}
