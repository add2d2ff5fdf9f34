/*
 * Runs the last step of creating a group chat or channel, where the user names it, picks and crops
 * an avatar, toggles end-to-end encryption, reviews the members and confirms. Clicks are turned
 * into intents sent to the injected view model with emitIntent. renderState redraws only the parts
 * of the screen whose state fields differ from the previous state, and renderEffect handles
 * one-off events such as errors, the encryption dialog and opening the created chat. The avatar
 * path runs through the storage permission, the content picker with request code 200,
 * onActivityResult, the crop launcher and then onGetCroppedStreamResult. Leaving by back press or
 * by the toolbar arrow first posts the current member ids as a fragment result.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageContract
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.CropImageHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.components.contacts.EncryptionState
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostComponent
import ru.fenmevio.express.ui.screens.group_chat_info.views.ChatInfoItemSwitch
import ru.fenmevio.express.ui.views.EncryptionBottomDialog

/**
 * The type arguments bind this fragment to the state, effect and intent types that
 * CreateChatFinishViewModel works with, and the layout id is handed to the base fragment.
 */
class CreateChatFinishFragment : BaseMviFragment<CreateChatFinishState, CreateChatFinishEffect, CreateChatFinishIntent>(R.layout.fragment_create_chat_finish) {

    @Inject
    override lateinit var viewModel: CreateChatFinishViewModel

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    /**
     * The helper is lazy because requireActivity only works once the fragment is attached. It is
     * first built by the avatar click or by a permission result.
     */
    private val permissionsHelper by lazy { PermissionsHelper(requireActivity(), this) }

    private val membersAdapter by lazy {
        CreateChatMembersRvAdapter(
            onChatRemoveClickCallback = RemoveMemberAction(this)
        )
    }

    /**
     * The callback is enabled from construction. returnSelectedMembers turns it off before it
     * re-dispatches back, so that second back press goes to the next handler instead of looping
     * back into this one.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            returnSelectedMembers()
        }

    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is being constructed, before it is created, as the Activity Result API requires.
     */
    private val cropImageLauncher = registerForActivityResult(
        ExpressCropImageContract(),
        ::onGetCroppedStreamResult
    )

