/*
 * A password-entry screen for keys that runs in one of two modes, create or change password,
 * chosen by a mode argument stored under a private key, which is why instances come from
 * newFragment. Text edits and button taps become intents for the injected view model. The view
 * model answers with states, which renderState diffs against the previous state, and with one-shot
 * effects that show field errors or the support button. Injection walks up the parent fragments
 * for a ParentComponentProvider, so the screen must sit inside such a parent.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_keys_change.view.*
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.ClearButtonResizeListener
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.core_presentation.views.PasswordInputFormatter
import ru.fenmevio.express.core_presentation.views.afterTextChangedListener
import ru.fenmevio.express.feature_auth_keys.R
import unnamed.KeysChangeEditorActionListener
import unnamed.NoWhitespaceFilter

class KeysChangeFragment :
    BaseMviFragment<KeysChangeState, KeysChangeEffect, KeysChangeIntent>(R.layout.fragment_keys_change) {

    override val screenParams: ScreenParams by lazy {
        ScreenParams(softInputMode = 16)
    }

    /**
     * Resolved once, on first access, from the arguments; it throws if the bundle lacks the mode,
     * for example when the fragment was built without newFragment.
     */
    private val creationModeLazy = lazy {
        arguments
            ?.getParcelable<KeysChangeMode>(EXTRA_KEYS_CHANGE_MODE)
            ?: throw IllegalStateException("Wrong KeysChangeMode")
    }
    internal val creationMode: KeysChangeMode by creationModeLazy

    // Keys are password requirement types
    val passwordRequirementViewsLazy get() = lazy {
        mapOf(
            0 to requireView().tv_password_requirement_length,
            3 to requireView().tv_password_requirement_capital_letter,
            1 to requireView().tv_password_requirement_digit,
            2 to requireView().tv_password_requirement_letter
        )
    }

    @Inject
    override lateinit var viewModel: KeysChangeViewModel

    /**
     * Stops at the nearest ancestor that implements ParentComponentProvider; if none exists, or
     * its component is not SubFeatureKeysChangeDeps, injection throws.
     */
    override fun injectDependencies() {
        var parentFragment: Fragment? = parentFragment
        while (parentFragment != null && parentFragment !is ParentComponentProvider<*>) {
            parentFragment = parentFragment.parentFragment
        }
        val parentComponent =
            (parentFragment as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureKeysChangeDeps
                ?: throw IllegalStateException("Parent component for $this not found")
        // A new component is built for each fragment instance; viewModel is only set after inject
        // returns.
        KeysChangeFragmentComponent.Initializer.init(
            this,
            parentComponent
        ).inject(this)
    }

    override fun setupView() = requireView().run {

        fl_main_layout.viewTreeObserver.addOnGlobalLayoutListener(
            ClearButtonResizeListener(
                fl_main_layout,
                cl_bottom_layout
            )
        )

        // The texts follow the argument mode once at setup, while the clear-user button's
        // visibility follows the state's mode in renderState.
        when (creationMode) {
            KeysChangeMode.CREATE -> {
                toolbar.visibility = View.GONE
                tv_keys_info_title.text = getString(R.string.keys_password_create_title)
                tv_keys_info.text = getString(R.string.create_keys_info)
            }
            KeysChangeMode.CHANGE_PASSWORD -> {
                toolbar.visibility = View.VISIBLE
                tv_keys_info_title.text = getString(R.string.change_keys_toolbar_title)
                tv_keys_info.text = getString(R.string.change_keys_info)
            }
        }
        iv_back_button.setOnClickListener {
            hideKeyboardAndClearFocus()
            // This pops the activity's fragment manager, not the parent fragment's child manager.
            requireActivity().supportFragmentManager.popBackStack()
        }

        til_password_create_field.let(PasswordInputFormatter::setListeners)
        til_password_confirm_field.let(PasswordInputFormatter::setListeners)
        // Each edit sends the full current text; the state then echoes it back through
        // renderState.
        et_password_create_field.afterTextChangedListener {
            emitIntent(KeysChangeIntent.OnPasswordChange(it))
        }
        et_password_create_field.addTextChangedListener(HideErrorTextWatcher(til_password_create_field))

        et_password_create_field.setOnEditorActionListener(KeysChangeEditorActionListener(this@KeysChangeFragment))

        et_password_confirm_field.afterTextChangedListener {
            emitIntent(KeysChangeIntent.OnConfirmChange(it))
        }
        et_password_confirm_field.addTextChangedListener(HideErrorTextWatcher(til_password_confirm_field))

        // Assigning the array replaces any filters already on these fields.
        et_password_create_field.filters = arrayOf(NoWhitespaceFilter)
        et_password_confirm_field.filters = arrayOf(NoWhitespaceFilter)

        btn_confirm.setOnClickListener {
            hideKeyboardAndClearFocus()
            emitIntent(KeysChangeIntent.OnNextClick)
        }

        btn_support.setOnClickListener {
            hideKeyboardAndClearFocus()
            emitIntent(KeysChangeIntent.OnSupportClick)
        }

        btn_clear_user.setOnClickListener {
            emitIntent(KeysChangeIntent.OnClearUserClick)
        }

        // The run block must end in Unit to match the overridden return type.
        Unit
    }

    internal fun hideKeyboardAndClearFocus() {
        requireActivity().currentFocus?.let {
            requireActivity().hideKeyboard(it)
            it.clearFocus()
        }
    }

    /**
     * Each block is guarded by a comparison with oldState; on the first render oldState is null,
     * so every guarded block runs.
     */
    override fun renderState(newState: KeysChangeState, oldState: KeysChangeState?) = requireView().run {

        if (newState.mode != oldState?.mode) {
            when (newState.mode) {
                KeysChangeMode.CREATE -> {
                    btn_clear_user.setVisibilityState(true)
                }
                KeysChangeMode.CHANGE_PASSWORD -> {
                    btn_clear_user.setVisibilityState(false)
                }
            }
        }

        val newPasswordRequirements = newState.passwordRequirements.filter { it.isFulfilled }
        if (newPasswordRequirements != oldState?.passwordRequirements) {
            passwordRequirementViewsLazy.value.forEach {
                it.value.isEnabled =
                    newPasswordRequirements.any { requirement -> requirement.type == it.key }
            }
        }

        // The text is set only when it differs, since setText fires the text listeners, which
        // would emit another change intent.
        if (newState.passwordCreateField != et_password_create_field.text.toString())
            et_password_create_field.setText(newState.passwordCreateField)

        if (newState.passwordConfirmField != et_password_confirm_field.text.toString())
            et_password_confirm_field.setText(newState.passwordConfirmField)

        if (newState.mode != oldState?.mode) {
            when (newState.mode) {
                KeysChangeMode.CREATE -> { }
                KeysChangeMode.CHANGE_PASSWORD -> { }
            }
        }

        if (newState.keyCreatingState != oldState?.keyCreatingState) {
            // The clear-user button is enabled only while key creation is IDLE; the confirm button
            // gives way to the progress bar only during PROCESS and is shown in every other state.
            val isOfNotWorkingStatus = newState.keyCreatingState == ActionState.IDLE

            btn_clear_user.isEnabled = isOfNotWorkingStatus

            if (newState.keyCreatingState == ActionState.PROCESS) {
                btn_confirm.visibility = View.GONE
                pg_keys_progress.visibility = View.VISIBLE
            } else {
                btn_confirm.visibility = View.VISIBLE
                pg_keys_progress.visibility = View.GONE
            }
        }

        if (newState.clearUserState != oldState?.clearUserState) {
            // This block runs after the key-creation block, so when both states change in one
            // render, this result wins for btn_clear_user.
            btn_clear_user.isEnabled = newState.clearUserState == ClearUserState.IDLE
            btn_confirm.isEnabled = newState.clearUserState == ClearUserState.IDLE
        }

        Unit
    }

    override fun renderEffect(effect: MviEffect) = requireView().run {

        // The error goes on the TextInputLayout and focus moves to the matching field.
        when (effect) {
            is KeysChangeEffect.ShowPasswordError -> {
                til_password_create_field.error = getString(effect.errorRes)
                et_password_create_field.requestFocus()
            }
            is KeysChangeEffect.ShowConfirmError -> {
                til_password_confirm_field.error = getString(effect.errorRes)
                et_password_confirm_field.requestFocus()
            }
            is KeysChangeEffect.ShowSupportButton -> {
                // The support button is only ever shown here, never hidden, and only when
                // supportExtRenderer reports it as enabled.
                if (supportExtRenderer.isEnabled()) {
                    btn_support.setVisibilityState(true)
                }
            }
        }

        Unit
    }

    companion object {

        private const val EXTRA_KEYS_CHANGE_MODE = "extra_keys_change_mode"

        /**
         * This is the only place the mode is put under the private key that creationMode reads.
         */
        fun newFragment(keysChangeMode: KeysChangeMode) = KeysChangeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_KEYS_CHANGE_MODE, keysChangeMode)
            }
        }
    }
}
