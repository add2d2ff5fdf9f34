/*
 * Keys restore screen: it turns taps on its confirm, reset, support and clear-user buttons into
 * intents for KeysRestoreViewModel. It redraws views from each new KeysRestoreState by comparing
 * it with the previous one, so a field's views change only when that field changes. Dependencies
 * come from the nearest ancestor fragment that implements ParentComponentProvider, and they must
 * be injected before the view model is used.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.ClearButtonResizeListener
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.views.ErrorTextCenteredTextInputLayout
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.core_presentation.views.PasswordInputFormatter
import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

class KeysRestoreFragment :
    BaseMviFragment<KeysRestoreState, KeysRestoreEffect, KeysRestoreIntent>(R.layout.fragment_keys_restore) {

    /**
     * Set by inject in injectDependencies; because it is lateinit, reading it earlier throws.
     */
    @Inject
    override lateinit var viewModel: KeysRestoreViewModel

    /**
     * Lazy, so ScreenParams is built on first read; adjust-resize mode shrinks the window when the
     * soft keyboard opens.
     */
    override val screenParams: ScreenParams by lazy {
        ScreenParams(softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun injectDependencies() {
        // Walk up to the closest parent fragment that provides the component dependencies
        var parent: Fragment? = parentFragment
        // Stops at the first ancestor that implements ParentComponentProvider, or at the top of
        // the chain. If none is found, or its component is not SubFeatureKeysRestoreDeps, error
        // throws IllegalStateException.
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        val parentComponent = (parent as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureKeysRestoreDeps
            ?: error("Parent component for $this not found")

        // Builds a fresh component from the parent's dependencies and fills viewModel.
        KeysRestoreFragmentComponent.Initializer.init(this, parentComponent).inject(this)
    }

    /**
     * Only ShowSupportButton is acted on; any other effect is ignored. The button is shown only
     * while supportExtRenderer reports enabled, and nothing here hides it again.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is KeysChangeEffect.ShowSupportButton -> {
                if (supportExtRenderer.isEnabled()) {
                    requireView().findViewById<FloatingActionButton>(R.id.btn_support)
                        .setVisibilityState(true)
                }
            }
        }
    }

    override fun setupView() {
        // Watches layout passes of the main frame and hands both the main layout and the bottom
        // layout to ClearButtonResizeListener.
        requireView().findViewById<FrameLayout>(R.id.fl_main_layout).viewTreeObserver
            .addOnGlobalLayoutListener(
                ClearButtonResizeListener(
                    requireView().findViewById(R.id.fl_main_layout),
                    requireView().findViewById(R.id.cl_bottom_layout),
                )
            )

        // The info text takes the app name as its format argument.
        requireView().findViewById<TextView>(R.id.tv_keys_restore_info).text =
            getString(R.string.keys_password_restore_info, getString(R.string.app_name))

        requireView().findViewById<Button>(R.id.btn_keys_password_confirm).setOnClickListener {
            // The keyboard is hidden before the intent is sent, and the password is the field's
            // text at the moment of the tap.
            hideKeyboard()
            emitIntent(KeysRestoreIntent.OnConfirmClick(password = requireView().findViewById<TextInputEditText>(R.id.et_keys_password).text.toString()))
        }

        requireView().findViewById<Button>(R.id.btn_keys_password_reset).setOnClickListener {
            hideKeyboard()
            emitIntent(KeysRestoreIntent.OnResetPasswordConfirmed)
        }

        requireView().findViewById<FloatingActionButton>(R.id.btn_support)
            .setOnClickListener {
                hideKeyboard()
                emitIntent(KeysRestoreIntent.OnSupportClick)
            }

        // Unlike the other buttons, a clear-user tap does not hide the keyboard.
        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener { emitIntent(KeysRestoreIntent.OnClearUserClick) }

        // Typing clears the error that renderState sets on til_keys_password.
        requireView().findViewById<TextInputEditText>(R.id.et_keys_password).addTextChangedListener(
            HideErrorTextWatcher(requireView().findViewById<ErrorTextCenteredTextInputLayout>(R.id.til_keys_password))
        )

        PasswordInputFormatter.setListeners(
            requireView().findViewById<ErrorTextCenteredTextInputLayout>(R.id.til_keys_password)
        )
    }

    /**
     * Does nothing when no view has focus; otherwise it hides the keyboard for the focused view
     * and then clears its focus.
     */
    fun hideKeyboard() {
        requireActivity().currentFocus?.let {
            requireActivity().hideKeyboard(it)
            it.clearFocus()
        }
    }

    /**
     * Covers only the reset and clear-user buttons; renderState toggles the confirm button
     * separately.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.btn_keys_password_reset).isEnabled = isEnabled
        requireView().findViewById<Button>(R.id.btn_clear_user).isEnabled = isEnabled
    }

    /**
     * oldState is null on the first render, so every guarded block whose new value differs from
     * null runs then.
     */
    override fun renderState(newState: KeysRestoreState, oldState: KeysRestoreState?) {
        // Runs when the failed-attempt count changes to a non-zero value; a count of 0 shows
        // nothing.
        if (newState.keysRestoreAttempts != oldState?.keysRestoreAttempts && newState.keysRestoreAttempts != 0) {
            // Example: if MAX_PASSWORD_RESTORE_ATTEMPTS minus the count is 2, the snackbar below
            // appends the attempts text formatted with 3.
            val attemptsLeft = KeysRestoreState.MAX_PASSWORD_RESTORE_ATTEMPTS - newState.keysRestoreAttempts
            requireView().findViewById<ErrorTextCenteredTextInputLayout>(R.id.til_keys_password)
                .error = getString(R.string.keys_password_error_invalid_password)

            if (attemptsLeft < 3) {
                requireView().findViewById<ErrorTextCenteredTextInputLayout>(R.id.til_keys_password).error =
                    getString(
                        R.string.keys_password_error_invalid_password
                    )
            } else {
                getString(R.string.keys_password_error_invalid_password, attemptsLeft + 1)
            }

            // The snackbar text is the invalid-password message, followed by the
            // remaining-attempts text only when attemptsLeft is below 3.
            Snackbar.make(
                requireView().findViewById(R.id.fl_main_layout),
                (getString(R.string.keys_password_error_invalid_password) + " " +
                        if (attemptsLeft < 3) getString(R.string.keys_password_error_invalid_password_attempts, attemptsLeft + 1) else ""),
                Snackbar.LENGTH_SHORT
            ).show()
        }

        // Opens only when the flag turns true; if it stays true across renders, the dialog does
        // not reopen. Its callback sends the same reset intent as the reset button.
        if (newState.showKeysWarningDialog != oldState?.showKeysWarningDialog && newState.showKeysWarningDialog) {
            DialogUtil.openInfoDialogPlain(
                requireContext(),
                getString(R.string.keys_password_error_attempts_exceeded_title),
                getString(R.string.keys_password_error_attempts_exceeded),
                false,
                false
            ) { emitIntent(KeysRestoreIntent.OnResetPasswordConfirmed) }
        }

        // While restoring, the reset and clear-user buttons are disabled and the confirm button is
        // swapped for the progress bar.
        if (oldState?.keysRestoringState != newState.keysRestoringState) {
            setButtonsEnabled(newState.keysRestoringState == ActionState.IDLE)
            if (newState.keysRestoringState == ActionState.PROCESS) {
                requireView().findViewById<Button>(R.id.btn_keys_password_confirm).visibility =
                    View.GONE
                requireView().findViewById<ProgressBar>(R.id.pg_keys_password_restore).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.btn_keys_password_confirm).visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.pg_keys_password_restore).visibility =
                    View.GONE
            }
        }

        // Runs after the restoring block, so if both fields change in one render, the clear-user
        // state decides whether reset and clear-user are enabled.
        if (newState.clearUserState != oldState?.clearUserState) {
            setButtonsEnabled(newState.clearUserState == ClearUserState.IDLE)
            requireView().findViewById<Button>(R.id.btn_keys_password_confirm).isEnabled =
                newState.clearUserState == ClearUserState.IDLE
        }
    }

    companion object {

        /**
         * Creates the screen; it takes no arguments.
         */
        fun newFragment() = KeysRestoreFragment()
    }
}
