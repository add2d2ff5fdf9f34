/*
 * Drives a login screen for a CTS server. It takes its view model from the nearest ancestor
 * fragment that provides a component, wires inputs and buttons in setupView, and turns user
 * actions into intents sent to that view model. State arrives in renderState, which compares each
 * field with the previous state and updates only the views tied to fields that changed. One-off
 * effects arrive in renderEffect, which fills fields, shows errors or dialogs, and opens the
 * consent screen. That screen answers through a fragment result keyed by the companion constants,
 * which setupView turns back into a ConsentAccepted intent.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import android.view.inputmethod.EditorInfo
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_cts_regular_login.*
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.ClearButtonResizeListener
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.core_presentation.views.PasswordInputFormatter
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.feature_auth_cts_login.R
import unnamed.ClickDispatcher2
import unnamed.PasswordEditorActionListener
import unnamed.FocusDomainEditorActionListener
import unnamed.SwitchingClickListener
import unnamed.ViewClickDispatcher
import unnamed.ViewClickListener2
import unnamed.ViewClickListener5

class CtsRegularAuthFragment : BaseMviFragment<CtsRegularAuthState, CtsRegularAuthEffect, CtsRegularAuthIntent>(
    R.layout.fragment_cts_regular_login
) {

    /**
     * Request and result keys given to the consent screen; setupView listens on the same request
     * key and reads the Boolean under the result key, so both sides must use these same strings.
     */
    companion object {
        const val CTS_CONSENT_REQUEST_KEY = "cts_consent_request_key"
        const val CTS_CONSENT_RESULT_KEY = "cts_consent_result_key"
    }

    @Inject
    override lateinit var viewModel: CtsRegularAuthViewModel

    /**
     * Searches all ancestors, not only the direct parent, so the fragment can sit inside nested
     * containers. If no ancestor is a ParentComponentProvider, or its component is not
     * SubFeatureCtsRegularAuthDeps, it throws IllegalStateException instead of leaving viewModel
     * uninitialised.
     */
    override fun injectDependencies() {
        // Walk up the parent fragments to the nearest component provider
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        val deps = (parent as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureCtsRegularAuthDeps
            ?: throw IllegalStateException("Parent component for $this not found")
        CtsRegularAuthFragmentComponent.Initializer.init(
            fragment = this,
            deps = deps
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        with<View, Unit>(requireView()) {
            when (effect) {
                is CtsRegularAuthEffect.FillData -> {
                    // A null value leaves the field's current text untouched. The cursor moves to
                    // the end, so a 5-character login puts the selection at index 5.
                    effect.login?.let {
                        et_login.setText(it)
                        et_login.setSelection(it.length)
                    }
                    effect.domain?.let {
                        et_domain.setText(it)
                        et_domain.setSelection(it.length)
                    }
                }
                is CtsRegularAuthEffect.ShowLogoutSuggestDialog -> {
                    // OFFER and the two logout types each ask for confirmation with a different
                    // dialog, and only a positive answer emits OnLogoutConfirm. Any other auth
                    // type confirms at once without a dialog.
                    when (effect.authType) {
                        CtsAuthType.OFFER -> {
                            DialogUtil.openConfirmDialogWithCustomView(
                                context = requireContext(),
                                view = R.layout.dialog_suggest_skip,
                                positiveBtn = R.string.cts_host_skip,
                                negativeBtn = R.string.cancel,
                                onComplete = { if (it) emitIntent(CtsRegularAuthIntent.OnLogoutConfirm) }
                            )
                        }
                        CtsAuthType.LOGOUT, CtsAuthType.LOGGED_IN_CTS -> {
                            DialogUtil.openConfirmDialogPlain(
                                requireContext(),
                                getString(R.string.cts_login_disconnect_from_server),
                                getString(R.string.cts_login_disconnect_dialog_message),
                                R.string.cts_login_disconnect_from_server,
                                R.string.cancel,
                                onComplete = { if (it) emitIntent(CtsRegularAuthIntent.OnLogoutConfirm) },
                            )
                        }

                        else -> emitIntent(CtsRegularAuthIntent.OnLogoutConfirm)
                    }
                }
                is CtsRegularAuthEffect.ShowAuthError -> til_login.error = getString(effect.resId)
                is CtsRegularAuthEffect.ShowPasswordError -> til_password.error = getString(effect.resId)
                is CtsRegularAuthEffect.ShowSupportButton -> {
                    // The effect alone does not show the button; it stays as it is when
                    // supportExtRenderer reports it disabled.
                    if (supportExtRenderer.isEnabled()) {
                        btn_support.setVisibilityState(true)
                    }
                }
                is CtsRegularAuthEffect.OpenConsent -> findLocalRouterProvider().provideLocalRouter().navigateTo(
                    appScreens.ctsConsent(requestKey = CTS_CONSENT_REQUEST_KEY, resultKey = CTS_CONSENT_RESULT_KEY),
                    false
                )
            }
        }
    }

    override fun setupView() {
        fl_main_layout.viewTreeObserver.addOnGlobalLayoutListener(
            ClearButtonResizeListener(
                parentLayout = fl_main_layout,
                childLayout = cl_bottom_layout
            )
        )
        PasswordInputFormatter.setListeners(til_password)
        et_login.addTextChangedListener(HideErrorTextWatcher(til_login))
        et_password.addTextChangedListener(HideErrorTextWatcher(til_password))
        et_domain.addTextChangedListener(HideErrorTextWatcher(til_domain))
        et_login.setOnEditorActionListener(PasswordEditorActionListener(this))
        et_password.setOnEditorActionListener(FocusDomainEditorActionListener(this))
        btn_next.setOnClickListener(SwitchingClickListener(this, 1))
        btn_logout.setOnClickListener(ViewClickListener5(this, 1))
        btn_support.setOnClickListener(ClickDispatcher2(this, 0))
        btn_clear_user.setOnClickListener(ViewClickDispatcher(this, 0))
        // The result Bundle is read with getBoolean, so a missing result key yields false and is
        // reported as consent not accepted.
        setFragmentResultListener(CTS_CONSENT_REQUEST_KEY) { _, bundle ->
            emitIntent(CtsRegularAuthIntent.ConsentAccepted(bundle.getBoolean(CTS_CONSENT_RESULT_KEY)))
        }
    }

    /**
     * Sets every input and button to the same enabled flag. renderState calls it for login, logout
     * and clear-user changes.
     */
    fun setFormEnabled(enabled: Boolean) = with(requireView()) {
        et_login.isEnabled = enabled
        et_password.isEnabled = enabled
        et_domain.isEnabled = enabled
        btn_next.isEnabled = enabled
        btn_logout.isEnabled = enabled
        btn_support.isEnabled = enabled
        btn_clear_user.isEnabled = enabled
    }

    override fun renderState(newState: CtsRegularAuthState, oldState: CtsRegularAuthState?) {
        with(requireView()) {
            // On the first render oldState is null, so this block runs for any non-null authType;
            // after that it runs only when the type changes.
            if (newState.authType != oldState?.authType) {
                when (newState.authType) {
                    CtsAuthType.OFFER -> {
                        btn_logout.text = getString(R.string.cts_host_skip)
                        btn_logout.isVisible = true
                    }

                    // SETTINGS hides the logout button. Every other type shows it with the
                    // disconnect text, though the logoutState and logoutAllowed blocks below can
                    // change its visibility in the same render.
                    CtsAuthType.SETTINGS -> {
                        btn_logout.isVisible = false
                    }

                    else -> {
                        btn_logout.text = getString(R.string.cts_login_disconnect_from_server)
                        btn_logout.isVisible = true
                    }
                }
            }
            // A mode change first asks the view model to resend field data and then reconfigures
            // the form. PASSWORD shows the password and domain fields and sets the login's
            // keyboard action to Next. EMAIL hides the password field and sets the action to Done.
            if (newState.mode != oldState?.mode) {
                emitIntent(CtsRegularAuthIntent.RetrieveFieldsData)
                when(newState.mode){
                    CtsRegularAuthMode.PASSWORD ->{
                        et_login.imeOptions = EditorInfo.IME_ACTION_NEXT
                        til_password.isVisible = true
                        til_domain.isVisible = true
                        til_login.hint = getString(R.string.cts_auth_et_login_password_hint)
                        btn_next.setText(R.string.cts_auth_btn_next_password_mode)
                    }
                    CtsRegularAuthMode.EMAIL ->{
                        et_login.imeOptions = EditorInfo.IME_ACTION_DONE
                        til_password.isVisible = false
                        til_domain.isVisible = true
                        til_login.hint = getString(R.string.cts_auth_et_login_email_hint)
                        btn_next.setText(R.string.cts_auth_btn_next_email_mode)
                    }
                    else -> Unit
                }
            }
            // Tests oldState == null explicitly so the first render applies the value even when it
            // is false. The click listener is cleared whenever back navigation is not allowed, so
            // the hidden button holds no handler.
            if(oldState == null || newState.backNavigationAllowed != oldState.backNavigationAllowed){
                if (newState.backNavigationAllowed) {
                    iv_back_button.setVisibilityState(true)
                    iv_back_button.setOnClickListener(ViewClickListener2(this@CtsRegularAuthFragment, 0))
                } else {
                    iv_back_button.setVisibilityState(false)
                    iv_back_button.setOnClickListener(null)
                }
            }
            if(oldState == null || newState.clearUserAllowed != oldState.clearUserAllowed){
                // Only the disallowed case changes the view; isInvisible hides the button but
                // keeps its layout space.
                if (!newState.clearUserAllowed) {
                    btn_clear_user.isInvisible = true
                }
            }
            if (newState.loginState != oldState?.loginState) {
                // The form stays enabled only while loginState is IDLE. During PROCESS the next
                // button is swapped for the progress indicator, and any other state brings the
                // button back.
                setFormEnabled(newState.loginState == ActionState.IDLE)
                if (newState.loginState == ActionState.PROCESS) {
                    pg_cts_login_progress.isVisible = true
                    btn_next.isVisible = false
                } else {
                    pg_cts_login_progress.isVisible = false
                    btn_next.isVisible = true
                }
            }
            if (newState.logoutState != oldState?.logoutState) {
                // Mirrors the login block for logout. All three state blocks call setFormEnabled,
                // so when several change in one render, the last of them to run sets the form's
                // enabled state.
                setFormEnabled(newState.logoutState == ActionState.IDLE)
                if (newState.logoutState == ActionState.PROCESS) {
                    btn_logout.isVisible = false
                    pg_cts_logout_progress.isVisible = true
                } else {
                    btn_logout.isVisible = true
                    pg_cts_logout_progress.isVisible = false
                }
            }
            if(newState.clearUserState != oldState?.clearUserState) {
                setFormEnabled(newState.clearUserState == ClearUserState.IDLE)
            }
            // Runs last, so when logoutAllowed changes in a render, its value overrides the
            // visibility set by the authType and logoutState blocks above.
            if(oldState == null || newState.logoutAllowed != oldState.logoutAllowed){
                btn_logout.setVisibilityState(newState.logoutAllowed)
            }
        }
    }
}
