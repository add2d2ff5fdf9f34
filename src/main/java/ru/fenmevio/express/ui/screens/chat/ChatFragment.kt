/*
 * Runs one chat screen in MVI style. The base fragment hands each new ChatState to renderState and
 * each one-shot effect to renderEffect, while user actions go back to the injected ChatViewModel
 * as ChatIntent values through emitIntent. renderState redraws only the parts whose slice of state
 * changed; a null old state means the first render, so every block runs. renderEffect turns
 * effects into navigation, dialogs, toasts, snackbars and popups. Child views are attached in
 * setupView and detached in onDestroyView, and the cached animators are dropped there too.
 * Attachments go from the menu, through permissions and the picker, back into onActivityResult and
 * onRouterResult, and then out as send intents.
 */
package ru.fenmevio.express.ui.screens.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.soldebex.richeditor.Util
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_chat.*
import kotlinx.android.synthetic.main.view_stickers_suggestion.view.*
import kotlinx.coroutines.isActive
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.extensions.ellipsizeMiddle
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.core_base.utils.IdleHandler
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_navigation.model.GroupChatInfoStart
import ru.fenmevio.express.core_navigation.model.MessageInfoData
import ru.fenmevio.express.core_navigation.model.RoutingDiagramData
import ru.fenmevio.express.core_navigation.model.SMSettingsData
import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.FlowsLaunchPoint
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.RouterResultReceiver
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorProvider
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.chat.adapters.BotxCommandsRvAdapter
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.StickersAdapter
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent
import ru.fenmevio.express.ui.screens.chat.mention.MentionView
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder
import ru.fenmevio.express.ui.screens.share.ShareHostActivity
import ru.fenmevio.express.ui.views.AttachmentDialog
import ru.fenmevio.express.ui.views.EncryptionBottomDialog
import ru.fenmevio.express.ui.views.ShiftShowHideViewAnimator
import ru.fenmevio.express.ui.views.message_container.view.MessageContainerView
import ru.fenmevio.express.utils.TimeUtil
import ru.fenmevio.express.utils.share.ShareHelper
import timber.log.Timber
import unnamed.ChatIntentHandlerReference
import unnamed.UnpinClickAction
import unnamed.SearchNavigatorBinder
import unnamed.OnBackPressedAction
import unnamed.ChatIntentHandler
import unnamed.DeferredActionRunnable2
import unnamed.StartupTimingTask
import unnamed.FragmentResultListener2
import unnamed.ChatSearchResultListener
import unnamed.StartSearchListener
import unnamed.ChatSearchResultListener2
import unnamed.StartSearchResultListener
import unnamed.ChatSearchResultListener3
import unnamed.ChatPermissionCallback
import unnamed.AttachmentPickLambda
import unnamed.StartVoiceRecordAction
import unnamed.StopRecordVoiceAction
import unnamed.CancelVoiceRecordAction

/**
 * Built on BaseMviFragment with the chat layout and FlowsLaunchPoint.CREATED. The extra interfaces
 * let other components call back into this fragment: chat and contact navigation, encryption
 * dialogs, calls, router results and message scrolling.
 */
