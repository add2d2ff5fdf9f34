/*
 * Runs the profile-editing screen: user input becomes intents for the view model, and state and
 * one-shot effects from it are drawn back onto the views. Dependencies come from a Dagger
 * component built from the nearest dependency host, which injects the view model and the global
 * router holder. renderState compares each new state with the previous one, so the dialog and form
 * change only when their part of the state differs. Avatar editing opens a full-screen image
 * screen through the global router, and its result returns through a result listener as another
 * intent. Leaving the screen uses the local router, whether from the back icon, system back or the
 * SaveAndExit effect.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_edit_profile.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.model.FullScreenChangeData
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.core_presentation.views.ProgressDialog

class EditProfileFragment :
    BaseMviFragment<EditProfileState, EditProfileEffect, EditProfileIntent>(R.layout.fragment_edit_profile) {

    companion object {
        fun newInstance() = EditProfileFragment()
    }

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    /**
     * Created in setupView and null before it, which is why renderState reaches it only through
     * safe calls.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    override lateinit var viewModel: EditProfileViewModel

    /**
     * Enabled from the start. Because setupView registers it with this fragment as lifecycle
     * owner, system back pops this screen only while the fragment's lifecycle is active.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findLocalRouterProvider().provideLocalRouter().exit()
        }
    }

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // Used only when no parent fragment is a host: the activity is checked before the
        // application, and if neither is a host, injection fails with an exception.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost

        // The component receives this fragment, which EditProfileModule uses for the application
        // context and as the owner of the view model.
        EditProfileComponent.Initializer
            .init(
                this,
                host.getDeps()[FeatureEditProfileDeps::class.java] as FeatureEditProfileDeps
            )
            .inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            EditProfileEffect.SaveAndExit -> findLocalRouterProvider().provideLocalRouter().exit()
            is EditProfileEffect.ShowAvatarFullScreen -> {
                // Registered before navigating so the full-screen screen's result under this key
                // is caught. A result that is not a Uri is sent as a null avatar.
                globalCiceroneHolder.globalRouter.setResultListener(
                    "full_screen_change_result_ok")
                { result ->
                    emitIntent(EditProfileIntent.OnAvatarChanged(result as? Uri))
                }
                globalCiceroneHolder.globalRouter.navigateTo(
                    appScreens.fullScreenChangeImage(
                        FullScreenChangeData(
                            effect.profile.avatar.path,
                            effect.profile.avatar.huid,
                            true,
                            effect.profile.name.name
                        )
                    )
                )
            }
        }
    }

    override fun setupView() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }
        // The field has two watchers: one hides til_name's error, the other reports every edit.
        // The second also fires when renderState calls setText.
        et_profile_name.addTextChangedListener(HideErrorTextWatcher(til_name))

        et_profile_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s, so each intent carries the whole current
                // name.
                emitIntent(EditProfileIntent.OnNameChanged(et_profile_name.text.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        til_name.isErrorEnabled = true

        rl_edit_profile_avatar.setOnClickListener {
            emitIntent(EditProfileIntent.OnAvatarClick)
        }

        iv_back_button.setOnClickListener {
            this@EditProfileFragment.findLocalRouterProvider().provideLocalRouter().exit()
        }

        iv_save_profile.setOnClickListener {
            emitIntent(EditProfileIntent.OnSaveClick)
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Save and the progress bar are shown alternately, one visible and the other hidden.
     */
    private fun setFormEnabled(isEnabled: Boolean) {
        iv_save_profile.setVisibilityState(isEnabled)
        pb_chat_description.setVisibilityState(!isEnabled)
        til_name.isEnabled = isEnabled
    }

    override fun renderState(newState: EditProfileState, oldState: EditProfileState?) {
        // On the first render oldState is null, so any saving state counts as changed. PROGRESS
        // shows the dialog, IDLE dismisses it only if it is showing, and other values leave it
        // untouched.
        if (newState.savingProfileState != oldState?.savingProfileState) {
            when (newState.savingProfileState) {
                LoadState.PROGRESS -> {
                    progressDialog?.apply {
                        setMessage(getString(R.string.edit_profile_progress))
                    }?.show()
                }

                LoadState.IDLE -> {
                    if (progressDialog?.isShowing == true) progressDialog?.dismiss()
                }

                else -> {}
            }
        }

        if (newState.profile != oldState?.profile) {
            when (val profile = newState.profile) {
                is ProfileState.Progress -> {
                    setFormEnabled(false)
                    et_profile_name.isClickable = false
                    rl_edit_profile_avatar.isClickable = false
                }

                is ProfileState.Loaded -> {
                    // Re-enables the form only when coming out of Progress. A Loaded first render,
                    // with null oldState, does not call setFormEnabled.
                    if (oldState?.profile is ProfileState.Progress) {
                        setFormEnabled(true)
                        et_profile_name.isClickable = true
                        rl_edit_profile_avatar.isClickable = true
                    }
                    val name = profile.name.name
                    // Skips setText when the text already matches. Otherwise the watcher would
                    // send the same name back and the cursor would jump. For example, after typing
                    // "Ann" a Loaded state with "Ann" leaves the field as it is. A null name
                    // clears the field and puts the cursor at 0.
                    if (name != et_profile_name.text.toString()) {
                        if (name != null) {
                            et_profile_name.setText(name)
                            et_profile_name.setSelection(name.length)
                        } else {
                            et_profile_name.setText("")
                            et_profile_name.setSelection(0)
                        }
                    }

                    // A null errorId leaves any error already shown on til_name in place here.
                    profile.name.errorId?.let { til_name.error = getString(it) }

                    // Runs on every profile change, including name edits, because the name is
                    // passed to the loader.
                    ImageLoader.loadFullAvatar(
                        iv_avatar,
                        profile.avatar.path,
                        name,
                        profile.avatar.huid
                    )
                }
            }
        }
    }
}
