/*
 * Edits the settings of a group chat or channel: name, avatar, description, end-to-end encryption
 * and threads. User actions become GroupChatSettingsIntent values passed to the injected view
 * model through emitIntent. renderState compares each new state with the previous one, so only
 * changed fields touch the views. Changing the avatar takes two steps: the content picker returns
 * through onActivityResult, then the crop screen's result goes back to the view model as an
 * intent. Effects open the full description screen, ask for confirmation before an encryption
 * change, or close the screen.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.canhub.cropper.CropImageContractOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageContract
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.CropImageHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.screens.group_chat_info.views.ChatInfoItemSwitch
import ru.fenmevio.express.ui.views.EncryptionBottomDialog

import unnamed.ComponentDepsCaster
import unnamed.SwitchClickListener

/**
 * Request code shared by the openContentPicker call in setupView and the check in
 * onActivityResult; both must use the same value or the picked image is never handled.
 */
private const val SELECT_AVATAR_CODE = 200

/**
 * The layout id is passed to the MVI base class, and the three type parameters fix which state,
 * effect and intent types flow between this fragment and its view model.
 */
class GroupChatSettingsFragment :
    BaseMviFragment<GroupChatSettingsState, GroupChatSettingsEffect, GroupChatSettingsIntent>(
        layoutId = R.layout.fragment_group_chat_settings
    ) {
    companion object {
        const val EXTRA_EDIT_CHAT_DATA = "edit_chat_data"

        /**
         * Packs data as a Parcelable argument under EXTRA_EDIT_CHAT_DATA, so it travels in the
         * arguments bundle and survives fragment recreation.
         */
        fun newInstance(
            data: GroupChatSettingsData
        ): GroupChatSettingsFragment {
            return GroupChatSettingsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        EXTRA_EDIT_CHAT_DATA,
                        data
                    )
                }
            }
        }
    }

    /**
     * Set by inject(this) at the end of injectDependencies; any access before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: GroupChatSettingsViewModel
    /**
     * Enabled from creation, and registered in setupView with this fragment as lifecycle owner, so
     * system back leaves through the local router just like the back icon does.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findLocalRouterProvider().provideLocalRouter().exit()
        }
    }

    /**
     * Searches up the parent fragments for the first ComponentDepsHost. For example, with this
     * fragment inside A inside B, where only B is a host, B is used. If no parent is a host, the
     * activity is tried, then the application; if none of them is a host, it throws.
     */
    override fun injectDependencies() {
        // Nearest parent fragment providing deps, otherwise the activity or the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // The trailing cast applies to the result of the when, whose branches yield the activity
        // or the application typed more loosely.
        val host = (parent as ComponentDepsHost?) ?: (when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost)
        // The host is cast to the feature's deps interface, the component is built from it and
        // this fragment, and that component fills the @Inject fields.
        GroupChatSettingsComponent.Initializer.init(
            groupChatSettingsFragment = this,
            featureGroupChatSettingsDeps = ComponentDepsCaster.cast(
                host,
                FeatureGroupChatSettingsDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.edit_chat.FeatureGroupChatSettingsDeps"
            )
        ).inject(this)
    }

    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the fragment is created. When the crop result carries no URI, nothing is sent.
     */
    val cropImageLauncher: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(ExpressCropImageContract()) { result ->
            val croppedUri: Uri? = result.uriContent
            if (croppedUri != null) {
                lifecycleScope.launch {
                    // Passes the cropped image URI, together with a context, to the view model as
                    // the avatar result.
                    emitIntent(GroupChatSettingsIntent.OnEditAvatarResult(requireContext(), croppedUri))
                }
            }
        }

    override fun setupView() {
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener { findLocalRouterProvider().provideLocalRouter().exit() }
        // The name is read from the field when the submit icon is clicked, not taken from state,
        // so the submitted text is exactly what is on screen.
        requireView().findViewById<ImageView>(R.id.iv_submit)
            .setOnClickListener {
                emitIntent(
                    GroupChatSettingsIntent.SubmitChanges(
                        requireView().findViewById<TextInputEditText>(R.id.et_chat_name).text.toString()
                    )
                )
            }
        requireView().findViewById<TextView>(R.id.tv_load_avatar)
            .setOnClickListener {
                // Opens the picker for a single image with the camera offered; the chosen item
                // comes back in onActivityResult under SELECT_AVATAR_CODE.
                ContentPickerHelper.openContentPicker(
                    requireActivity(),
                    requestCode = SELECT_AVATAR_CODE,
                    multipleMode = false,
                    showCamera = true,
                    selectedElementsCount = null,
                    contentType = ContentPickerMode.IMAGE,
                    fragment = this@GroupChatSettingsFragment
                )
            }
        requireView().findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(SwitchClickListener(this, 3))
        requireView().findViewById<TextView>(R.id.tv_group_chat_info_description_show_full)
            .setOnClickListener {
                emitIntent(GroupChatSettingsIntent.OnShowFullDescriptionClick)
            }
        requireView().findViewById<TextView>(R.id.tv_group_chat_info_add_description)
            .setOnClickListener {
                emitIntent(GroupChatSettingsIntent.OnChangeDescriptionClick)
            }
        requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt)
            .setOnSwitchClickListener {
                // The switch has already flipped when its click arrives, so it holds the new value.
                emitIntent(
                    GroupChatSettingsIntent.ChangeE2ESettings(
                        enable = requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).switchIsChecked
                    )
                )
            }
        // Works like the encryption switch: the thread setting sent is the switch's value read
        // after the click.
        requireView().findViewById<ChatInfoItemSwitch>(R.id.item_threads)
            .setOnSwitchClickListener {
                emitIntent(
                    GroupChatSettingsIntent.ChangeThreadSettings(
                        threadsEnabled = requireView().findViewById<ChatInfoItemSwitch>(R.id.item_threads).switchIsChecked
                    )
                )
            }

        requireView().findViewById<TextInputEditText>(R.id.et_chat_name)
            .doAfterTextChanged {
                requireView().findViewById<TextInputEditText>(R.id.et_chat_name).let {
                    emitIntent(GroupChatSettingsIntent.OnMakeLateSaveChanges(it.text.toString()))
                }
            }

        // Tied to this fragment's lifecycle, so the callback only acts while the fragment is at
        // least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes are ignored. A picked image is sent to the crop
        // screen through cropImageLauncher, whose callback then emits the avatar intent.
        if (requestCode == SELECT_AVATAR_CODE && resultCode == Activity.RESULT_OK) {
            val uri = ContentPickerHelper.getItemResult(data)
            CropImageHelper.openCropImageActivity(
                requireContext(),
                uri,
                cropImageLauncher
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // viewModelScope is cancelled once the view model has been cleared; if that has happened,
        // the screen presses back to leave instead of staying open with that model.
        if (!viewModel.viewModelScope.isActive) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * On the first render oldState is null, so most comparisons are against null. A field whose
     * new value is also null, for example a null type, is skipped on that first pass.
     */
    override fun renderState(newState: GroupChatSettingsState, oldState: GroupChatSettingsState?) {
        if (newState.operationState != oldState?.operationState) {
            // Only the Idle operation state enables input. Any other state makes every action view
            // unclickable and disables the name field until the state returns to Idle.
            val isIdle = newState.operationState == OperationState.Idle
            requireView().findViewById<ImageView>(R.id.iv_submit).isClickable = isIdle
            requireView().findViewById<TextInputEditText>(R.id.et_chat_name).isEnabled = isIdle
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_threads).isClickable = isIdle
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).isClickable =
                isIdle
            requireView().findViewById<ImageView>(R.id.iv_avatar).isClickable = isIdle
            requireView().findViewById<TextView>(R.id.tv_load_avatar).isClickable = isIdle
            requireView().findViewById<TextView>(R.id.tv_group_chat_info_description_show_full).isClickable = isIdle
            requireView().findViewById<TextView>(R.id.tv_group_chat_info_add_description).isClickable = isIdle
        }
        // A type of "channel" selects the channel wording; any other value, including null,
        // selects the chat wording.
        if (newState.settingsData.type != oldState?.settingsData?.type) {
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).text =
                if (newState.settingsData.type == "channel") {
                    getString(R.string.edit_chat_toolbar_title_channel)
                } else {
                    getString(R.string.edit_chat_toolbar_title_chat)
                }
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_threads).setSubTitle(
                if (newState.settingsData.type == "channel") {
                    R.string.edit_chat_thread_description_channel
                } else {
                    R.string.edit_chat_thread_description
                }
            )
        }
        if (newState.settingsData.name != oldState?.settingsData?.name) {
            // Setting the text here fires the doAfterTextChanged listener registered in setupView.
            requireView().findViewById<TextInputEditText>(R.id.et_chat_name)
                .setText(newState.settingsData.name)
        }
        if (newState.settingsData.avatar != oldState?.settingsData?.avatar) {
            // A non-null avatar is loaded into the image and the label offers to change it; a null
            // avatar shows the add-userpic drawable and the label offers to add one.
            newState.settingsData.avatar?.let {
                ImageLoader.loadCreateProfileAvatar(
                    requireView().findViewById(R.id.iv_avatar),
                    it
                )
                requireView().findViewById<TextView>(R.id.tv_load_avatar)
                    .setText(R.string.edit_chat_chat_avatar_change)
            } ?: run {
                requireView().findViewById<ImageView>(R.id.iv_avatar)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.add_userpic
                        )
                    )
                requireView().findViewById<TextView>(R.id.tv_load_avatar)
                    .setText(R.string.edit_chat_chat_avatar_add)
            }
        }
        if (newState.description != oldState?.description) {
            val description = newState.description
            // The description block is shown only for a Loaded state with non-blank text. A Loaded
            // description of "   " falls to the else branch: the block is hidden and the label
            // offers to add a description.
            if (description is DescriptionState.Loaded && !description.description.isBlank()) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_group_chat_info_description)
                    .isVisible = true
                requireView().findViewById<View>(R.id.group_chat_info_description_shadow)
                    .isVisible = true
                requireView().findViewById<TextView>(R.id.tv_group_chat_info_add_description)
                    .text = if (newState.settingsData.type == "channel") {
                    getString(R.string.group_chat_info_change_channel_description)
                } else {
                    getString(R.string.group_chat_info_change_description)
                }
                val text = description.description
                requireView().findViewById<TextView>(R.id.tv_group_chat_info_description_text)
                    .apply {
                        // When the view already shows this text, the block returns early, so no
                        // further layout listener is attached for the same description.
                        if (text == this.text) return@apply
                        this.text = text
                        // The listener can only count lines after the new text has been laid out,
                        // which is why it is attached here rather than measured right away.
                        viewTreeObserver.addOnGlobalLayoutListener(descriptionLayoutChangeListener)
                        movementMethod = LinkMovementMethod.getInstance()
                    }
            } else {
                requireView().findViewById<TextView>(R.id.tv_group_chat_info_add_description)
                    .text =
                    if (newState.settingsData.type == "channel") {
                        getString(R.string.group_chat_info_add_channel_description)
                    } else {
                        getString(R.string.group_chat_info_add_description)
                    }
                requireView().findViewById<TextView>(R.id.tv_group_chat_info_add_description)
                    .text =
                    if (newState.settingsData.type == "channel") {
                        getString(R.string.group_chat_info_add_channel_description)
                    } else {
                        getString(R.string.group_chat_info_add_description)
                    }
                requireView().findViewById<View>(R.id.group_chat_info_description_shadow).isVisible =
                    false
                requireView().findViewById<ConstraintLayout>(R.id.cl_group_chat_info_description).isVisible =
                    false
            }
        }
        // The explicit null check makes the switch get set on the first render even when the value
        // is false, which the other null-safe comparisons would not ensure.
        if (oldState?.settingsData == null || newState.settingsData.isEncryptionEnabled != oldState.settingsData.isEncryptionEnabled) {
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt)
                .switchIsChecked = newState.settingsData.isEncryptionEnabled
        }
        if (oldState?.settingsData == null || newState.settingsData.isThreadsEnabled != oldState.settingsData.isThreadsEnabled) {
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_threads)
                .switchIsChecked = newState.settingsData.isThreadsEnabled
        }

        if (newState.settingsData.type != oldState?.settingsData?.type) {
            requireView().findViewById<TextInputLayout>(R.id.til_name).setHint(
                if (newState.settingsData.type == "channel") {
                    R.string.edit_chat_channel_name
                } else {
                    R.string.edit_chat_chat_name
                }
            )
        }

        // The submit icon appears only when the state allows submitting; the first render always
        // applies the value.
        if (oldState == null || newState.submitAvailable != oldState.submitAvailable) {
            requireView().findViewById<ImageView>(R.id.iv_submit).isVisible =
                newState.submitAvailable
        }

        // The threads item is hidden entirely when the feature is not supported, rather than just
        // disabled.
        if (oldState == null || newState.isFeatureThreadSupported != oldState.isFeatureThreadSupported) {
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_threads).isVisible =
                newState.isFeatureThreadSupported
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is GroupChatSettingsEffect.ShowFullChatSettingsDescription -> {
                // Opens the description screen with editing allowed, using the chat id, type, view
                // mode and open-chat flag carried by the effect.
                findLocalRouterProvider().provideLocalRouter()
                    .navigateTo(
                        appScreens.chatDescription(
                            chatId = effect.chatId,
                            chatType = effect.chatType,
                            viewMode = effect.openForView,
                            canEdit = true,
                            isOpenChat = effect.isOpenChat
                        ),
                        false
                    )
            }

            is GroupChatSettingsEffect.ShowEncryptionChangeDialog -> {
                // If a dialog with this tag is already attached, the effect is dropped, so
                // repeated effects cannot stack two confirmation dialogs.
                if (childFragmentManager.findFragmentByTag("tag_encrypt_dialog_fragment") != null) {
                    return
                }
                val dialog = EncryptionBottomDialog.newInstance(effect.dialogType)
                // The positive button sends the confirm intent, which is separate from the
                // ChangeE2ESettings intent sent by the switch. ENCRYPT_TURN_ON confirms enabling,
                // ENCRYPT_TURN_OFF confirms disabling, and any other dialog type sends nothing.
                dialog.positiveButton = dialog.positiveButton.copy(
                    actionOnClick = {
                        when (effect.dialogType) {
                            EncryptDialogType.ENCRYPT_TURN_ON -> {
                                emitIntent(
                                    GroupChatSettingsIntent.ChangeE2ESettingsConfirm(
                                        enable = true
                                    )
                                )
                            }
                            EncryptDialogType.ENCRYPT_TURN_OFF -> {
                                emitIntent(
                                    GroupChatSettingsIntent.ChangeE2ESettingsConfirm(
                                        enable = false
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                )

                dialog.show(
                    childFragmentManager,
                    "tag_encrypt_dialog_fragment"
                )
            }

            is GroupChatSettingsEffect.CloseIfVisible -> {
                // The close only happens while the fragment is visible; otherwise the effect is
                // ignored.
                if (isVisible) {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Decides whether the "show full" link appears by comparing the laid-out line count with the
     * text view's maxLines. For example, with maxLines 3, five laid-out lines show the link, while
     * three lines hide it. A missing layout counts as 0 lines, which hides it.
     */
    private val descriptionLayoutChangeListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            requireView().findViewById<TextView?>(R.id.tv_group_chat_info_description_text)
                ?.let { textView ->
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val currentLinesCount = textView.layout?.lineCount ?: 0
                    requireView().findViewById<TextView>(R.id.tv_group_chat_info_description_show_full).isVisible =
                        currentLinesCount > textView.maxLines
                }
        }
    }
}