class ChatFragment : BaseMviFragment<ChatState, ChatEffect, ChatIntent>(
    R.layout.fragment_chat,
    FlowsLaunchPoint.CREATED
), CallUXNavigatorView, MentionView, CallUXNavigatorProvider, RouterResultReceiver, MessageScrollView {

    companion object {
        /**
         * The one argument key: newInstance writes it and the chatStarter getter reads it, so both
         * must use this constant.
         */
        const val EXTRA_CHAT_STARTER = "extra_chat_starter"

        const val MAX_UNREAD_CHATS_COUNT = 9

        /**
         * Puts the starter in the arguments bundle rather than a field, because the framework
         * restores arguments when it recreates the fragment; chatStarter reads it back.
         */
        fun newInstance(chatStarterVo: ChatStarterVo): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_CHAT_STARTER, chatStarterVo)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var attachmentOpenHelper: AttachmentOpenHelper

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var callPlateComponent: CallPlateComponent

    @Inject
    lateinit var callUXNavigator: CallUXNavigator

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var chatVoiceViewHolder: ChatVoiceViewHolder

    @Inject
    lateinit var attachmentPicker: AttachmentPicker

    @Inject
    lateinit var mentionComponent: MentionComponent

    /**
     * Stands in for the abstract viewModel of the base class. renderState, emitIntent targets and
     * the handler objects passed to child views all use this same instance.
     */
    @Inject
    override lateinit var viewModel: ChatViewModel

    /**
     * The typed getParcelable overload exists from API 33 (above S_V2); older releases need the
     * deprecated untyped call. Null when there are no arguments or no value under the key.
     */
    val chatStarter: ChatStarterVo?
        get() = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            arguments?.getParcelable(EXTRA_CHAT_STARTER, ChatStarterVo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<ChatStarterVo>(EXTRA_CHAT_STARTER)
        }

    /**
     * A second Cicerone, local to this screen, whose navigator puts screens into R.id.cl_chat
     * through childFragmentManager instead of the global router. Only OpenJoinScreen uses it. The
     * block runs on first access and needs an attached activity because of requireActivity.
     */
    private val ciceronerLazy: Lazy<Cicerone<Router>> = lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    requireActivity(),
                    R.id.cl_chat,
                    childFragmentManager
                )
            )
        }
    }

    /**
     * Created enabled, but renderState turns it on only while backPressedLockers is non-empty.
     * While it is on, Back becomes an OnBackPressed intent instead of the default pop. setupView
     * registers it with this fragment as the lifecycle owner.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            emitIntent(ChatIntent.OnBackPressed)
        }
    }

    /**
     * A default ScreenParams instance, built on first read.
     */
    override val screenParams: ScreenParams by lazy { ScreenParams() }

    /**
     * Built at the first message popup and kept for the life of the fragment.
     */
    private val messageMenuComponent by lazy { MessageMenuComponent() }

    /**
     * Shared by two places: setupView gives it to pin_message_view, and renderState replaces its
     * containerVo whenever the pinned message changes.
     */
    private val pinAdapter by lazy { MessageContainerView.Adapter() }

    /**
     * Set by showMentionsSuggestions the first time suggestions open. It stays null until then,
     * and is put back to null if the add transaction throws, so the next call retries.
     */
    internal var mentionsFragment: MentionsComponentFragment? = null

    /**
     * On first access the apply block binds the click handler and the RecyclerView, but only if
     * the list has no layout manager or adapter yet. After a view recreation this lazy value is
     * already built and the block does not run again, which is why showBotxCommands repeats the
     * binding check for the new RecyclerView.
     */
    private val botxCommandsAdapter by lazy {
        BotxCommandsRvAdapter().apply {
            if (rv_botx_command.layoutManager == null || rv_botx_command.adapter == null) {
                setOnClickListener(CommandClickHandler(this@ChatFragment))
                rv_botx_command.layoutManager = LinearLayoutManager(requireContext())
                rv_botx_command.adapter = this
            }
        }
    }

    /**
     * Backing cache for botxKeyboardAnimator. onDestroyView clears it so the next view gets an
     * animator bound to its own botx_keyboard.
     */
    private var botxKeyboardAnimatorInstance: ShiftShowHideViewAnimator? = null

    /**
     * Creates the animator on first read after each view creation and returns the cached one after
     * that.
     */
    private val botxKeyboardAnimator: ShiftShowHideViewAnimator
        get() = botxKeyboardAnimatorInstance ?: ShiftShowHideViewAnimator(
            view = botx_keyboard
        ).also { botxKeyboardAnimatorInstance = it }

    /**
     * Backing cache for pinAnimator, cleared in onDestroyView like the botx one.
     */
    private var pinAnimatorInstance: ShiftShowHideViewAnimator? = null

    /**
     * Animates pin_message_view in and out from the top edge. The botx animator uses the
     * animator's default direction.
     */
    private val pinAnimator: ShiftShowHideViewAnimator
        get() = pinAnimatorInstance ?: ShiftShowHideViewAnimator(
            view = pin_message_view,
            direction = ShiftShowHideViewAnimator.Direction.FromTop
        ).also { pinAnimatorInstance = it }

    /**
     * Built with the fragment's context on first access.
     */
    internal val stickerFullSizePopup by lazy {
        StickerPopup(requireContext())
    }

    /**
     * Inflates the suggestion layout into a window that sizes itself to its content. Inside it is
     * a horizontal list backed by stickerSuggestionsAdapter. OpenStickerSuggestions shows it under
     * the switch-keyboard button, and it is dismissed on CloseStickerSuggestions and in
     * onDestroyView.
     */
    internal val stickerSuggestionPopup: PopupWindow by lazy {
        val contentView = View.inflate(requireContext(), R.layout.view_stickers_suggestion, null)
        val window = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentView.rv_suggestion_stickers.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = stickerSuggestionsAdapter
        }
        window
    }

    /**
     * Uses a method reference, so the adapter, and the StickerPopupMenu its navigation gets, are
     * built only once the suggestion list first needs them.
     */
    private val stickerSuggestionsAdapter: StickersAdapter by lazy(::createStickersAdapter)

    private fun createStickersAdapter(): StickersAdapter {
        val menu = StickerPopupMenu(this)
        return StickersAdapter(StickersAdapterNavigation(this, menu))
    }

    /**
     * Offers six entries: camera, image and video gallery, contact, document and location. A
     * tapped entry's id goes to onAttachmentMenuClick, which checks permissions before picking.
     */
    internal val attachmentDialog by lazy {
        AttachmentDialog.newInstance(
            arrayOf(
                AttachmentDialog.MenuItem.CAMERA,
                AttachmentDialog.MenuItem.IMAGE_GALLERY,
                AttachmentDialog.MenuItem.VIDEO_GALLERY,
                AttachmentDialog.MenuItem.CONTACT,
                AttachmentDialog.MenuItem.DOCUMENT,
                AttachmentDialog.MenuItem.LOCATION
            )
        ).setItemOnClickListener(::onAttachmentMenuClick)
    }

    /**
     * Created in setupView for each view. renderState shows or dismisses it through safe calls, so
     * loading changes before setupView do nothing.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Read from the holder on every access rather than cached.
     */
    internal val globalRouter: Router
        get() = globalCiceroneHolder.globalRouter

    /**
     * Finds the nearest dependency host. It checks parent fragments upward first, then the
     * activity, then the application, and throws if none is a ComponentDepsHost. For example, if
     * the direct parent is not a host but the grandparent is, the grandparent supplies the deps.
     */
    override fun injectDependencies() {
        // Nearest parent fragment, activity or application that provides the component dependencies
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // After the loop, parent is either null or a host, so this cast cannot fail. The when
        // branch is reached only when no parent fragment qualified.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        // The host's map must have a FeatureChatDeps entry under its class; if it does not, the
        // cast fails. inject then fills every @Inject field above.
        ChatComponent.Initializer.init(this, host.getDeps()[FeatureChatDeps::class.java] as FeatureChatDeps)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Taken before super.onCreate so the timing task gets the moment creation began.
        val time = System.currentTimeMillis()

        IdleHandler().post(StartupTimingTask(time))

        super.onCreate(savedInstanceState)

        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Restores the picker side action that onSaveInstanceState stored under the same key. If
        // the key is missing from a saved bundle, 100 is used.
        if (savedInstanceState != null)
            attachmentPicker.sideAction =
                savedInstanceState.getInt(
                    "attachment_picker_side_action",
                    100
                )
    }

    /**
     * The toolbar view builds the menu itself, so the inflater passed in is not used.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        view_toolbar.setMenu(menu)
    }

    /**
     * Detaches each child view from what setupView attached. The safe calls allow for views that
     * are already gone. Dropping the animator caches keeps animators from holding on to the
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        view_toolbar?.detach()
        view_messages?.detach()
        view_input?.detach()
        view_search_navigator?.detach()

        // Touching the lazy popup here builds it if it was never shown, which is harmless because
        // dismiss on an unshown window does nothing.
        stickerSuggestionPopup.dismiss()
        progressDialog?.dismiss()
        botxKeyboardAnimatorInstance = null
        pinAnimatorInstance = null

        // Pairs with callPlateComponent.onCreate in setupView, so the component is created and
        // torn down once per view.
        callPlateComponent.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar view gets the first chance at the item; the base implementation runs only if
        // the toolbar did not handle it.
        val handled = view_toolbar.onOptionsItemSelected(item)
        return if (handled) handled else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Sends the current text and mentions with OnPause before view_input.onHide, so the input
        // is captured while the input view is still active.
        emitIntent(ChatIntent.OnPause(view_input.inputTextAndMentions))
        view_input.onHide()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes results to the helper, which runs the onGranted or onDenied callbacks registered
        // through requestPermissions.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // A cancelled viewModelScope means the view model has been cleared, so the screen backs
        // out instead of resuming against it. The emoji keyboard and input are still notified in
        // both branches.
        if (!viewModel.viewModelScope.isActive) {
            requireActivity().onBackPressed()
        } else {
            // The toolbar inside the custom toolbar view becomes the support action bar again on
            // each resume.
            updateSupportActionBar(view_toolbar.findViewById<Toolbar>(R.id.toolbar_chat))
            emitIntent(ChatIntent.OnResume)
        }
        findEmojiKeyboardFragment()?.onChatResume()
        view_input.onShow()
    }

    override fun renderState(newState: ChatState, oldState: ChatState?) {
        Timber.e("Render ===========================")

        // Reattaches the message list only when the messages slice changed. On the first render
        // oldState is null, so it always attaches.
        if (newState.messagesState != oldState?.messagesState) {
            val messages = newState.messagesState.messages
            view_messages.attach(messages, ChatIntentHandlerReference(viewModel), viewModel)
        }
        // Only on the first render of a thread chat is the list pinned below barrier_indicator;
        // later renders leave the constraint alone.
        if (newState.baseMeta.isThread && oldState == null) {
            view_messages.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = barrier_indicator.id
            }
        }

        val pinVo = newState.pinnedMessage
        val pinIsNotEqual = pinVo != oldState?.pinnedMessage
        val connecting = newState.toolbarState.subtitle.connecting

        // If the chat is connecting while stealth mode is on, the pin view is hidden whatever pin
        // data exists.
        val isNeedToSetState =
            connecting && newState.baseMeta.stealthEnabled

        // True on the first render, because oldState is null, and whenever threadStarterVisible
        // flips. Example: old true and new true gives false; old null gives true.
        val threadStarterVisibleChanged =
            !(oldState != null && newState.threadStarterVisible == oldState.threadStarterVisible)

        if (isNeedToSetState) {
            pinAnimator.isViewVisible = false
        } else if (pinIsNotEqual || threadStarterVisibleChanged) {
            // With a null pin the view is only hidden below; its adapter and click listener keep
            // their last values.
            if (pinVo != null) {
                if (pinVo.showUnpinBtn) pin_message_view.showCancelButton()
                else pin_message_view.hideCancelButton()
                pinAdapter.containerVo = pinVo
                // Only a pin with a syncId gets a click that scrolls to the message; without one
                // the old listener is cleared.
                pinVo.syncId?.let { syncId ->
                    pin_message_view.setOnClickListener {
                        emitIntent(ChatIntent.OnPinnedMessageClick(syncId))
                    }
                } ?: pin_message_view.setOnClickListener(null)
            }

            // Visible only if there is a pin and no thread starter is showing. Example: pin
            // present and thread starter visible gives hidden.
            pinAnimator.isViewVisible = pinVo != null && !newState.threadStarterVisible
        }

        val backgroundUrl = newState.baseStyle.backgroundUrl
        // Runs on the first render and whenever the background URL changes.
        if (backgroundUrl != oldState?.baseStyle?.backgroundUrl || oldState == null) {
            val connType = newState.baseMeta.myConnType

            // For any connection type other than "cts", the themed private background from the
            // chatPrivateBackground attribute is set first; for "cts" the current background
            // stays.
            if (connType != "cts") {
                v_chat_style.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        requireContext().getResIdFromAttr(R.attr.chatPrivateBackground)
                    )
            }
            when {
                // Blank or null URLs load nothing, so the background set above, or the existing
                // one, stays.
                backgroundUrl != null && !backgroundUrl.isNullOrBlank() -> {
                    // Posted to the view's queue, so the background loads after this render pass,
                    // when the view has its size.
                    v_chat_style.post(
                        fun() {
                            ImageLoader.loadCorpBg(v_chat_style, backgroundUrl, v_chat_style.width, v_chat_style.height)
                        })
                }
            }
        }

        // takeIf skips the update when the locker list is unchanged. Otherwise the callback is on
        // only while the list is non-empty. Example: an empty list disables it, so Back goes to
        // the default handling and no OnBackPressed is sent.
        newState.backPressedLockers.takeIf { it != oldState?.backPressedLockers }
            ?.let { onBackPressedCallback.isEnabled = it.isNotEmpty() }

        // The input view is redrawn when either its own state or the shared meta changed, and it
        // gets both old values to compare against.
        if (newState.inputState != oldState?.inputState || newState.baseMeta != oldState?.baseMeta) {
            view_input.renderState(
                newState.baseMeta,
                oldState?.baseMeta,
                newState.inputState,
                oldState?.inputState
            )
        }

        // Called on every render without a change check; the toolbar view gets old and new values
        // and the force flag to decide what to redraw.
        view_toolbar.renderState(
            newState.baseMeta,
            oldState?.baseMeta,
            newState.toolbarState,
            oldState?.toolbarState,
            newState.forceRenderStateAfterRecreate
        )

        // While stealth is on, the indicator text and click are rebuilt on every render.
        if (newState.baseMeta.stealthEnabled) {
            val stealthDataBurnIn = newState.baseMeta.stealthBurnIn
            val stealthDataExpireIn = newState.baseMeta.stealthExpireIn
            val stealthDataDisableWeb = newState.baseMeta.stealthDisableWeb

            // Only the parts that apply are collected, then joined with "/". Example: expireIn 60,
            // burnIn 0 and disableWeb true give the expire-time text plus the phone symbol; the
            // zero burn time is skipped.
            val settings = ArrayList<String>()
            if ((stealthDataExpireIn != null) && (stealthDataExpireIn != 0))
                settings.add(getString(
                        R.string.confidential_mode_indicator_expired_time,
                            TimeUtil.formatSecondsForSMIndicator(requireContext(), stealthDataExpireIn))
                )
            if ((stealthDataBurnIn != null) && (stealthDataBurnIn != 0))
                settings.add(getString(
                        R.string.confidential_mode_indicator_burn_time,
                            TimeUtil.formatSecondsForSMIndicator(requireContext(), stealthDataBurnIn))
                )
            if (stealthDataDisableWeb)
                settings.add("\uD83D\uDCF1") // smartphone emoji
            val joinedSettings = settings.join("/")
            val indicatorText = getString(
                R.string.confidential_mode_indicator_title, joinedSettings)
            tv_indicator_stealth.isVisible = true
            tv_indicator_stealth.text = indicatorText
            tv_indicator_stealth.setOnClickListener {
                emitIntent(ChatIntent.OnStealthClick)
            }
        } else {
            // The indicator is hidden only on the first render or when stealth switches off, not
            // again on each render.
            if (oldState == null || newState.baseMeta.stealthEnabled != oldState.baseMeta.stealthEnabled) {
                tv_indicator_stealth.setOnClickListener(null)
                tv_indicator_stealth.isVisible = false
            }
        }

        // The search navigator shows only in the Active state, with that state passed to it; Idle
        // hides it.
        if (newState.searchState != oldState?.searchState) {
            when (val searchState = newState.searchState) {
                is ChatSearchState.Idle -> {
                    view_search_navigator.isVisible = false
                }
                is ChatSearchState.Active -> {
                    view_search_navigator.isVisible = true
                    view_search_navigator.renderState(searchState)
                }
            }
        }

        // Reports back once a render with the force flag has gone through the toolbar above.
        if (newState.forceRenderStateAfterRecreate) {
            emitIntent(ChatIntent.OnForceRenderStateDone)
        }

        // Blur is wanted only when stealth is on and the chat is connecting.
        val isVisibleChangedToTrue =
            newState.baseMeta.stealthEnabled && newState.toolbarState.subtitle.connecting
        val isVisibleChanged =
            oldState?.toolbarState?.subtitle?.connecting != newState.toolbarState.subtitle.connecting

        // The blur changes only when the connecting flag changes. Example: connecting going from
        // false to true with stealth on shows blur; with stealth off the same change hides it. A
        // stealth toggle alone leaves the blur as it is.
        if (isVisibleChanged) {
            if (isVisibleChangedToTrue) view_messages.showBlur() else view_messages.hideBlur()
        }

        // The dialog cannot be cancelled by the user while loading and shows the optional message
        // resource; Idle dismisses it.
        if (newState.loadingState != oldState?.loadingState) {
            when(newState.loadingState) {
                is LoadingState.Idle -> progressDialog?.dismiss()
                is LoadingState.Loading -> {
                    progressDialog?.setCancelable(false)
                    newState.loadingState.messageRes?.let {
                        progressDialog?.setMessage(getString(it))
                    }
                    progressDialog?.show()
                }
            }
        }
    }

    /**
     * Scroll requests from outside are turned into an intent, so the view model decides the
     * scroll.
     */
    override fun scrollToMessage(syncIdToScroll: String?) {
        emitIntent(ChatIntent.Messages.OnScrollToMessage(syncIdToScroll))
    }

    override fun setupView() {
        // Registered with this fragment as the lifecycle owner, so the dispatcher removes the
        // callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        view_toolbar.attach(
            OnBackPressedAction(requireActivity()),
            ChatIntentHandler(viewModel),
            requireActivity().menuInflater
        )

        // The cancel button starts out shown; renderState then shows or hides it per pin through
        // showUnpinBtn.
        pin_message_view.apply {
            showCancelButton()
            setAdapter(pinAdapter)
        }
        pin_message_view.setOnCancelListener(UnpinClickAction(this))

        // The holder first inflates its layout into fl_voice, then gets the start, stop and cancel
        // actions bound to this fragment.
        chatVoiceViewHolder.apply {
            inflate(fl_voice)
            init(StartVoiceRecordAction(this@ChatFragment), StopRecordVoiceAction(this@ChatFragment), CancelVoiceRecordAction(this@ChatFragment))
        }

        // The emoji keyboard fragment is created or reused before view_input is attached.
        setupEmojiKeyboard(ChatInputView.KeyboardState.NONE)
        view_input.attach(
            SetupInputCallback(this),
            ChatIntentHandlerReference(viewModel),
            chatVoiceViewHolder,
            null,
            ChatMentionsSuggestionsProvider(this)
        )

        view_search_navigator.attach(SearchNavigatorBinder(viewModel))

        progressDialog = ProgressDialog(requireContext())
        callPlateComponent.onCreate(cpv_callplate, false)

        // Holds the enter transition until content is drawn. handleReactiveData starts it at the
        // next pre-draw after data arrives, and a runnable is posted on the main looper 500 ms
        // later.
        postponeEnterTransition()
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable2(this, 2), 500L)
    }

    override fun showChatScreen(chatScreen: Screen) {
        globalRouter.navigateTo(chatScreen, true)
    }

    /**
     * The result listener is registered before navigating, so the contact card's result under
     * "start_with_search_key" comes back to this fragment. Each navigation on this key sets a new
     * listener.
     */
    override fun showContact(huid: String, connType: String, userKind: String?) {
        globalRouter.setResultListener("start_with_search_key", ChatSearchResultListener3(this))
        globalRouter.navigateTo(
            appScreens.contactCard(
                ContactCardInitMode.WithHuid(huid, connType, userKind)
            )
        )
    }

    override fun showEncryptionDialogOnAdd(chatId: String, huid: String) {
        // The tag check stops a second encryption dialog from opening while one is already there.
        if (childFragmentManager.findFragmentByTag("encryption_dialog") != null) {
            return
        }

        val dialog = EncryptionBottomDialog.newInstance(EncryptDialogType.ENCRYPT_AUTO_OFF)
        // The positive button is replaced with a copy whose action disables encryption and adds
        // the user through mentionComponent; its other fields stay the same.
        dialog.positiveButton = dialog.positiveButton.copy(
            actionOnClick = {
                mentionComponent.disableEncryptAndAddUser(chatId, huid)
            }
        )
        dialog.show(childFragmentManager, "encryption_dialog")
    }

    override fun startCall(callStarterData: CallStarterData) {
        callUXNavigator.startVoExCall(callStarterData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results and router results share one path.
        onRouterResult(requestCode, resultCode, data)
    }

    override fun onRouterResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Works only on RESULT_OK with an intent the picker accepts; anything else is dropped
        // silently.
        if (resultCode == Activity.RESULT_OK && attachmentPicker.isSafeIntent(data)) {
            // A non-null result means some picked item is over the view model's size limit. The
            // value is shortened to 30 characters, and a snackbar shows the limit. Nothing is sent
            // in that case, because show returns Unit and so the run block below is skipped.
            attachmentPicker
                .findExceedsMaxLength(requireContext(), requestCode, data, viewModel.attachmentFileSizeLimit)
                ?.ellipsizeMiddle(30)
                ?.let {
                    Snackbar.make(
                        view_messages,
                        getString(R.string.chat_error_some_attachment_too_large,
                                Formatter.formatShortFileSize(
                                    requireContext(),
                                    viewModel.attachmentFileSizeLimit
                                )),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                ?: run {
                    attachmentPicker.apply {
                        // If the picker has a preview action pending, the result goes to preview
                        // instead of being sent directly.
                        if (hasPreviewExtraAction()) {
                            preview(requestCode, data)
                        } else {
                            if (data == null) {
                                return@run
                            }
                            // Only DOCUMENT and CONTACT send here; other codes are ignored.
                            when (requestCode) {
                                AttachmentPicker.DOCUMENT ->
                                    emitIntent(
                                        ChatIntent.SendDocumentAttachment(
                                            view_input.inputTextAndMentions,
                                            data
                                        )
                                    )
                                AttachmentPicker.CONTACT ->
                                    emitIntent(
                                        ChatIntent.SendContactAttachment(
                                            view_input.inputTextAndMentions, data
                                        )
                                    )
                            }
                        }
                    }
                }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that onCreate reads back, so the side action survives recreation.
        outState.putInt("attachment_picker_side_action", attachmentPicker.sideAction)
    }

    /**
     * Each effect is handled once as it arrives; none of them is kept in state.
     */
    override fun renderEffect(effect: MviEffect) {
        Timber.e("Render effect: $effect")
        when (effect) {
            is ChatEffect.ReactiveData ->
                handleReactiveData(effect.chatReactiveData)
            is ChatEffect.ShowToast ->
                Toast.makeText(requireContext(), effect.messageRes, Toast.LENGTH_LONG).show()
            is ChatEffect.ForwardingErrorEffect ->
                Toast.makeText(requireContext(), R.string.chat_error_file_forwarding, Toast.LENGTH_LONG).show()
            is ChatEffect.WrongFileHashEffect ->
                Toast.makeText(requireContext(), R.string.chat_error_wrong_file_hash, Toast.LENGTH_LONG).show()
            is ChatEffect.FileSendErrorEffect ->
                Toast.makeText(requireContext(), R.string.chat_error_file_send, Toast.LENGTH_LONG).show()
            is ChatEffect.ShowSnackbar ->
                Snackbar.make(
                    view_messages,
                    getString(effect.messageRes, *(effect.args?.toTypedArray() ?: arrayOf(""))),
                    Snackbar.LENGTH_LONG
                ).show()
            is ChatEffect.StartCall ->
                callUXNavigator.startVoExCall(effect.data)
            is ChatEffect.OpenNotesChatInfoScreen -> {
                // As with the other info screens, the "start_with_search_key" listener is set
                // before navigating so the screen's result returns here.
                globalRouter.apply {
                    setResultListener("start_with_search_key", ChatSearchResultListener(this@ChatFragment))
                    navigateTo(appScreens.notesChatInfo())
                }
            }
            is ChatEffect.OpenGroupChatInfoScreen -> {
                globalRouter.apply {
                    setResultListener("start_with_search_key", StartSearchListener(this@ChatFragment))
                    navigateTo(
                        appScreens.groupChatInfo(
                            GroupChatInfoStart(
                                chatId = effect.chatStartInfo.chatId,
                                chatInfo = effect.chatStartInfo
                            )
                        )
                    )
                }
            }
            is ChatEffect.OpenContactCardInfoScreen -> {
                globalRouter.apply {
                    setResultListener("start_with_search_key",
                            ChatSearchResultListener2(this@ChatFragment)
                    )
                    navigateTo(appScreens.contactCard(ContactCardInitMode.WithChatId(effect.chatId)))
                }
            }
            is ChatEffect.OpenRouting -> {
                globalRouter.apply {
                    navigateTo(appScreens.chatRoutingScreen(RoutingDiagramData(effect.chatId)))
                }
            }
            is ChatEffect.OpenConfirmDialog ->
                DialogUtil.openConfirmDialogPlain(requireContext(),
                        effect.title?.let(this::getString), getString(effect.message),
                            effect.positiveButton, null,
                                OpenConfirmDialogResultHandler(effect)
                )
            is ChatEffect.OpenAttachment ->
                attachmentOpenHelper.openAttachment(effect.attachment, effect.chatId, effect.stealthEnabled)
            is ChatEffect.ShowBotxToast -> {
                // A non-blank alert text from the effect wins; otherwise the command is put into
                // an HTML string resource and rendered.
                val text = effect.alertText?.takeIf(String::isNotBlank)
                    ?: StringUtils.fromHtml(getString(R.string.chat_msg_botx_command_has_been_sent, effect.command))
                Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
            }
            is ChatEffect.HideBotxKeyboard -> {
                // The keyboard and the input's botx button are switched together, so the button
                // always matches whether the keyboard shows.
                hideBotxKeyboard()
                view_input.switchBotxButton(false)
            }
            is ChatEffect.ShowBotxKeyboard -> {
                showBotxKeyboard(
                    effect.botHuid,
                    effect.syncId,
                    effect.metadata,
                    effect.buttons,
                    effect.hidden,
                    effect.needToAdjust
                )
                view_input.switchBotxButton(true)
            }
            is ChatEffect.ShowEncryptionDialogOnJoin -> {
                // The soft keyboard is closed before the bottom dialog opens over the input.
                Util.hideKeyboard(et_new_message, et_new_message.context)
                val dialog = EncryptionBottomDialog.newInstance(effect.dialogType)
                dialog.show(childFragmentManager, "encryption_dialog")
            }
            is ChatEffect.ShowMessagePopup -> {
                // Menu entries are added in this fixed order, each only when its flag is set.
                messageMenuComponent.showPopup(
                    view_messages,
                    effect.motionEvent,
                    ArrayList<MessageMenuComponent.MenuItem>().apply {
                        if (effect.chatMenuState.copyVisible) add(MessageMenuComponent.MenuItem.COPY)
                        if (effect.chatMenuState.editVisible) add(MessageMenuComponent.MenuItem.EDIT)
                        if (effect.chatMenuState.replyVisible) add(MessageMenuComponent.MenuItem.REPLY)
                        if (effect.chatMenuState.personalReplyVisible) add(MessageMenuComponent.MenuItem.PERSONAL_REPLY)
                        if (effect.chatMenuState.forwardVisible) add(MessageMenuComponent.MenuItem.FORWARD)
                        if (effect.chatMenuState.saveToNotesVisible) add(MessageMenuComponent.MenuItem.SAVE)
                        if (effect.chatMenuState.infoVisible) add(MessageMenuComponent.MenuItem.INFO)
                        if (effect.chatMenuState.deleteVisible) add(MessageMenuComponent.MenuItem.DELETE)
                        if (effect.chatMenuState.attachmentShareVisible) add(MessageMenuComponent.MenuItem.SHARE)
                        // Pin and unpin appear only when pinning is allowed, and at most one of
                        // them, depending on pinType.
                        if (effect.chatMenuState.isPinActionAllowed) {
                            if (effect.chatMenuState.pinType == ChatMenuState.PinType.PIN) add(
                                MessageMenuComponent.MenuItem.PIN
                            )
                            if (effect.chatMenuState.pinType == ChatMenuState.PinType.UNPIN) add(
                                MessageMenuComponent.MenuItem.UNPIN
                            )
                        }
                        if (effect.chatMenuState.openCallChat) add(MessageMenuComponent.MenuItem.OPEN_CALL_CHAT)
                        if (effect.chatMenuState.startThread) add(MessageMenuComponent.MenuItem.START_THREAD)
                        if (effect.chatMenuState.openMessageInParentChannel) add(
                                        MessageMenuComponent.MenuItem.OPEN_MESSAGE_IN_PARENT_CHANNEL
                        )
                        if (effect.chatMenuState.openMessageInParentChat) add(
                                        MessageMenuComponent.MenuItem.OPEN_MESSAGE_IN_PARENT_CHAT)
                    },
                    effect.callback
                )
            }
            is ChatEffect.ShowContactScreen -> {
                globalRouter.apply {
                    setResultListener("start_with_search_key",
                            StartSearchResultListener(this@ChatFragment)
                    )
                    navigateTo(
                        appScreens.contactCard(
                            ContactCardInitMode.WithHuid(
                                effect.huid,
                                effect.connType,
                                effect.kind
                            )
                        )
                    )
                }
            }
            is ChatEffect.ShowJoinOpenChat -> {
                globalRouter.apply {
                    setResultListener("start_with_search_key",
                            FragmentResultListener2(this@ChatFragment)
                    )
                    navigateTo(
                        appScreens.groupChatInfo(
                            GroupChatInfoStart(
                                effect.chatId,
                                true,
                                null
                            )
                        )
                    )
                }
            }
            is ChatEffect.OpenChatScreen -> {
                globalRouter.navigateTo(
                    effect.chatScreen,
                    true
                )
            }
            is ChatEffect.OpenSettingsScreen -> {
                IntentHelper.openAppSettings(requireContext())
            }
            is ChatEffect.OpenStickerPackDialog -> {
                openStickerPackDialog(effect.stickerPackId)
            }

            is ChatEffect.OpenMyProfileScreen -> {
                globalRouter.navigateTo(appScreens.userProfile())
            }

            is ChatEffect.OpenMentionMenu -> {
                mentionComponent.createPopup(effect.huid, effect.userKind, effect.connType, effect.view)
            }

            is ChatEffect.OpenVCardInfoScreen -> {
                globalRouter.navigateTo(
                    appScreens.vcardInfo(
                        VCardScreenData.ForChat(effect.payload, effect.chatId)
                    )
                )
            }

            is ChatEffect.OpenJoinScreen -> {
                // The tag check stops a second join screen while one is in childFragmentManager,
                // the same manager the local navigator uses.
                if (childFragmentManager.findFragmentByTag("tag_join_link_dialog_fragment") != null) {
                    return
                }
                // Closes the soft keyboard and clears focus from whatever view holds it before the
                // join screen opens.
                requireActivity().currentFocus?.let {
                    Util.hideKeyboard(it, requireContext())
                    it.clearFocus()
                }
                // Uses the local router, so the join screen opens inside R.id.cl_chat rather than
                // through the global router.
                ciceronerLazy.value.router.navigateTo(appScreens.joinChat(effect.data))
            }

            is ChatEffect.OpenForwardScreen -> {
                ShareHostActivity.start(
                    context = requireContext(),
                    mode = effect.mode
                )
            }
            is ChatEffect.OpenMessageInfoScreen -> {
                globalRouter.navigateTo(
                    appScreens.messageInfo(
                        MessageInfoData(
                            chatId = effect.chatId,
                            syncId = effect.syncId
                        )
                    )
                )
            }
            is ChatEffect.OpenShareScreen ->
                when (effect.type) {
                    "image" -> {
                        ShareHelper.shareImageFile(requireContext(), File(effect.payload))
                    }
                    "video" -> {
                        ShareHelper.shareVideoFile(requireContext(), File(effect.payload))
                    }
                    "contact" -> {
                        ShareHelper.shareContact(
                            requireContext(),
                            effect.name,
                            File(effect.payload)
                        )
                    }
                    else ->
                        ShareHelper.shareFile(requireContext(), effect.payload)
                }

            is ChatEffect.OpenPrepareShareDialog -> {
                // The soft keyboard is closed before the dialog opens. The dialog gets the
                // attachment and the completion callback before it is shown.
                Util.hideKeyboard(et_new_message, et_new_message.context)

                val dialog =
                    PrepareShareDialogFragment.newInstance().apply {
                        attachment = effect.attachment
                        onLoadingComplete = effect.onLoadingComplete
                    }
                dialog.show(childFragmentManager, null)
            }
            is ChatEffect.OpenSelectOptionsDialog ->
                DialogUtil.openSelectDialogPlain(
                    context = requireContext(),
                    cancelable = effect.cancelable,
                    title = effect.title?.let(this::getString),
                    selectedItem = effect.selectedItem,
                    dialogItems = effect.options.mapIndexed { i, option ->
                        val title = when (val title = option.title) {
                            is DialogOption.DialogTitleMeta.ResTitle -> getString(title.title)
                            is DialogOption.DialogTitleMeta.ArgsTitle ->
                                getString(title.title, *title.titleArgs.map { resId ->
                                    getString(resId)
                                }.toTypedArray())
                            is DialogOption.DialogTitleMeta.StringTitle -> title.title
                        }

                        ActionDialogTitle(i, title, option.action)
                    },
                    onSelect = { it.action.invoke() }
                )
            is ChatEffect.OpenInfoDialog -> {
                DialogUtil.openInfoDialogPlain(
                    context = requireContext(),
                    title = effect.title,
                    message = effect.message,
                    selectableText = effect.selectableText
                )
            }
            is ChatEffect.CheckPermissions -> {
                // Answers at once with the current grant status and never prompts.
                effect.result.invoke(hasPermissions(effect.permissions))
            }
            is ChatEffect.RequestPermission -> requestPermissions(
                effect.permissions,
                RequestPermissionResultHandler(effect)
            )
            is ChatEffect.OpenMentionsSuggestions -> {
                // The container and the cached child fragment must exist before the search is
                // passed on. If the add transaction failed, mentionsFragment is null and the
                // search is skipped.
                showMentionsSuggestions()
                mentionsFragment?.emitSearchIntent(effect.mode, effect.keywords, effect.explicit)
            }
            is ChatEffect.OpenBotxCommandsSuggestions -> {
                showBotxCommands(effect.commands)
            }
            is ChatEffect.CloseBotxCommandsSuggestions -> {
                hideBotxCommands()
            }

            is ChatEffect.OpenStickerSuggestions -> {
                // Moves the popup up from the button by the input height plus the suggestion
                // height and margin, so it sits above the input. Example: 48 px input, 64 px
                // layout and 8 px margin give -120.
                stickerSuggestionPopup.showAsDropDown(
                    ibtn_switch_keyboard,
                    0,
                    -et_new_message.height - resources.getDimension(R.dimen.stickers_suggestion_layout_height)
                        .toInt() - resources.getDimension(
                        R.dimen.stickers_suggestion_margin
                    ).toInt()
                )
                // The list is submitted after showing, into the adapter that the popup's
                // RecyclerView already uses.
                stickerSuggestionsAdapter.submitList(effect.stickers)
            }
            is ChatEffect.CloseStickerSuggestions -> {
                stickerSuggestionPopup.dismiss()
            }
            is ChatEffect.CopyToClipboard -> {
                // If the system gives no clipboard service, the clip is dropped.
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                    ?.setPrimaryClip(effect.clipData)
            }
            is ChatEffect.OpenSMSettingsScreen -> {
                globalRouter.navigateTo(
                    appScreens.stealthModeSettings(
                        SMSettingsData(effect.chatId)
                    )
                )
            }
            is ChatEffect.ShowFileSendLimitError ->
                Snackbar.make(
                    view_messages,
                    getString(R.string.chat_error_attachment_too_large,
                            effect.fileName,
                            Formatter.formatShortFileSize(requireContext(), effect.fileSizeLimit)),
                    Snackbar.LENGTH_LONG
                ).show()
            is ChatEffect.CloseItselfIfVisible ->
                if (isVisible) {
                    requireActivity().onBackPressed()
                }
            is ChatEffect.CloseKeyboard ->
                Util.hideKeyboard(et_new_message, et_new_message.context)
        }
    }

    /**
     * The container is made visible on every call, but the child fragment is created and added
     * only once. commit runs asynchronously, so the fragment is attached later.
     */
    internal fun showMentionsSuggestions() {
        bottom_sheet_view.visibility = View.VISIBLE

        if (mentionsFragment == null) {
            val fragment = MentionsComponentFragment()
                .setOnMentionClickListener { mention ->
                    view_input.onMentionClick(mention)
                }
            mentionsFragment = fragment

            try {
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fl_mention_suggest,
                        fragment,
                        "mentions_fragment"
                    )
                    .commit()
            } catch (e: Throwable) {
                // A failed transaction leaves no cached fragment, so a later call tries again
                mentionsFragment = null
            }
        }
    }

    /**
     * Passes only if every listed permission is granted.
     */
    private fun hasPermissions(permissions: List<String>) =
        PermissionsHelper.isGrantedPermissions(requireContext(), permissions.toTypedArray())

    internal fun onAttachmentMenuClick(menuId: Int) {
        // The camera pickers need the camera, DOCUMENT needs storage, and CONTACT needs storage
        // plus contacts. Any other id needs nothing and picks at once.
        val permissions = when (menuId) {
            AttachmentPicker.IMAGE_CAMERA, AttachmentPicker.VIDEO_CAMERA -> listOf(Manifest.permission.CAMERA)
            AttachmentPicker.DOCUMENT -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            AttachmentPicker.CONTACT -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
            else -> emptyList()
        }

        // Built once, so the immediate path and the path after permissions run the same pick.
        val pickLambda = AttachmentPickLambda(this, menuId)
        if (permissions.isNotEmpty()) {
            val hasPermissions = hasPermissions(permissions)
            // If everything is already granted, the pick runs at once; otherwise the missing
            // permissions are requested, and ChatPermissionCallback gets the pick to run.
            if (hasPermissions) {
                pickLambda()
            } else {
                requestPermissions(permissions.toSet(), ChatPermissionCallback({ pickLambda() }, this))
            }
        } else {
            pickLambda()
        }
    }

    /**
     * Queues each permission on the shared helper, then commits once. Both outcome adapters wrap
     * the same actionIsTrue, and onRequestPermissionsResult later drives them.
     */
    private fun requestPermissions(permissions: Set<String>, actionIsTrue: (Boolean) -> Unit) {
        permissionsHelper.apply {
            for (permission in permissions) {
                request(permission)
            }
        }.commit(
            onGranted = TrueResultAdapter(actionIsTrue),
            onDenied = FalseResultAdapter(actionIsTrue)
        )
    }

    internal fun showBotxCommands(commands: List<Command>) {
        bottom_sheet_view.visibility = View.VISIBLE
        botx_bottom_sheet.visibility = View.VISIBLE
        // A copy of the list is handed over, so the adapter never holds the caller's list.
        botxCommandsAdapter.setCommands(commands.toMutableList())
        // Rebinds the RecyclerView when the view was recreated after the lazy adapter was built.
        if (rv_botx_command.layoutManager == null || rv_botx_command.adapter == null) {
            rv_botx_command.layoutManager = LinearLayoutManager(requireContext())
            rv_botx_command.adapter = botxCommandsAdapter
        }
        // The sheet grows with the number of commands up to a cap. Example: 48 px items and a 240
        // px cap give 144 px for 3 commands, and 336 px clipped to 240 for 7.
        val oneCommandShapeHeight = resources.getDimension(R.dimen.botx_command_item_height).toInt()
        val expandedHeight = botxCommandsAdapter.itemCount * oneCommandShapeHeight
        val maxRecyclerHeight = resources.getDimension(R.dimen.botx_command_layout_height).toInt()
        val height = if (expandedHeight >= maxRecyclerHeight) maxRecyclerHeight else expandedHeight
        setBottomSheetHeight(height)
    }

    internal fun hideBotxCommands() {
        // Collapses the sheet and scrolls the list to the top before hiding, so the next open
        // starts collapsed and at the first command.
        BottomSheetBehavior.from(botx_bottom_sheet).state =
            BottomSheetBehavior.STATE_COLLAPSED
        rv_botx_command.smoothScrollToPosition(0)

        botx_bottom_sheet.visibility = View.GONE
        bottom_sheet_view.visibility = View.GONE
        // Puts the container back to WRAP_CONTENT, undoing the fixed height that showBotxCommands
        // set.
        setBottomSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setBottomSheetHeight(height: Int) {
        bottom_sheet_view.apply {
            // Assigning layoutParams back, rather than only changing the height field, makes the
            // view request a new layout.
            layoutParams = layoutParams.also { params -> params.height = height }
        }
    }

    private fun handleReactiveData(chatReactiveData: ChatReactiveData) {
        when (chatReactiveData) {
            is BatchData ->
                chatReactiveData.dataList.forEach {
                    handleReactiveData(it)
                }
            is ChatMessagesData ->
                view_messages.handleData(chatReactiveData)
            is ChatInputData ->
                view_input.handleData(chatReactiveData)
        }
        // Every call, including each recursive one for a batch, registers a pre-draw action that
        // starts the transition postponed in setupView.
        view_messages?.let { view ->
            view.doOnPreDraw {
                startPostponedEnterTransition()
            }
        }
    }

    internal fun hideBotxKeyboard() {
        // The scroll container is hidden at once while the animator hides the keyboard view
        // itself.
        sv_botx_keyboard.isVisible = false
        botxKeyboardAnimator.isViewVisible = false
    }

    internal fun showBotxKeyboard(
        botHuid: String?,
        syncId: String,
        metadata: String?,
        buttons: List<List<BotxButtonVo>>,
        hidden: Boolean,
        needToAdjust: Boolean
    ) {
        sv_botx_keyboard.isVisible = true
        // The click listener is replaced on each call, so clicks always use the syncId and
        // metadata of the latest keyboard; the last intent argument is always false.
        botx_keyboard.setOnBotxButtonClick { buttonVo: BotxButtonVo ->
            emitIntent(
                ChatIntent.Messages.OnBotxButtonClick(
                    syncId,
                    buttonVo,
                    metadata,
                    false
                )
            )

        }
        botx_keyboard.setAutoAdjust(needToAdjust)
        // The buttons are set before the animator shows the view.
        botx_keyboard.setButtons(botHuid, syncId, metadata, buttons, hidden)
        botxKeyboardAnimator.isViewVisible = true
    }

    internal fun openStickerPackDialog(stickerPackId: String) {
        // The tag check stops a second sticker pack dialog while one is open.
        if (childFragmentManager.findFragmentByTag("sticker_pack_dialog_fragment") != null) {
            return
        }
        Util.hideKeyboard(et_new_message, et_new_message.context)

        // The dialog's add, delete and send actions are each sent back as Emoji intents.
        StickerPackDialogFragment.newInstance(
            stickerPackId,
            true,
            object : StickerPackDialogFragment.StickerPackDialogNavigation {
                override fun onAddStickerPack(stickerPackId: String) {
                    emitIntent(ChatIntent.Emoji.OnStickerPackAdded(stickerPackId))
                }

                override fun onDeleteStickerPack(stickerPackId: String) {
                    emitIntent(ChatIntent.Emoji.OnStickerPackDeleted(stickerPackId))
                }

                override fun onSendSticker(sticker: EmojiKeyboardItem.StickerItem) {
                    emitIntent(ChatIntent.Emoji.OnStickerClick(sticker))
                }
            }
        ).show(childFragmentManager, "sticker_pack_dialog_fragment")
    }

    /**
     * Null when nothing has that tag or the fragment is not an EmojiKeyboardFragment.
     */
    private fun findEmojiKeyboardFragment() =
        childFragmentManager.findFragmentByTag("fragment_emoji_and_stickers") as? EmojiKeyboardFragment

    internal fun setupEmojiKeyboard(state: ChatInputView.KeyboardState) {
        val maybeEmojiKeyboardFragment = findEmojiKeyboardFragment()
        val emojiKeyboardFragment =
            maybeEmojiKeyboardFragment ?: EmojiKeyboardFragment.newInstance()

        // A new fragment is added with commitNow, so it is attached before switchVisibility runs
        // below. If the transaction throws, the error is swallowed and switchVisibility is still
        // called.
        if (maybeEmojiKeyboardFragment == null) {
            emojiKeyboardFragment.setupWithEmojiCallback(EmojiAndStickersFragmentCallback(this))
            try {
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.emoji_keyboard,
                        emojiKeyboardFragment,
                        "fragment_emoji_and_stickers"
                    )
                    .commitNow()
            } catch (e: Throwable) {
                // A failed transaction is ignored
            }
        } else {
            // A fragment that already exists, such as one restored by childFragmentManager, is
            // reused and gets a fresh callback bound to this instance, with the extra true flag.
            emojiKeyboardFragment.setupWithEmojiCallback(EmojiAndStickersFragmentCallback(this), true)
        }
        emojiKeyboardFragment.switchVisibility(state)
    }

    /**
     * Exposes the injected holder and the base class's appScreens through the properties the
     * implemented interfaces require.
     */
    override val ciceroneHolder: GlobalCiceroneHolder
        get() = globalCiceroneHolder

    override val applicationScreens: AppScreens
        get() = appScreens
}