    override fun injectDependencies() {
        // Walk up the fragment hierarchy to the nearest component provider
        var providerFragment: Fragment? = parentFragment
        // The loop stops at the first ancestor that implements ParentComponentProvider. If none
        // exists, or its component is not a CreateChatHostComponent, the next statement throws.
        while (providerFragment != null && providerFragment !is ParentComponentProvider<*>) {
            providerFragment = providerFragment.parentFragment
        }
        val parentComponent =
            (providerFragment as? ParentComponentProvider<*>)?.getComponent() as? CreateChatHostComponent
                ?: throw IllegalStateException("Parent component for $this not found")
        CreateChatFinishComponent.Initializer.init(this, parentComponent)
            .inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value 200 matches the request code given to openContentPicker in setupView. Any
        // other code, a cancelled result, or a missing item is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            ContentPickerHelper.getItemResult(data)?.let {
                // The picked item is reported first, and then the crop screen opens. Its output
                // arrives later through cropImageLauncher as OnAvatarCropped.
                emitIntent(CreateChatFinishIntent.OnAvatarPicked(it))
                CropImageHelper.openCropImageActivity(requireActivity(), it, cropImageLauncher, true)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded to permissionsHelper, the object whose request was started by
        // the avatar click in setupView.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CreateChatFinishEffect.ShowNameError -> {
                // The HideErrorTextWatcher attached in setupView is given this same layout, so the
                // error shown here is tied to the name field.
                requireView().findViewById<TextInputLayout>(R.id.til_chat_name).error =
                    getString(effect.resId)
            }
            is CreateChatFinishEffect.ShowError -> {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.cl_create_chat_finish),
                    effect.resId,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is CreateChatFinishEffect.ShowEncryptionDialog -> {
                // This stops a second dialog from stacking if the effect arrives again while one
                // is still shown. The tag must match the one passed to show below.
                if (childFragmentManager.findFragmentByTag("tag_encrypt_dialog_fragment") != null) {
                    return
                }
                val dialog = EncryptionBottomDialog.newInstance(effect.dialogType)

                // Only the click action is replaced. The other fields of the data class are kept
                // as the dialog built them.
                dialog.positiveButton = dialog.positiveButton.copy(
                    actionOnClick = {
                        when (effect.dialogType) {
                            // The dialog type decides the confirmed value. For any other type the
                            // click emits nothing.
                            EncryptDialogType.ENCRYPT_TURN_ON -> {
                                emitIntent(CreateChatFinishIntent.ChangeEncryptionConfirm(true))
                            }
                            EncryptDialogType.ENCRYPT_TURN_OFF -> {
                                emitIntent(CreateChatFinishIntent.ChangeEncryptionConfirm(false))
                            }
                            else -> {
                                // ignore
                            }
                        }
                    }
                )
                dialog.show(childFragmentManager, "tag_encrypt_dialog_fragment")
            }
            is CreateChatFinishEffect.OpenChat -> {
                // newRootScreen clears the navigation stack, so back from the new chat does not
                // return to this creation flow.
                globalCiceroneHolder.globalRouter.newRootScreen(effect.screen)
            }
        }
    }

    override fun setupView() {
        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            returnSelectedMembers()
        }
        // This button and the FAB below send the same CreateChat intent with the current name
        // text, so the view model decides whether the name is valid.
        requireView().findViewById<TextView>(R.id.tv_create).setOnClickListener {
            emitIntent(
                CreateChatFinishIntent.CreateChat(
                    requireView().findViewById<AppCompatEditText>(R.id.et_group_chat_name).text.toString(),
                    requireContext()
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_create_chat_avatar).setOnClickListener {
            // If storage access is denied, the app settings screen is opened instead of asking for
            // permission again.
            permissionsHelper.requestReadStorage().commit(
                onGranted = {
                    ContentPickerHelper.openContentPicker(
                        requireActivity(), 200, multipleMode = false, showCamera = true,
                        selectedElementsCount = null, contentType = ContentPickerMode.IMAGE, fragment = this
                    )
                },
                onDenied = { IntentHelper.openAppSettings(requireContext()) }
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_delete_chat_avatar).setOnClickListener {
            emitIntent(CreateChatFinishIntent.OnAvatarDelete)
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_finish_next)
            .setOnClickListener {
                emitIntent(
                    CreateChatFinishIntent.CreateChat(
                        requireView().findViewById<AppCompatEditText>(R.id.et_group_chat_name).text.toString(),
                        requireContext()
                    )
                )
            }
        val editText = requireView().findViewById<AppCompatEditText>(R.id.et_group_chat_name)
        val tilChatName = requireView().findViewById<TextInputLayout>(R.id.til_chat_name)
        editText.addTextChangedListener(HideErrorTextWatcher(tilChatName))

        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).setOnClickListener {
            // The intent carries the value the user wants, the opposite of what the switch now
            // shows. For example, an unchecked switch sends true. The switch itself only changes
            // when renderState sees a new encryptionState.
            emitIntent(
                CreateChatFinishIntent.ChangeEncryptionClick(
                    !requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).switchIsChecked
                )
            )
        }
        // The switch cannot take clicks itself, so taps reach the item's listener above and the
        // visible state stays driven by the view model.
        requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).setSwitchClickable(false)
        requireView().findViewById<RecyclerView>(R.id.rv_chat_members).apply {
            adapter = membersAdapter
        }
    }

    private fun onGetCroppedStreamResult(result: CropImageView.CropResult) {
        // If the crop gave no image, the avatar state is left unchanged and only a
        // snackbar is shown.
        result.uriContent?.let {
            emitIntent(CreateChatFinishIntent.OnAvatarCropped(it))
        } ?: showSnackbar(R.string.create_chat_create_avatar_stream_error, Snackbar.LENGTH_SHORT)
    }

    /**
     * In the enabled state both buttons use the fixed dark_sky_blue color. In the disabled state
     * the text takes the theme's subheadTextColor and the FAB is tinted warm_grey.
     */
    private fun setCreateButtonsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            requireView().findViewById<TextView>(R.id.tv_create).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_create).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_sky_blue
                )
            )
            requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_finish_next).isEnabled =
                true
            requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_finish_next)
                .backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_sky_blue
                    )
                )
        } else {
            requireView().findViewById<TextView>(R.id.tv_create).isEnabled = false
            requireView().findViewById<TextView>(R.id.tv_create).setTextColor(
                requireContext().getColorFromAttr(
                    R.attr.subheadTextColor
                )
            )
            requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_finish_next).isEnabled =
                false
            requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_finish_next)
                .backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warm_grey
                    )
                )
        }
    }

    internal fun returnSelectedMembers() {
        val result = Bundle()
        // The ids follow the order of currentState.members, so the receiver gets the edited list
        // rather than the original arguments.
        result.putStringArrayList(
            "extra_edited_members",
            ArrayList(viewModel.currentState.members.map {
                it.huid
            })
        )
        setFragmentResult(
            "selected_members_request_key",
            result
        )
        // This must happen before onBackPressed. Otherwise the dispatcher would call this callback
        // again and never leave the screen.
        backPressedCallback.isEnabled = false
        requireActivity().onBackPressed()
    }

    override fun renderState(newState: CreateChatFinishState, oldState: CreateChatFinishState?) {
        // On the first render oldState is null, so each block runs whenever its new value is not
        // null. A null avatar on the first render skips its block and leaves the layout default in
        // place.
        if (newState.chatType != oldState?.chatType) {
            // A chatType other than these two values leaves the title and hint unchanged.
            when (newState.chatType) {
                "group_chat" -> {
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                        .setText(R.string.create_chat_group_chat_title)
                    requireView().findViewById<AppCompatEditText>(R.id.et_group_chat_name)
                        .setHint(R.string.create_chat_finish_chat_name_hint)
                }
                "channel" -> {
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                        .setText(R.string.create_chat_channel_title)
                    requireView().findViewById<AppCompatEditText>(R.id.et_group_chat_name)
                        .setHint(R.string.create_chat_finish_channel_name_hint)
                }
            }
        }

        if (newState.avatar != oldState?.avatar) {
            if (newState.avatar != null) {
                ImageLoader.loadCreateChatAvatar(
                    requireView().findViewById(R.id.iv_create_chat_avatar),
                    newState.avatar
                )
                requireView().findViewById<ImageView>(R.id.iv_delete_chat_avatar)
                    .setVisibilityState(true)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_create_chat_avatar).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_create_chat_avatar)
                )
                requireView().findViewById<ImageView>(R.id.iv_delete_chat_avatar)
                    .setVisibilityState(false)
            }
        }

        if (newState.creatingState != oldState?.creatingState) {
            // CREATED keeps both buttons disabled, so the user cannot create a second chat while
            // the OpenChat effect is navigating away.
            when (newState.creatingState) {
                CreatingState.IDLE -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_create_chat)
                        .setVisibilityState(false)
                    setCreateButtonsEnabled(true)
                }
                CreatingState.CREATING -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_create_chat)
                        .setVisibilityState(true)
                    setCreateButtonsEnabled(false)
                }
                CreatingState.CREATED -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_create_chat)
                        .setVisibilityState(false)
                    setCreateButtonsEnabled(false)
                }
            }
            // These lines set the same result as the branch above: progress shows only while
            // CREATING, and the buttons are enabled only in IDLE.
            requireView().findViewById<ProgressBar>(R.id.pb_create_chat)
                .setVisibilityState(newState.creatingState == CreatingState.CREATING)
            requireView().findViewById<TextView>(R.id.tv_create).isEnabled =
                newState.creatingState == CreatingState.IDLE
            requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_finish_next).isEnabled =
                newState.creatingState == CreatingState.IDLE
        }

        if (newState.members != oldState?.members) {
            // The size is used both to pick the plural form and as the format argument. For
            // example, 3 members selects the form for 3 and fills in 3.
            requireView().findViewById<TextView>(R.id.tv_members_count).text =
                resources.getQuantityString(
                    R.plurals.create_chat_members_count,
                    newState.members.size,
                    newState.members.size
                )
            membersAdapter.submitList(newState.members)
        }

        if (newState.encryptionState != oldState?.encryptionState) {
            // Only E2E_ENCRYPTION counts as on. Every other EncryptionState shows the switch off
            // with the off description.
            val isEncryptEnabled = newState.encryptionState == EncryptionState.E2E_ENCRYPTION
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt)
                .switchIsChecked = isEncryptEnabled
            requireView().findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).setSubTitle(
                if (isEncryptEnabled) R.string.encrypt_limit_description_on
                else R.string.encrypt_limit_description_off
            )
        }
    }

    companion object {
        const val EXTRA_CHAT_TYPE = "chat_type"
        const val EXTRA_MEMBERS = "chat_members"

        /**
         * The chat type and the parcelable member list are stored in the arguments under
         * EXTRA_CHAT_TYPE and EXTRA_MEMBERS.
         */
        fun newInstance(
            chatType: String,
            members: ArrayList<CreateChatMemberVO>
        ) = CreateChatFinishFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CHAT_TYPE, chatType)
                putParcelableArrayList(EXTRA_MEMBERS, members)
            }
        }
    }
}
