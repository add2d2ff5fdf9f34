/*
 * Drives the email confirmation-code screen as an MVI view. It resolves its injected component
 * from the nearest dependency host, and turns clicks, pin entry and consent results into
 * CtsEmailCodeIntent values. It redraws widgets from CtsEmailCodeState diffs and reacts to
 * one-shot CtsEmailCodeEffect values. renderState compares each field with the previous state, so
 * a null oldState (the first render) applies every section, including setting up the pin view. The
 * confirm, logout and clear-user flows share the logout and clear-user buttons, and each flow
 * toggles their enablement through setButtonsEnabled.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.ClearButtonResizeListener
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinView
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewInputState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.feature_auth_cts_email_code.R
import ru.fenmevio.express.feature_auth_cts_email_code.di.CtsEmailCodeFragmentComponent
import ru.fenmevio.express.feature_auth_cts_email_code.di.FeatureAuthCtsEmailCodeDeps

import unnamed.ComponentDepsCaster

class CtsEmailCodeFragment : BaseMviFragment<CtsEmailCodeState, CtsEmailCodeEffect, CtsEmailCodeIntent>(R.layout.fragment_cts_email_code) {

    /**
     * Filled by inject(this) in injectDependencies; because it is lateinit, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: CtsEmailCodeViewModel

    override fun injectDependencies() {
        // The nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var current: Fragment? = parentFragment
        // Stops at the first ancestor fragment that is a host; if there is none, current ends as
        // null.
        while (current != null && current !is ComponentDepsHost) {
            current = current.parentFragment
        }
        // When no ancestor fragment matched, the activity is tried before its application; with
        // neither as a host, injection fails with IllegalStateException rather than leaving
        // viewModel unset.
        val host = (current as? ComponentDepsHost) ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost

        // The host is cast to FeatureAuthCtsEmailCodeDeps and passed with this fragment to the
        // component initializer, and the resulting component then injects viewModel.
        CtsEmailCodeFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                FeatureAuthCtsEmailCodeDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_cts_email_code.di.FeatureAuthCtsEmailCodeDeps"
            )
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CtsEmailCodeEffect.ShowSupportButton -> {
                // The effect alone does not reveal the button; it stays hidden unless
                // supportExtRenderer reports enabled.
                if (supportExtRenderer.isEnabled()) {
                    requireView().findViewById<FloatingActionButton>(R.id.btn_support).setVisibilityState(true)
                }
            }
            is CtsEmailCodeEffect.ShowConfirmError -> {
                // Shows the error text from the effect's string resource and switches the pin view
                // to its ERROR state with a shake animation.
                with(requireView()) {
                    findViewById<TextView>(R.id.tv_wrong_confirmation_code).setText(effect.resId)
                    findViewById<SmsPinView>(R.id.spv_pinview).apply {
                        setInputState(SmsPinViewInputState.ERROR)
                        playShakyAnimation(true)
                    }
                }
            }
            is CtsEmailCodeEffect.CodeErrorCorrected -> {
                with(requireView()) {
                    // Undoes ShowConfirmError: it empties the error text and lets the pin view
                    // style follow the input again.
                    findViewById<TextView>(R.id.tv_wrong_confirmation_code).setText("")
                    findViewById<SmsPinView>(R.id.spv_pinview).setInputState(SmsPinViewInputState.INPUT_BASED)
                }
            }
            is CtsEmailCodeEffect.ShowLogoutSuggestDialog -> {
                // OFFER asks to skip through a custom-view dialog, and LOGOUT and LOGGED_IN_CTS
                // ask to disconnect in a plain dialog. Any other type emits OnLogoutConfirm at
                // once with no prompt. In both dialogs a negative answer emits nothing.
                when (effect.authType) {
                    CtsAuthType.OFFER -> {
                        DialogUtil.openConfirmDialogWithCustomView(
                            context = requireContext(),
                            view = R.layout.dialog_suggest_skip,
                            positiveBtn = R.string.cts_host_skip,
                            negativeBtn = R.string.cancel,
                        ) { isConfirmed ->
                            if (isConfirmed) emitIntent(CtsEmailCodeIntent.OnLogoutConfirm)
                        }
                    }
                    CtsAuthType.LOGOUT, CtsAuthType.LOGGED_IN_CTS -> {
                        DialogUtil.openConfirmDialogPlain(
                            context = requireContext(),
                            title = getString(R.string.cts_email_code_disconnect_from_server),
                            message = getString(R.string.cts_email_code_disconnect_dialog_message),
                            positiveBtn = R.string.cts_email_code_disconnect_from_server,
                            negativeBtn = R.string.cancel,
                        ) { isConfirmed ->
                            if (isConfirmed) emitIntent(CtsEmailCodeIntent.OnLogoutConfirm)
                        }
                    }
                    else -> {
                        emitIntent(CtsEmailCodeIntent.OnLogoutConfirm)
                    }
                }
            }
        }
    }

    override fun setupView() {
        // Registers ClearButtonResizeListener on the main layout's global-layout callback, so it
        // is invoked on each layout pass of that view tree.
        requireView().findViewById<FrameLayout>(R.id.fl_main_layout).viewTreeObserver.addOnGlobalLayoutListener(
            ClearButtonResizeListener(
                requireView().findViewById<FrameLayout>(R.id.fl_main_layout),
                requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_layout)
            )
        )

        with(requireView()) {
            findViewById<Button>(R.id.btn_logout).setOnClickListener {
                emitIntent(CtsEmailCodeIntent.OnLogoutClick)
            }
            findViewById<FloatingActionButton>(R.id.btn_support).setOnClickListener {
                emitIntent(CtsEmailCodeIntent.OnSupportClick)
            }
            findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
                emitIntent(CtsEmailCodeIntent.OnClearUserClick)
            }
        }

        // renderState sets or clears this same listener on the first render and whenever
        // backNavigationAllowed changes, which replaces this binding.
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

        // The result bundle is read under CTS_CONSENT_RESULT_KEY; a missing entry reads as false,
        // so it is reported as not accepted.
        setFragmentResultListener(CTS_CONSENT_REQUEST_KEY) { _, bundle ->
            emitIntent(CtsEmailCodeIntent.ConsentAccepted(bundle.getBoolean(CTS_CONSENT_RESULT_KEY)))
        }
    }

    /**
     * Enables or disables the logout and clear-user buttons together; the support and back buttons
     * are not touched.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.btn_logout).setEnabled(enabled)
        requireView().findViewById<Button>(R.id.btn_clear_user).setEnabled(enabled)
    }

    override fun renderState(newState: CtsEmailCodeState, oldState: CtsEmailCodeState?) {
        // The pin view is set up only on the first render, using the pin length from the state, so
        // later maxCodeLength changes are not applied. When input finishes, the code is read back
        // from the view and sent in OnCodeInputFinished.
        if (oldState == null) {
            requireView().findViewById<SmsPinView>(R.id.spv_pinview).initView(
                pinLength = newState.maxCodeLength,
                onInputChangedIntent = { emitIntent(CtsEmailCodeIntent.OnCodeInputChanged) },
                onInputFinishedIntent = {
                    emitIntent(CtsEmailCodeIntent.OnCodeInputFinished(requireView().findViewById<SmsPinView>(R.id.spv_pinview).getPinCode()))
                }
            )
        }

        // On the first render oldState?.authType is null, so the label is set then as well, unless
        // authType itself is null.
        if (newState.authType != oldState?.authType) {
            when (newState.authType) {
                CtsAuthType.OFFER -> {
                    requireView().findViewById<Button>(R.id.btn_logout).text =
                        getString(R.string.cts_host_skip)
                }
                else -> {
                    requireView().findViewById<Button>(R.id.btn_logout).text =
                        getString(R.string.cts_email_code_disconnect_from_server)
                }
            }
        }

        // Hiding the back arrow also removes its click listener, so a hidden arrow cannot trigger
        // back navigation.
        if (oldState == null || newState.backNavigationAllowed != oldState.backNavigationAllowed) {
            if (newState.backNavigationAllowed) {
                requireView().findViewById<ImageView>(R.id.iv_back_button).setVisibilityState(true)
                requireView().findViewById<ImageView>(R.id.iv_back_button)
                    .setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            } else {
                requireView().findViewById<ImageView>(R.id.iv_back_button).setVisibilityState(false)
                requireView().findViewById<ImageView>(R.id.iv_back_button)
                    .setOnClickListener(null)
            }
        }
        if (oldState == null || newState.clearUserAllowed != oldState.clearUserAllowed) {
            requireView().findViewById<Button>(R.id.btn_clear_user)
                .setVisibilityState(newState.clearUserAllowed)
        }
        if (newState.email != oldState?.email) {
            requireView().findViewById<TextView>(R.id.tv_email).text = newState.email
        }
        if (newState.confirmState != oldState?.confirmState) {
            // The buttons stay usable only while no confirmation runs or after one failed: PROCESS
            // or DONE disables them, and the progress bar shows only in PROCESS.
            setButtonsEnabled(newState.confirmState == ActionState.IDLE || newState.confirmState == ActionState.ERROR)
            requireView().findViewById<ProgressBar>(R.id.pg_confirm_progress).setVisibilityState(
                newState.confirmState == ActionState.PROCESS
            )
            // IDLE lets the pin view follow the input, DONE and PROCESS make it inactive, and
            // ERROR applies its error style. Any other ActionState leaves the view as it is.
            when (newState.confirmState) {
                ActionState.IDLE -> requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                    .setInputState(SmsPinViewInputState.INPUT_BASED)
                ActionState.DONE, ActionState.PROCESS -> requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                    .setInputState(SmsPinViewInputState.INACTIVE)
                ActionState.ERROR -> requireView().findViewById<SmsPinView>(R.id.spv_pinview).setInputState(
                    SmsPinViewInputState.ERROR
                )
                else -> {}
            }
        }
        // The confirm, logout and clear-user checks all call setButtonsEnabled, so when several of
        // them change in one render, the last one that changed decides. For example, confirmState
        // going to PROCESS disables the buttons, but clearUserState becoming IDLE in the same pass
        // enables them again.
        if (newState.logoutState != oldState?.logoutState) {
            setButtonsEnabled(newState.logoutState == ActionState.IDLE || newState.logoutState == ActionState.ERROR)
            // While logging out, the button gives way to the progress bar. Otherwise its
            // visibility follows logoutAllowed, which is applied again only when logoutState
            // changes.
            if (newState.logoutState == ActionState.PROCESS) {
                requireView().findViewById<Button>(R.id.btn_logout).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.pg_logout_progress).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.btn_logout).visibility = if (newState.logoutAllowed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                requireView().findViewById<ProgressBar>(R.id.pg_logout_progress).visibility =
                    View.GONE
            }
        }
        if (newState.clearUserState != oldState?.clearUserState) {
            // Unlike the other two flows, only ClearUserState.IDLE enables the buttons; every
            // other value disables them.
            setButtonsEnabled(newState.clearUserState == ClearUserState.IDLE)
        }
    }

    companion object {

        /**
         * A consent result reaches ConsentAccepted only if it is sent under the request key, with
         * its boolean stored under the result key.
         */
        const val CTS_CONSENT_REQUEST_KEY = "cts_consent_request_key"
        const val CTS_CONSENT_RESULT_KEY = "cts_consent_result_key"
    }
}
