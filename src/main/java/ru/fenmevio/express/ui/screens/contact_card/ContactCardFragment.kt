/*
 * Shows a contact card screen that draws one of four ContactCardState variants and turns taps and
 * menu picks into ContactCardIntent values for the injected view model. renderState compares each
 * new state with the one drawn before and updates only the views and menu items whose inputs
 * changed. A null previous state means a first render, which sets the baseline layout for that
 * variant. renderEffect handles one-shot ContactCardEffect values: the system contact editor
 * behind a permission check, other screens through the global or local router, a phone-choice
 * dialog, or a call. Menu changes need optionsMenu, which onCreateOptionsMenu fills before it
 * emits OnOptionMenuCreated.
 */
package ru.fenmevio.express.ui.screens.contact_card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.appbar.AppBarLayout
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_contact_card.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.CommonChatsData
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_navigation.model.RoutingDiagramData
import ru.fenmevio.express.core_navigation.model.SMSettingsData
import ru.fenmevio.express.core_navigation.model.SharedMediaData
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.data.model.phonebook.contact_card.MainContactInfo
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMode
import unnamed.ComponentDepsCaster
import unnamed.ContactCardBackListener
import unnamed.ContactCardOffsetListener

/**
 * Views are reached through the synthetic properties of fragment_contact_card. They exist only
 * between view creation and onDestroyView, so every render and effect handler must run inside that
 * span.
 */
