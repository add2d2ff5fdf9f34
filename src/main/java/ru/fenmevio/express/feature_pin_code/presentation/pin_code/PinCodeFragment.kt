/*
 * Runs a PIN code screen in MVI style, used to create, confirm, change or enter a PIN, optionally
 * with biometrics. Keyboard presses, biometric prompt callbacks and each resume become intents
 * sent to the injected view model. Its state comes back through renderState, which sets the titles
 * and widgets for the current mode, and its one-shot effects come back through renderEffect.
 * Dependencies must be injected before the view model is used, from the nearest ComponentDepsHost.
 * The outcome goes back through the local router under the request code taken from the arguments.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.biometricscreenlock.BiometricScreenLock
import ru.fenmevio.express.core_presentation.views.biometricscreenlock.BiometricScreenLockEvent
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.model.PinCodeState
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.views.KeyboardButtonClickedListener
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.views.KeyboardButtonEnum
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.views.PinCodeDotView
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.views.PinCodeKeyboardView
import ru.fenmevio.express.feature_pin_code.utils.BiometricUtils
import unnamed.ClickActionListener3
import unnamed.ClickHandler3
import unnamed.ComponentDepsCaster

/**
 * The base fragment inflates fragment_pin_code, and this fragment receives digit and action
 * presses from PinCodeKeyboardView as its KeyboardButtonClickedListener.
 */
