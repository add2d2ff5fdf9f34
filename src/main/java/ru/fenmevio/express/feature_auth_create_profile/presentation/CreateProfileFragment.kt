/*
 * Runs a profile setup screen where the user picks and crops an avatar, types a name and
 * continues. User actions go to the view model as intents through emitIntent. The view model
 * answers with states, drawn by renderState, and with one-off effects, handled by renderEffect.
 * The avatar is chosen in a content picker activity, whose returned path goes to the image
 * cropper, and the cropped file's Uri is then sent as OnAvatarCropped. injectDependencies must
 * fill permissionsHelper and viewModel before anything uses them, and permission results are
 * passed on to permissionsHelper so its contacts request can finish.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri

import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageContract
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.ClearButtonResizeListener
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.feature_auth_create_profile.R
import ru.fenmevio.express.feature_auth_create_profile.di.CreateProfileFragmentComponent
import ru.fenmevio.express.feature_auth_create_profile.di.FeatureAuthCreateProfileDeps

/**
 * Ties the base MVI fragment to this screen's state, effect and intent types and to the
 * fragment_create_profile layout.
 */
class CreateProfileFragment :
    BaseMviFragment<CreateProfileState, CreateProfileEffect, CreateProfileIntent>(R.layout.fragment_create_profile) {

    /**
     * Stays null until setupView creates it, so every dismiss goes through a safe call.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Set by injectDependencies. It requests the contacts permission before saving and receives
     * the permission results.
     */
    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    override lateinit var viewModel: CreateProfileViewModel

    /**
     * Built on first access by ScreenParamsProvider, which asks for the adjust-resize soft input
     * mode.
     */
    override val screenParams: ScreenParams by lazy(ScreenParamsProvider)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. A null result means the cropper returned nothing, and it is
     * ignored.
     */
    internal val cropImageLauncher = registerForActivityResult(ExpressCropImageContract()) { result ->
        if (result != null) {
            if (result.isSuccessful) {
                // A successful crop is expected to carry a file path, and the !! throws if it does
                // not. The path is turned into a Uri for the view model.
                emitIntent(CreateProfileIntent.OnAvatarCropped(result.getUriFilePath(requireContext())!!.toUri()))
            } else {
                // A failed crop only prints the error and sends no intent, so the screen state
                // stays as it was.
                val exception = result.error
                exception?.printStackTrace()
            }
        }
    }

    /**
     * Receives the picker's result, where the picked content arrives as a string extra under
     * EXTRA_CONTENT_PICKER_NAME.
     */
    private var contentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultPath = result.data?.getStringExtra(EXTRA_CONTENT_PICKER_NAME)
            // Cropping starts only for RESULT_OK with a non-null path. Cancelled and other result
            // codes do nothing.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    if (resultPath != null)
                        cropImageLauncher.launch(
                            options {
                                // The cropper is set to a fixed 1:1 square with no rotation or
                                // flipping, and its result must be at least 1024 by 1024 pixels.
                                setGuidelines(CropImageView.Guidelines.ON)
                                setFixAspectRatio(true)
                                setAllowRotation(false)
                                setAllowFlipping(false)
                                setAllowCounterRotation(false)
                                setAspectRatio(1, 1)
                                setMinCropResultSize(1024, 1024)
                                setCropShape(CropImageView.CropShape.RECTANGLE)
                                setCropMenuCropButtonIcon(R.drawable.ic_check)
                                // The picker's path string is parsed into the Uri that the cropper
                                // opens.
                                setSourceUri(resultPath.toUri())
                            }
                        )
                }
                Activity.RESULT_CANCELED -> Unit
                else -> Unit
            }
        }

    /**
     * Finds the closest parent fragment that is a ComponentDepsHost, then falls back to the
     * activity, then the application, and throws if none is found. For example, if the fragment
     * sits inside two parents and neither is a host, the loop ends with null and the activity is
     * tried next.
     */
    override fun injectDependencies() {
        var parent = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        val deps = (parent as? ComponentDepsHost) ?: (activity as? ComponentDepsHost)
        ?: (activity?.application as? ComponentDepsHost)
        ?: throw IllegalStateException("ComponentDepsHost for $this not found")
        // Looks up this feature's dependencies in the host's map, keyed by class. If the entry is
        // missing, the cast throws before inject runs.
        CreateProfileFragmentComponent.Initializer
            .init(
                fragment = this,
                deps = deps.getDeps()[
                    FeatureAuthCreateProfileDeps::class.java
                ] as FeatureAuthCreateProfileDeps
            )
            .inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing results on lets the helper finish the requests it started, such as the commit
        // callback in renderEffect.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Handles one-off effects, which are not kept in state.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CreateProfileEffect.ShowSuccessRegTextAndTextOnSelectAvatar -> {
                // renderState sets these same two TextViews on every render from
                // justRegisteredUser, so the next state render replaces these texts.
                requireView().findViewById<TextView>(R.id.tv_registration_success)
                    .setText(effect.successRegTextId)
                requireView().findViewById<TextView>(R.id.tv_load_avatar)
                    .setText(effect.textOnSelectAvatarId)
            }
            is CreateProfileEffect.ShowNameError -> {
                // This layout has a HideErrorTextWatcher attached in setupView.
                requireView().findViewById<TextInputLayout>(R.id.til_name).error =
                    getString(effect.message)
            }
            is CreateProfileEffect.ShowSnackbar -> {
                val message = effect.message
                // The continue button is passed only as the view the Snackbar is attached to.
                Snackbar.make(
                    requireView().findViewById<Button>(R.id.btn_try_create_profile),
                    message,
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
            is CreateProfileEffect.RequestPermissionsForSavingProfile -> {
                // The name carried by the effect is sent back only inside the commit callback,
                // after the contacts request goes through the helper.
                permissionsHelper.requestContacts().commit {
                    emitIntent(CreateProfileIntent.OnPermissionsForSavingProfileGranted(effect.name))
                }
            }

            is CreateProfileEffect.ShowSupportButton -> {
                // Nothing here hides the support button again once it has been shown.
                if (supportExtRenderer.isEnabled()) {
                    requireView().findViewById<FloatingActionButton>(R.id.btn_support)
                        .setVisibilityState(true)
                }
            }
        }
    }

    override fun setupView() {
        // The global layout listener gets both the main layout and the bottom layout, so it runs
        // again after each layout pass, for example when the keyboard resizes the window.
        requireView().findViewById<FrameLayout>(R.id.fl_main_layout).viewTreeObserver.addOnGlobalLayoutListener(
            ClearButtonResizeListener(
                requireView().findViewById(R.id.fl_main_layout),
                requireView().findViewById(R.id.cl_bottom_layout)
            )
        )
        requireView().findViewById<TextInputEditText>(R.id.et_chat_name)
            .addTextChangedListener(HideErrorTextWatcher(requireView().findViewById(R.id.til_name)))
        // Cannot be cancelled by the user, and renderState dismisses it once the profile loads or
        // saving finishes.
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }
        requireView().findViewById<ImageView>(R.id.iv_avatar).setOnClickListener {
            openContentPicker()
        }
        requireView().findViewById<TextView>(R.id.tv_load_avatar).setOnClickListener {
            openContentPicker()
        }
        requireView().findViewById<Button>(R.id.btn_try_create_profile).setOnClickListener {
            emitIntent(CreateProfileIntent.OnContinueClick)
        }
        // This is the second watcher on the name field. Every change, including the setText call
        // in renderState, is sent to the view model.
        requireView().findViewById<TextInputEditText>(R.id.et_chat_name)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    emitIntent(CreateProfileIntent.OnTextChanged(s.toString()))
                }
            })
        requireView().findViewById<FloatingActionButton>(R.id.btn_support).setOnClickListener { emitIntent(CreateProfileIntent.OnSupportClick) }
        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
            emitIntent(CreateProfileIntent.OnClearUserClick)
        }
    }

    /**
     * Toggles the avatar, continue button, name field and clear-user button. The tv_load_avatar
     * text stays clickable.
     */
    fun setControlsEnabled(enabled: Boolean) {
        requireView().findViewById<ImageView>(R.id.iv_avatar).isEnabled = enabled
        requireView().findViewById<Button>(R.id.btn_try_create_profile).isEnabled = enabled
        requireView().findViewById<TextInputEditText>(R.id.et_chat_name).isEnabled = enabled
        requireView().findViewById<Button>(R.id.btn_clear_user).isEnabled = enabled
    }

    /**
     * On the first render oldState is null, so every change check passes and the whole screen is
     * drawn.
     */
    override fun renderState(newState: CreateProfileState, oldState: CreateProfileState?) {
        // The selection check runs only when the profile states are equal, and that means oldState
        // is not null.
        if (newState.profileState != oldState?.profileState || newState.selectionState != oldState.selectionState) {
            // Controls are disabled only in the Error state. The clear-user check further down can
            // override this in the same render.
            setControlsEnabled(newState.profileState != ProfileState.Error)
            when (newState.profileState) {
                is ProfileState.Init -> {
                }
                is ProfileState.Loading -> {
                    requireView().findViewById<Button>(R.id.btn_try_create_profile)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ProgressBar>(R.id.pg_create_profile_progress)
                        .setVisibility(View.VISIBLE)
                }
                is ProfileState.Error -> {
                    requireView().findViewById<Button>(R.id.btn_try_create_profile)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ProgressBar>(R.id.pg_create_profile_progress)
                        .setVisibility(View.GONE)
                }
                is ProfileState.Loaded -> {
                    // An avatar the user picked takes priority over the loaded avatar URL.
                    if (newState.selectionState.selectedAvatarUri != null) {
                        ImageLoader.loadCreateProfileAvatar(
                            requireView().findViewById<ImageView>(R.id.iv_avatar),
                            newState.selectionState.selectedAvatarUri
                        )
                    } else if (newState.profileState.loadedAvatarUrl != null) {
                        ImageLoader.loadCreateProfileAvatar(
                            requireView().findViewById<ImageView>(R.id.iv_avatar),
                            newState.profileState.loadedAvatarUrl
                        )
                    }
                    // The name field is filled only when the state first becomes Loaded, so later
                    // renders do not overwrite what the user typed. A name the user entered comes
                    // before the loaded name.
                    if (oldState?.profileState !is ProfileState.Loaded) {
                        requireView().findViewById<TextInputEditText>(R.id.et_chat_name).setText(
                            newState.selectionState.enteredName
                                ?: newState.profileState.loadedName
                        )
                    }
                    progressDialog?.dismiss()
                }
            }
        }

        // Runs on every render, after the profile block, so its button and progress visibility
        // wins. For example, Loading together with Idle ends with the button shown and the
        // progress bar hidden.
        when (newState.savingProfileState) {
            is SavingProfileState.Idle -> {
                requireView().findViewById<ProgressBar>(R.id.pg_create_profile_progress)
                    .setVisibility(View.GONE)
                requireView().findViewById<Button>(R.id.btn_try_create_profile)
                    .setVisibility(View.VISIBLE)
            }
            is SavingProfileState.Saved -> {
                progressDialog?.dismiss()
            }
            is SavingProfileState.Saving -> {
                requireView().findViewById<ProgressBar>(R.id.pg_create_profile_progress)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<Button>(R.id.btn_try_create_profile)
                    .setVisibility(View.GONE)
            }
        }

        // Both texts are picked again on every render from justRegisteredUser.
        if (newState.justRegisteredUser) {
            requireView().findViewById<TextView>(R.id.tv_registration_success)
                .setText(R.string.create_profile_success_registration)
            requireView().findViewById<TextView>(R.id.tv_load_avatar)
                .setText(R.string.create_profile_pick_up_avatar)
        } else {
            requireView().findViewById<TextView>(R.id.tv_registration_success)
                .setText(R.string.create_profile_success_return)
            requireView().findViewById<TextView>(R.id.tv_load_avatar)
                .setText(R.string.create_profile_change_avatar)
        }

        // Clear user / reset user state handling
        if (newState.clearUserState != oldState?.clearUserState) {
            // Controls stay enabled only while clearing the user is IDLE.
            setControlsEnabled(newState.clearUserState == ClearUserState.IDLE)
        }
    }

    /**
     * Starts the content picker in image mode. The extra name is passed so the result comes back
     * under the same key.
     */
    fun openContentPicker() {
        contentPickerLauncher.launch(
            appScreens
                .contentPickerActivity(
                    EXTRA_CONTENT_PICKER_NAME,
                    false,
                    true,
                    null,
                    ContentPickerMode.IMAGE
                )
                .createIntent(requireContext())
        )
    }

    companion object {
        /**
         * Used both to start the picker and to read the path it returns.
         */
        const val EXTRA_CONTENT_PICKER_NAME = "extra_content"
    }
}