class ContactCardFragment : BaseMviFragment<ContactCardState, ContactCardEffect, ContactCardIntent>(
  R.layout.fragment_contact_card
), CallUXNavigatorView {

  companion object {

    /**
     * newInstance stores the init mode under this key in the arguments bundle, so any code that
     * reads it back must use the same key.
     */
    const val EXTRA_INIT_MODE = "init_mode_extra"

    /**
     * The init mode goes into the arguments rather than a constructor parameter because the
     * framework restores arguments when it recreates the fragment.
     */
    fun newInstance(initMode: ContactCardInitMode) = ContactCardFragment().apply {
      arguments = Bundle().apply { putParcelable(EXTRA_INIT_MODE, initMode) }
    }

  }

  /**
   * This is set by injectDependencies. Because it is lateinit, reading it before injection throws.
   */
  @Inject
  override lateinit var viewModel: ContactCardViewModel

  @Inject
  lateinit var permissionsHelper: PermissionsHelper

  @Inject
  lateinit var globalCiceroneHolder: GlobalCiceroneHolder

  @Inject
  lateinit var callUxNavigator: CallUXNavigator

  @Inject
  lateinit var localeProvider: LocaleProvider

  /**
   * The callback is enabled from the start, so Back leaves the local router instead of taking the
   * activity's default path. setupView registers it with this fragment as lifecycle owner, which
   * removes it again when the fragment is destroyed.
   */
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      localRouter.exit()
    }
  }

  override val onBackPressedCallback: OnBackPressedCallback
    get() = backPressedCallback

  /**
   * registerForActivityResult has to be called before the fragment reaches the created state. A
   * property initializer meets that rule because it runs at construction.
   */
  private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    // A contact saved in the system editor is reported as added; a cancelled editor changes
    // nothing.
    if (it.resultCode == Activity.RESULT_OK) emitIntent(ContactCardIntent.ContactAdded)
  }

  /**
   * This stays null until onCreateOptionsMenu runs. Every menu update goes through safe calls, so
   * a state drawn before the menu exists makes no menu change.
   */
  internal var optionsMenu: Menu? = null

  /**
   * The listener is held here so that onDestroyView removes the same instance that setupView
   * added.
   */
  private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

  /**
   * Finds the dependency host by walking up the parent fragments, then falling back to the
   * activity and then the application. It throws IllegalStateException if none of them is a
   * ComponentDepsHost. For example, if this fragment sits in A, which is not a host, inside B,
   * which is, then B supplies the dependencies.
   */
  override fun injectDependencies() {
    val parentScreen = parentFragment
      .let { parent ->
        var result = parent
        // The walk ends at the first host or at the top fragment, whose parentFragment is null.
        while (result != null && result !is ComponentDepsHost) {
          result = result.parentFragment
        }
        result as? ComponentDepsHost
      }
    // The trailing cast applies to the result of the when expression. Each branch either yields a
    // host or throws.
    val componentDepsHost = parentScreen
      ?: when {
        (activity is ComponentDepsHost) -> activity
        (activity?.application is ComponentDepsHost) -> activity?.application
        else -> throw IllegalStateException("ComponentDepsHost for $this not found")
      } as ComponentDepsHost
    // Builds the component from this fragment and the feature deps taken from the host, then fills
    // the @Inject fields. This must finish before any of those fields is read.
    ContactCardFragmentComponent.Initializer
      .init(
        this,
        ComponentDepsCaster.cast(
          componentDepsHost,
          FeatureContactCardDeps::class.java,
          "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.contact_card.FeatureContactCardDeps"
        )
      )
      .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This call makes the framework invoke onCreateOptionsMenu, which is the only place
    // optionsMenu gets set.
    setHasOptionsMenu(true)
    if (savedInstanceState != null) {
      // On recreation the menu is invalidated so it is inflated again and optionsMenu points at
      // the new Menu rather than one from the earlier instance.
      requireActivity().invalidateOptionsMenu()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unregisters the listener for the key that ReturnToChatForSearch sends its result under.
    globalRouter.removeResultListener("start_with_search_key")
  }

  /**
   * Because the value is lazy, these params are built once, on first access.
   */
  override val screenParams: ScreenParams by lazy {
    ScreenParams(StatusBarState.Translucent(2131364195, false))
  }

  override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
    // Clearing the menu first keeps a rebuilt menu from holding duplicate items. The intent is
    // emitted last, after the items exist and optionsMenu is set, so a reply can already change
    // their visibility.
    menu.clear()
    optionsMenu = menu
    menuInflater.inflate(R.menu.contact_card_menu, menu)
    emitIntent(ContactCardIntent.OnOptionMenuCreated)
  }

  /**
   * Items handled here return true. Unknown ids go to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem) =
      when (item.itemId) {
          android.R.id.home -> {
              // The toolbar's up arrow does the same as the Back key: it exits the local router.
              onBackPressedCallback.handleOnBackPressed()
              true
          }
          R.id.action_add_contact -> {
              emitIntent(ContactCardIntent.AddContactClick)
              true
          }
          R.id.action_start_room_call -> {
              emitIntent(ContactCardIntent.StartCallMenuIconClick)
              true
          }
          R.id.action_create_chat -> {
              emitIntent(ContactCardIntent.CreateChatMenuIconClick)
              true
          }
          else -> super.onOptionsItemSelected(item)
      }

  /**
   * Each listener only emits an intent, and the view model decides what follows. The SIP phone tap
   * from the main info block passes false as a second argument, while the personal and corp blocks
   * use the intent's default.
   */
  override fun setupView() {
    offsetChangedListener = ContactCardOffsetListener(this)
    abl_contact_card.addOnOffsetChangedListener(offsetChangedListener)
    av_common_chats.setOnClickListener { emitIntent(ContactCardIntent.OnCommonChatsClick) }
    iv_avatar.setDelayOnClickListener { emitIntent(ContactCardIntent.OnAvatarClick) }
    av_search.setOnClickListener { emitIntent(ContactCardIntent.OnSearchClick(requireContext())) }
    av_routing.setOnClickListener { emitIntent(ContactCardIntent.OnRoutingClick) }
    av_shared_files_first.setOnClickListener {
      emitIntent(ContactCardIntent.OnSharedFilesClick)
    }
    av_notifications.setOnSwitchClickListener {
      // The view is cast to SwitchCompat, and the checked state read here is the state after the
      // user's toggle.
      emitIntent(ContactCardIntent.OnNotificationToggle((it as SwitchCompat).isChecked))
    }
    av_stealth.setOnClickListener { emitIntent(ContactCardIntent.OnStealthClicked) }
    v_personal_info.sipPhoneClickListener = { phone ->
      emitIntent(ContactCardIntent.OnSipPhoneClick(phone))
    }
    v_contact_main_info.setSipPhoneClickListener { phone ->
      emitIntent(ContactCardIntent.OnSipPhoneClick(phone, false))
    }
    v_corp_info.sipPhoneClickListener = { phone ->
      emitIntent(ContactCardIntent.OnSipPhoneClick(phone))
    }
    av_load_all_message.apply {
      setTitleClickListener {
        emitIntent(ContactCardIntent.OnStartLoadAllMessageClick)
      }
      setCancelButtonClickListener {
        emitIntent(ContactCardIntent.OnCancelLoadingAllMessageClick)
      }
    }
    // Registering with this fragment as owner ties the callback to the fragment's lifecycle.
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
  }

  /**
   * Each block compares a field with its old value so views are not reloaded on every emission.
   * The progress bar check runs for all four variants.
   */
  override fun renderState(newState: ContactCardState, oldState: ContactCardState?) {
    // With a null oldState the comparison is against null, so a first render with a non-null
    // progress value always sets the bar.
    if (newState.operationProgress != oldState?.operationProgress) {
      progress_bar.visibility =
          if (newState.operationProgress == OperationState.IN_PROGRESS) View.VISIBLE else View.GONE
    }

    when (newState) {
      is ContactCardState.InitWithChatId -> {
        // First render in chat-id mode shows the chat action rows and hides the avatar, the
        // contact menu items and the contact blocks.
        if (oldState == null) {
          ll_chat_actions.visibility = View.VISIBLE
          av_load_all_message.visibility = View.VISIBLE
          av_shared_files_first.visibility = View.VISIBLE
          av_routing.visibility = View.VISIBLE
          av_search.visibility = View.VISIBLE
          av_stealth.visibility = View.GONE
          av_common_chats.visibility = View.GONE
          av_notifications.visibility = View.GONE
          v_chat_main_action_divider.visibility = View.VISIBLE
          v_chat_other_action_divider.visibility = View.GONE
          loadAvatar(null, null, null, false)
          hideContactMenuItems()
          hideCorpAndPersonalInfo()
          hideContactMainInfo()
        }
        // The safe cast gives null when the previous state was a different variant, so the value
        // is applied again after a variant switch.
        if (newState.loadAllMessagesState != (oldState as? ContactCardState.InitWithChatId)?.loadAllMessagesState) {
          setLoadAllMessagesState(newState.loadAllMessagesState)
        }
        if (newState.personalChatDeepestInsertedAt != (oldState as? ContactCardState.InitWithChatId)?.personalChatDeepestInsertedAt) {
          showLastSyncDate(newState.personalChatDeepestInsertedAt)
        }
      }

      is ContactCardState.InitWithHuid -> {
        if (oldState == null) {
          ll_chat_actions.visibility = View.GONE
          hideCorpAndPersonalInfo()
          v_contact_main_info.setDividerVisibility(false)
        }
        // The avatar loads only when connType differs from the previous one. If both are null,
        // this block does not load it.
        if (newState.connType != oldState.extractConnType()) {
          loadAvatar(null, null, newState.huid, false)
        }
        if (newState.mainContactInfo != oldState.extractMainContactInfo()) {
          showMainContactInfo(newState.mainContactInfo)
        }
        if (newState.callEnabled != (oldState as? ContactCardState.InitWithHuid)?.callEnabled) {
          optionsMenu?.findItem(R.id.action_start_room_call)?.isVisible = newState.callEnabled
        }
        // Unlike visibility, the enabled flag is set on every render.
        optionsMenu?.findItem(R.id.action_start_room_call)?.isEnabled = newState.canInitCall
        // In huid mode the create-chat and add-contact items are always hidden.
        optionsMenu?.findItem(R.id.action_create_chat)?.isVisible = false
        optionsMenu?.findItem(R.id.action_add_contact)?.isVisible = false
      }

      is ContactCardState.InitWithPhoneEntry -> {
        if (oldState == null) {
          ll_chat_actions.visibility = View.GONE
          // The last argument is true, so phone-entry mode gets the grey avatar with no url, name
          // or huid.
          loadAvatar(null, null, null, true)
          hideContactMenuItems()
          hideCorpAndPersonalInfo()
          hideContactMainInfo()
        }
      }

      is ContactCardState.Loaded -> {
        // This is null when the previous render was not Loaded. Several checks below treat that as
        // a first render.
        val oldLoadedState = oldState as? ContactCardState.Loaded
        // The avatar reloads on the first Loaded render or when it changed, whether or not the
        // name changed too.
        when {
          (newState.name != oldLoadedState?.name || oldLoadedState == null) -> {
            ctl_contact_card.title = newState.name
            toolbar_contact_card.title = newState.name
          }
        }
        if (newState.avatar != oldLoadedState?.avatar || oldLoadedState == null) {
          loadAvatar(newState.avatar, newState.name, newState.huid, newState.userKind == "unregistered")
        }
        if (newState.userKind != oldLoadedState?.userKind) {
          // For example, userKind "unregistered" hides the chat action row, and any other value
          // shows it.
          ll_chat_actions.visibility =
              if (newState.userKind != "unregistered")
                View.VISIBLE
              else
                View.GONE
        }

        // A chat counts as existing when personalChatInfoVo is non-null. The visibilities that
        // follow are set on every render, not only on change.
        val isChatExist = newState.personalChatInfoVo != null

        av_notifications.visibility = if (isChatExist) View.VISIBLE else View.GONE
        av_routing.visibility = if (isChatExist) View.VISIBLE else View.GONE
        // The search row also needs the card to have been opened from a chat.
        av_search.visibility =
            if (isChatExist && newState.openedFromChat) View.VISIBLE else View.GONE
        av_shared_files_first.visibility =
            if (isChatExist) View.VISIBLE else View.GONE
        av_load_all_message.visibility =
            if (isChatExist) View.VISIBLE else View.GONE

        if (newState.personalChatInfoVo?.isNotificationsEnabled != oldLoadedState?.personalChatInfoVo?.isNotificationsEnabled) {
          // With no chat the value is null, and comparing with true maps that to an unchecked
          // switch.
          av_notifications.setSwitchIsChecked(newState.personalChatInfoVo?.isNotificationsEnabled == true)
        }

        // For example, with no chat and commonChatCount 0 the divider is gone. With no chat and a
        // count of 3 it is visible.
        v_chat_main_action_divider.visibility =
            if (!isChatExist && newState.commonChatCount <= 0) View.GONE else View.VISIBLE

        v_chat_other_action_divider.visibility =
            if (isChatExist && (newState.personalContactInfo != null || newState.corpContactInfo != null)) View.VISIBLE else View.GONE

        // The main info divider shows whenever any row or block below it can be drawn.
        v_contact_main_info.setDividerVisibility(
          isChatExist || newState.commonChatCount > 0 || newState.personalContactInfo != null || newState.corpContactInfo != null
        )

        if (newState.stealthModeAvailable != oldLoadedState?.stealthModeAvailable) {
          av_stealth.visibility = if (newState.stealthModeAvailable) View.VISIBLE else View.GONE
        }

        // The extract helper also reads InitWithChatId, so moving from chat-id mode to Loaded with
        // the same value does not set it again.
        if (newState.loadAllMessagesState != oldState.extractLoadAllMessagesState()) {
          setLoadAllMessagesState(newState.loadAllMessagesState)
        }

        if (newState.mainContactInfo != oldState.extractMainContactInfo()) {
          showMainContactInfo(newState.mainContactInfo)
        }
        // v_corp_and_personal_info_divider is shown in this branch and hidden by both hideCorpInfo
        // and hidePersonalInfo, so whichever of the two blocks runs last decides it.
        if (newState.corpContactInfo != oldLoadedState?.corpContactInfo || oldLoadedState == null) {
          if (newState.corpContactInfo != null) {
            v_corp_info.visibility = View.VISIBLE
            v_corp_and_personal_info_divider.visibility = View.VISIBLE
            v_corp_info.setData(newState.corpContactInfo)
          } else {
            hideCorpInfo()
          }
        }
        if (newState.personalContactInfo != oldLoadedState?.personalContactInfo || oldLoadedState == null) {
          if (newState.personalContactInfo != null) {
            v_personal_info.visibility = View.VISIBLE
            v_personal_info.setData(newState.personalContactInfo)
          } else {
            hidePersonalInfo()
          }
        }
        // Menu visibility changes only on a value change. If optionsMenu was still null, the
        // update is skipped until a render with a null old state, such as the one
        // UpdateOptionsMenu triggers.
        if (newState.saveContactEnabled != oldLoadedState?.saveContactEnabled) {
          optionsMenu?.findItem(R.id.action_add_contact)?.isVisible = newState.saveContactEnabled
        }
        if (newState.createChatEnabled != oldLoadedState?.createChatEnabled) {
          optionsMenu?.findItem(R.id.action_create_chat)?.isVisible = newState.createChatEnabled
        }
        if (newState.callEnabled != oldLoadedState?.callEnabled) {
          optionsMenu?.findItem(R.id.action_start_room_call)?.isVisible = newState.callEnabled
        }
        optionsMenu?.findItem(R.id.action_start_room_call)?.isEnabled = newState.canInitCall
        // Compared through the extract helper, so a chat-id state's personalChatDeepestInsertedAt
        // counts as the old value.
        if (newState.personalChatInfoVo?.deepestInsertedAt != oldState.extractDeepestInsertedAt()) {
          showLastSyncDate(newState.personalChatInfoVo?.deepestInsertedAt)
        }

        // The common chats row is refreshed on the first Loaded render or when its count or huid
        // changes.
        if (
          oldLoadedState == null
          || newState.commonChatCount != oldLoadedState.commonChatCount
          || newState.huid != oldLoadedState.huid
        ) {
          // The row also needs a huid. A count of 2 with a null huid still hides it. Its own
          // divider shows only when a personal chat exists.
          if (newState.commonChatCount > 0 && newState.huid != null) {
            av_common_chats.apply {
              visibility = View.VISIBLE
              setInfo(newState.commonChatCount.toString())
              setDividerVisibility(newState.personalChatInfoVo != null)
            }
          } else {
            hideCommonChats()
          }
        }
      }
    }
  }

  /**
   * UpdateOptionsMenu redraws the current state with a null old state, so every first-render
   * branch and menu item is applied again.
   */
  override fun renderEffect(effect: MviEffect) {
    when (effect) {
      is ContactCardEffect.OpenSaveContact -> {
        // Once the permission is granted, the intent builder runs. If it returns null, nothing is
        // launched. If the permission is refused, a snackbar is shown instead.
        permissionsHelper.requestContacts().commit(
          {
            effect.getIntentOnGrantPermission.invoke()?.apply { startActivityLauncher.launch(this) }
          },
          {
            showSnackbar(R.string.permissions_not_granted)
          }
        )
      }

      is ContactCardEffect.ShowOneToOneChat -> {
        globalRouter.navigateTo(effect.screen, true)
      }

      is ContactCardEffect.ShowAvatarFullScreen -> {
        FullScreenMediaActivity.start(
          requireContext(),
          FullScreenMode.Avatar(effect.name, effect.avatarUrl, effect.huid, effect.userKind)
        )
      }

      is ContactCardEffect.StartCommonChatActivity -> {
        localRouter.navigateTo(appScreens.commonChats(CommonChatsData(effect.huid)))
      }

      is ContactCardEffect.StartVoexCall -> {
        callUxNavigator.startVoExCall(effect.callStarterData)
      }

      is ContactCardEffect.ReturnToChatForSearch -> {
        // The result goes out under the key that onDestroy later unregisters, and then the
        // activity handles Back.
        globalRouter.sendResult("start_with_search_key", true)
        requireActivity().onBackPressed()
      }

      is ContactCardEffect.OpenSelectSipPhoneDialog -> {
        // item id of the in-app call entry; SIP phones use their list index
        val expressCallItemId = -1
        // The in-app call entry comes first if allowed, followed by the SIP phones with their list
        // indexes as ids. For example, with canExpressCall set and two phones the ids are -1, 0
        // and 1.
        val items = mutableListOf<DialogTitle>().apply {
          if (effect.canExpressCall) {
            add(
              DialogTitle(
                expressCallItemId,
                getString(R.string.contact_card_dialog_start_express_call, getString(R.string.app_name))
              )
            )
          }

          val dialogPhones = effect.sipPhones.mapIndexed { index, item ->
            DialogTitle(index, item)
          }
          addAll(dialogPhones)
        }

        // Any pick other than the in-app entry rebuilds a ContactPhone from the displayed title.
        DialogUtil.openSelectDialogPlain(requireContext(), true, null, null, items) {
          when (it.itemId) {
            expressCallItemId -> emitIntent(ContactCardIntent.StartCallClick)
            else -> emitIntent(ContactCardIntent.OnSipPhoneClick(ContactPhone(it.title.toString(), true), false))
          }
        }
      }

      is ContactCardEffect.ShowRouting -> {
        localRouter.navigateTo(appScreens.chatRoutingScreen(RoutingDiagramData(effect.chatId)))
      }

      is ContactCardEffect.ShowSharedMedia -> {
        localRouter.navigateTo(
          appScreens.chatSharedMedia(
            SharedMediaData(
              effect.chatId,
              SharedMediaScope.CHAT.value
            )
          )
        )
        // The slide transition is applied right after navigating to the shared media screen.
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
      }

      is ContactCardEffect.UpdateOptionsMenu -> renderState(effect.currentState, null)
      is ContactCardEffect.OpenSMSettingsActivity -> {
        // The listener is registered before navigating so that a result sent when the settings
        // screen closes is received.
        globalRouter.setResultListener("settings_closed_result_key", ContactCardBackListener(this))
        globalRouter.navigateTo(appScreens.stealthModeSettings(SMSettingsData(effect.chatId)))
      }
    }
  }

  /**
   * Results are passed on to permissionsHelper so that the callbacks given to requestContacts in
   * renderEffect can run.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onResume() {
    super.onResume()
    // The toolbar is installed as the action bar on every resume, so it is back in place after
    // another screen had it.
    updateSupportActionBar(toolbar_contact_card, true)
  }

  override fun onDestroyView() {
    // The listener is removed while the app bar view still exists, before the superclass tears the
    // view down.
    abl_contact_card.removeOnOffsetChangedListener(offsetChangedListener)
    super.onDestroyView()
  }

  /**
   * Unregistered users get the grey avatar, which takes no huid. Everyone else gets the full
   * avatar keyed by huid.
   */
  private fun loadAvatar(avatar: String?, name: String?, huid: String?, isUnregistered: Boolean) {
    if (isUnregistered) {
      ImageLoader.loadFullGreyAvatar(iv_avatar, avatar, name)
    } else {
      ImageLoader.loadFullAvatar(
        iv_avatar,
        avatar,
        name,
        huid ?: ""
      )
    }
  }

  /**
   * Only the variants that carry this field return it; others give null. Moving from a variant
   * without it to one with a non-null value therefore counts as a change.
   */
  private fun ContactCardState?.extractLoadAllMessagesState(): OperationState? =
    when (this) {
      is ContactCardState.Loaded -> this.loadAllMessagesState
      is ContactCardState.InitWithChatId -> this.loadAllMessagesState
      else -> null
    }

  /**
   * Returns mainContactInfo for Loaded and InitWithHuid only, so a switch from the other variants
   * re-applies it whenever the new value is non-null.
   */
  private fun ContactCardState?.extractMainContactInfo(): MainContactInfo? {
    return when (this) {
      is ContactCardState.Loaded -> mainContactInfo
      is ContactCardState.InitWithHuid -> mainContactInfo
      else -> null
    }
  }

  /**
   * Only Loaded and InitWithHuid carry connType. Any other previous state compares as null.
   */
  private fun ContactCardState?.extractConnType(): Any? {
    return when (this) {
      is ContactCardState.Loaded -> connType
      is ContactCardState.InitWithHuid -> connType
      else -> null
    }
  }

  /**
   * Each variant keeps this date in a different place: Loaded inside personalChatInfoVo, and
   * InitWithChatId as its own field.
   */
  private fun ContactCardState?.extractDeepestInsertedAt(): Date? =
    when (this) {
      is ContactCardState.Loaded -> this.personalChatInfoVo?.deepestInsertedAt
      is ContactCardState.InitWithChatId -> this.personalChatDeepestInsertedAt
      else -> null
    }

  /**
   * A null value hides the block, while a non-null one shows it and fills it.
   */
  private fun showMainContactInfo(mainContactInfo: MainContactInfo?) {
    if (mainContactInfo != null) {
      v_contact_main_info.apply {
        visibility = View.VISIBLE
        setData(mainContactInfo)
      }
    } else {
      hideContactMainInfo()
    }
  }

  /**
   * Safe calls make this do nothing while the menu does not exist yet.
   */
  private fun hideContactMenuItems() {
    optionsMenu?.findItem(R.id.action_start_room_call)?.isVisible = false
    optionsMenu?.findItem(R.id.action_create_chat)?.isVisible = false
    optionsMenu?.findItem(R.id.action_add_contact)?.isVisible = false
  }

  private fun hideCommonChats() {
    av_common_chats.visibility = View.GONE
    av_common_chats.setDividerVisibility(false)
  }

  private fun hideContactMainInfo() {
    v_contact_main_info.visibility = View.GONE
  }

  /**
   * Besides the corp and personal blocks, this also hides the common chats row.
   */
  private fun hideCorpAndPersonalInfo() {
    hideCorpInfo()
    hidePersonalInfo()
    hideCommonChats()
  }

  private fun hideCorpInfo() {
    v_corp_info.visibility = View.GONE
    v_corp_and_personal_info_divider.visibility = View.GONE
  }

  private fun hidePersonalInfo() {
    v_personal_info.visibility = View.GONE
    v_corp_and_personal_info_divider.visibility = View.GONE
  }

  /**
   * A null date hides the status line instead of showing empty text.
   */
  private fun showLastSyncDate(deepestInsertedAt: Date?) {
    if (deepestInsertedAt != null) {
      // The date is formatted with the injected locale and inserted into the depth string.
      val lastSyncTimeString = requireContext().getString(
        R.string.group_chat_info_load_all_messages_depth,
        TimeUtil.formatSessionTime(
          requireContext(),
          localeProvider.locale,
          deepestInsertedAt
        )
      )
      av_load_all_message.setMessagesLastSyncText(lastSyncTimeString)
      av_load_all_message.setLoadMessagesStatusVisibility(true)
    } else {
      av_load_all_message.setLoadMessagesStatusVisibility(false)
    }
  }

  /**
   * Cancel button and loader show only during IN_PROGRESS. Null and every other state hide both.
   */
  private fun setLoadAllMessagesState(state: OperationState?) {
    av_load_all_message.apply {
      setCancelButtonVisibility(state == OperationState.IN_PROGRESS)
      setLoaderVisibility(state == OperationState.IN_PROGRESS)
    }
  }

  /**
   * The router is read from the holder on each access rather than cached.
   */
  private val globalRouter: Router
    get() = globalCiceroneHolder.globalRouter

  /**
   * The router is looked up through the fragment's parents on each access, so it is available only
   * while the fragment is attached to a host that provides one.
   */
  private val localRouter: Router
    get() = findLocalRouterProvider().provideLocalRouter()
}