class PinCodeFragment :
    BaseMviFragment<PinCodeMviState, PinCodeMviEffect, PinCodeMviIntent>(R.layout.fragment_pin_code),
    KeyboardButtonClickedListener {

    @Inject
    override lateinit var viewModel: PinCodeViewModel

    /**
     * Built lazily on the first read of screenParams, and the same instance is returned on every
     * read after that.
     */
    private val screenParamsLazy: Lazy<ScreenParams> = lazy { ScreenParams(softInputMode = 2) }

    override val screenParams: ScreenParams
        get() = screenParamsLazy.value

    /**
     * Enabled from construction, so every back press is handled here and always reports a failed
     * result. It never confirms the PIN.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithResult(confirmed = false)
        }
    }

    /**
     * Exposes the same callback instance that setupView registers with the activity dispatcher.
     */
    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    /**
     * Looked up again on every access rather than cached, so it is valid only while the fragment
     * is attached to a parent that provides a local router.
     */
    private val router: Router
        get() = findLocalRouterProvider().provideLocalRouter()

    /**
     * Throws IllegalStateException if none of the parents, the activity or the application
     * implements ComponentDepsHost.
     */
    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application.
        var hostFragment = parentFragment
        // Stops at the first ancestor fragment that is a host, or at null when the top of the
        // fragment chain is reached.
        while (hostFragment != null && hostFragment !is ComponentDepsHost) {
            hostFragment = hostFragment.parentFragment
        }
        // Casting null to the nullable type yields null, so the elvis operator falls through to
        // the activity and application checks.
        val host = hostFragment as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity as ComponentDepsHost
                activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
        // The component is built from this fragment and the host's FeaturePinCodeDeps, then fills
        // the @Inject viewModel field.
        PinCodeFragmentComponent.Initializer
            .init(
                this,
                ComponentDepsCaster.requireDeps(
                    host,
                    FeaturePinCodeDeps::class.java,
                    "null cannot be cast to non-null type ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps"
                )
            )
            .inject(this)
    }

    /**
     * Each key is forwarded as it is. Collecting digits and clearing them is left to the view
     * model.
     */
    override fun onKeyboardClick(keyboardButtonEnum: KeyboardButtonEnum) {
        emitIntent(PinCodeMviIntent.OnKeyboardButtonClick(keyboardButtonEnum))
    }

    /**
     * The toolbar home button takes the same failure path as system back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            backPressedCallback.handleOnBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Biometric readiness is computed again on every resume and sent to the view model, so it
        // reflects the device at the moment the screen returns to the foreground.
        emitIntent(PinCodeMviIntent.OnResume(BiometricUtils.isBiometricReady(requireContext())))
    }

    /**
     * Effects that match none of the branches are ignored, because the when is a statement with no
     * else.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is PinCodeMviEffect.SendResult -> finishWithResult(effect.confirmed)
            is PinCodeMviEffect.FinishAffinity -> requireActivity().finishAffinity()
            is PinCodeMviEffect.ToggleBiometric -> {
                requireView().findViewById<PinCodeKeyboardView>(R.id.kv_keyboard)
                    .toggleBiometricBtn(effect.toggle)
            }
            is PinCodeMviEffect.SetBiometricSuccess -> {
                requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                    .renderScreenLockEvent(BiometricScreenLockEvent.ShowSuccess)
            }
            is PinCodeMviEffect.ShowRemainingAttempts -> {
                // The plural form is chosen by the count and formatted with it. For example,
                // attempts = 3 picks the quantity form for 3 and inserts 3, and the result fills
                // the placeholder of pin_code_error_enter_pass.
                val attemptNumber = requireContext().resources.getQuantityString(
                    R.plurals.pin_code_error_attempts_plurals,
                    effect.attempts,
                    effect.attempts
                )
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.pin_code_error_enter_pass, attemptNumber),
                    Toast.LENGTH_LONG
                ).show()
            }
            is PinCodeMviEffect.ShowToast -> {
                Toast.makeText(requireContext(), effect.text, effect.duration).show()
            }
            is PinCodeMviEffect.StartAuth -> {
                // The lock overlay switches to its scanning look before the system prompt is
                // shown.
                requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                    .renderScreenLockEvent(BiometricScreenLockEvent.InitScan)

                // The system prompt is built and started only when the effect carries a crypto
                // object. Otherwise only the scanning overlay is rendered.
                if (effect.cryptoObject != null) {
                    // Copied into a local so that the value checked above is the one captured by
                    // the run block below.
                    val cryptoObject = effect.cryptoObject

                    val promptInfo = BiometricUtils.setBiometricPromptInfo(requireContext())
                    BiometricUtils.initBiometricPrompt(
                        this,
                        object : BiometricPrompt.AuthenticationCallback() {
                            override fun onAuthenticationError(
                                errorCode: Int,
                                errString: CharSequence
                            ) {
                                // Canceled, negative-button and user-canceled errors hide the
                                // overlay and ask for the PIN keyboard. Lockout and permanent
                                // lockout show a lock with the system message. Every other code
                                // only signals the message and keeps the overlay up.
                                when (errorCode) {
                                    BiometricPrompt.ERROR_CANCELED -> {
                                        requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                                            .renderScreenLockEvent(BiometricScreenLockEvent.Hide)
                                        emitIntent(PinCodeMviIntent.OnPinKeyboardRequested)
                                    }
                                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                        requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                                            .renderScreenLockEvent(BiometricScreenLockEvent.Hide)
                                        emitIntent(PinCodeMviIntent.OnPinKeyboardRequested)
                                    }
                                    BiometricPrompt.ERROR_LOCKOUT -> {
                                        requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                                            .renderScreenLockEvent(
                                                BiometricScreenLockEvent.Lock(
                                                    errString.toString()
                                                )
                                            )
                                    }
                                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                                        requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                                            .renderScreenLockEvent(
                                                BiometricScreenLockEvent.Lock(
                                                    errString.toString()
                                                )
                                            )
                                    }
                                    BiometricPrompt.ERROR_USER_CANCELED -> {
                                        requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                                            .renderScreenLockEvent(BiometricScreenLockEvent.Hide)
                                        emitIntent(PinCodeMviIntent.OnPinKeyboardRequested)
                                    }
                                    else -> {
                                        requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                                            .renderScreenLockEvent(
                                                BiometricScreenLockEvent.SignalError(
                                                    errString.toString()
                                                )
                                            )
                                    }
                                }
                                super.onAuthenticationError(errorCode, errString)
                            }

                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                super.onAuthenticationSucceeded(result)
                                // The fragment emits no result here. The view model receives the
                                // authentication result and decides what follows.
                                emitIntent(PinCodeMviIntent.OnAuthenticationSucceeded(result))
                            }

                            // Called for an attempt that was read but not accepted. Only the error
                            // text is shown and no intent is emitted.
                            override fun onAuthenticationFailed() {
                                requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                                    .renderScreenLockEvent(
                                        BiometricScreenLockEvent.SignalError(getString(R.string.pin_code_error_biometric))
                                    )
                                super.onAuthenticationFailed()
                            }
                        }
                    ).run {
                        if (cryptoObject == null) {
                            authenticate(promptInfo)
                        } else {
                            authenticate(promptInfo, cryptoObject)
                        }
                    }
                }
            }
        }
    }

    override fun setupView() {
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Tapping "use PIN" on the lock overlay leads to the same intent as cancelling the
        // biometric prompt.
        requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
            .setUsePinCodeBtnListener {
                emitIntent(PinCodeMviIntent.OnPinKeyboardRequested)
            }
        // The dot row is fixed at 4 positions. renderState then fills as many dots as there are
        // digits entered.
        requireView().findViewById<PinCodeDotView>(R.id.pcrv_dots).setPinLength(4)
        requireView().findViewById<PinCodeKeyboardView>(R.id.kv_keyboard)
            .setKeyboardButtonClickedListener(this)
        requireView().findViewById<Button>(R.id.btn_forgot_pass_btn)
            .setOnClickListener(ClickActionListener3(this, 1))
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener(ClickHandler3(this, 0))
    }

    /**
     * The request code defaults to ENTER_PIN_CODE_REQUEST_CODE when the arguments are missing or
     * lack the extra.
     */
    private fun finishWithResult(confirmed: Boolean) {
        val requestCode = arguments?.getString(PIN_CODE_REQUEST_CODE_EXTRA) ?: ENTER_PIN_CODE_REQUEST_CODE
        // On confirmation the screen exits first and then sends 1. On failure it sends 0 first and
        // then exits.
        if (confirmed) {
            router.exit(true)
            router.sendResult(requestCode, PIN_CODE_RESULT_CONFIRM_CODE)
        } else {
            router.sendResult(requestCode, PIN_CODE_RESULT_FAILED_CODE)
            router.exit(true)
            // Example: with no request code a failure sends 0 to "enter_pin_code", exits and
            // closes the activity's task affinity. With "configure_pin_code" it only sends 0 and
            // exits.
            if (requestCode == ENTER_PIN_CODE_REQUEST_CODE) {
                activity?.finishAffinity()
            }
        }
    }

    override fun renderState(newState: PinCodeMviState, oldState: PinCodeMviState?) {
        // Mode-specific widgets are rebuilt only on the first render or when the PIN mode changes,
        // so typing digits does not reset titles or listeners.
        if (oldState == null || newState.pinCodeState != oldState.pinCodeState) {
            when (newState.pinCodeState) {
                PinCodeState.CREATE_PASSWORD_STATE -> {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = true
                    // With forcedPinCodeEnabled set to true, the back arrow is hidden and the user
                    // cannot leave PIN creation this way.
                    requireView().findViewById<ImageView>(R.id.iv_back_button).isVisible = newState.forcedPinCodeEnabled.not()
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                        .setText(R.string.pin_code_title_create_pass)
                    requireView().findViewById<TextView>(R.id.tv_pin_action_title)
                        .setText(R.string.pin_code_second_title_create_pass)
                }
                PinCodeState.CONFIRM_PASSWORD_STATE -> {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = true
                    requireView().findViewById<ImageView>(R.id.iv_back_button).isVisible = newState.forcedPinCodeEnabled.not()
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                        .setText(R.string.pin_code_title_confirm_create_pass)
                    requireView().findViewById<TextView>(R.id.tv_pin_action_title)
                        .setText(R.string.pin_code_second_title_confirm_create_pass)
                }
                PinCodeState.CONFIRM_NEW_PASSWORD_STATE -> {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = true
                    // isInvisible keeps the button's layout space, while isGone on the toolbar in
                    // the entry states removes the toolbar from layout.
                    requireView().findViewById<Button>(R.id.btn_forgot_pass_btn).isInvisible = true
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                        .setText(R.string.pin_code_title_confirm_create_new_pass)
                    requireView().findViewById<TextView>(R.id.tv_pin_action_title)
                        .setText(R.string.pin_code_second_title_confirm_create_new_pass)
                }
                PinCodeState.CREATE_NEW_PASSWORD_STATE -> {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = true
                    requireView().findViewById<Button>(R.id.btn_forgot_pass_btn).isInvisible = true
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                        .setText(R.string.pin_code_title_create_new_pass)
                    requireView().findViewById<TextView>(R.id.tv_pin_action_title)
                        .setText(R.string.pin_code_second_title_create_new_pass)
                }
                PinCodeState.ENTER_OLD_PASSWORD_STATE -> {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = true
                    requireView().findViewById<Button>(R.id.btn_forgot_pass_btn).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                        .setText(R.string.pin_code_title_confirm_old_pass)
                    requireView().findViewById<TextView>(R.id.tv_pin_action_title)
                        .setText(R.string.pin_code_second_title_confirm_old_pass)
                }
                PinCodeState.ENTER_PASSWORD_STATE -> {
                    // In the plain entry mode no toolbar title is set, because the toolbar is
                    // gone.
                    requireView().findViewById<Toolbar>(R.id.toolbar).isGone = true
                    requireView().findViewById<Button>(R.id.btn_forgot_pass_btn).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_pin_action_title)
                        .setText(R.string.pin_code_second_title_enter_pass)
                }
                PinCodeState.ENTER_PASSWORD_OR_BIOMETRIC_STATE -> {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isGone = true
                    requireView().findViewById<Button>(R.id.btn_forgot_pass_btn).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_pin_action_title)
                        .setText(R.string.pin_code_second_title_enter_pass_or_biometric)
                    // The biometric key is shown and wired only in this mode. Other modes never
                    // hide it, so it stays as it was from any earlier render.
                    requireView().findViewById<PinCodeKeyboardView>(R.id.kv_keyboard)
                        .showBiometricBtn()
                    requireView().findViewById<PinCodeKeyboardView>(R.id.kv_keyboard)
                        .setBiometricBtnListener {
                            emitIntent(PinCodeMviIntent.OnBiometricRequested)
                        }
                }
                // This mode only shows the overlay. The system prompt itself starts when a
                // StartAuth effect arrives.
                PinCodeState.ENTER_BIOMETRIC_STATE -> {
                    requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock).isVisible =
                        true
                    requireView().findViewById<BiometricScreenLock>(R.id.bsc_screen_lock)
                        .renderScreenLockEvent(BiometricScreenLockEvent.Show)
                }
            }
        }

        // Dots are redrawn only when the length changes. For example, going from 2 to 3 digits
        // calls refresh(3), while a change that keeps the length triggers no redraw.
        if (oldState == null || newState.pinCode.length != oldState.pinCode.length) {
            requireView().findViewById<PinCodeDotView>(R.id.pcrv_dots)
                .refresh(newState.pinCode.length)
        }

        // Checked on every render, so the clear key is shown exactly when at least one digit is
        // entered.
        if (newState.pinCode.isEmpty()) {
            requireView().findViewById<PinCodeKeyboardView>(R.id.kv_keyboard).hideClearBtn()
        } else {
            requireView().findViewById<PinCodeKeyboardView>(R.id.kv_keyboard).showClearBtn()
        }
    }

    /**
     * Request codes are router result keys. Result codes are 1 for a confirmed PIN and 0 for a
     * failed or cancelled one.
     */
    companion object {
        const val CONFIGURE_PIN_CODE_REQUEST_CODE: String = "configure_pin_code"
        const val ENTER_PIN_CODE_REQUEST_CODE: String = "enter_pin_code"
        const val DISABLE_PIN_CODE_REQUEST_CODE: String = "disable_pin_code"
        const val PIN_CODE_REQUEST_CODE_EXTRA: String = "pin_code_request_code_extra"
        const val PIN_CODE_STATE_EXTRA: String = "pin_code_state_extra"
        const val PIN_CODE_RESULT_CONFIRM_CODE: Int = 1
        const val PIN_CODE_RESULT_FAILED_CODE: Int = 0

        /**
         * A Parcelable that is not a PinCodeState is stored as null by the safe cast. The request
         * code is required and later picks the router key and the failure behaviour.
         */
        fun newInstance(
            initialState: Parcelable? = null,
            requestCode: String,
        ) = PinCodeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PIN_CODE_STATE_EXTRA, initialState as? PinCodeState)
                putString(PIN_CODE_REQUEST_CODE_EXTRA, requestCode)
            }
        }
    }
}
