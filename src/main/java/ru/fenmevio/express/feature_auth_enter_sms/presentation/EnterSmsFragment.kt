/*
 * Drives the SMS confirmation screen of an MVI flow: renderState redraws the screen from each new
 * state, renderEffect applies one-off updates, and clicks and pin input go back to the view model
 * as intents. injectDependencies finds the nearest ComponentDepsHost and uses it to fill
 * viewModel. The pin view is set up only on the first render. After that, each render sets the
 * resend button, timer, error text, progress bar and a blocking resend dialog from confirmState
 * and resendSmsState. The dialog is the only state kept between calls. renderState creates and
 * dismisses it, and onDestroyView dismisses and drops it.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.ClearButtonResizeListener
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinView
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewInputState
import ru.fenmevio.express.feature_auth_enter_sms.FeatureAuthEnterSmsDeps
import ru.fenmevio.express.feature_auth_enter_sms.R
import ru.fenmevio.express.feature_auth_enter_sms.di.EnterSmsFragmentComponent

import unnamed.ComponentDepsCaster

class EnterSmsFragment
    : BaseMviFragment<EnterSmsState, EnterSmsEffect, EnterSmsIntent>(R.layout.fragment_enter_sms) {

    // Set by the component's inject call in injectDependencies. Being lateinit, reading it before
    // that call throws.
    @Inject
    override lateinit var viewModel: EnterSmsViewModel
    // Holds the dialog from the latest Resending render. Every Resending render replaces it, and
    // it is dismissed on renders outside the Resending and Confirmation cases and in
    // onDestroyView.
    private var progressDialog: ProgressDialog? = null

    override fun injectDependencies() {
        // Nearest parent fragment hosting dependencies, then the activity, then the application
        var fragment: Fragment? = parentFragment
        // Walks up the parent chain and stops at the first host, so the nearest host wins. It ends
        // at null if there is none.
        while (fragment != null && fragment !is ComponentDepsHost) {
            fragment = fragment.parentFragment
        }
        // A null fragment casts to null here, so the elvis falls through to the activity, then the
        // application, then throws.
        val host = fragment as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity as ComponentDepsHost
                activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
        // The component is built from this fragment and the host cast to FeatureAuthEnterSmsDeps.
        // Its inject call then fills the @Inject fields.
        EnterSmsFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.cast(
                host,
                FeatureAuthEnterSmsDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_enter_sms.FeatureAuthEnterSmsDeps"
            )
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is EnterSmsEffect.UpdateResendSmsTimer -> {
                // The plural form is picked from effect.time converted to Int, while the
                // unconverted value fills the format argument. For example, a time of 30 picks the
                // form for 30 and prints 30.
                val time =
                    requireContext().resources.getQuantityString(
                        R.plurals.confirmation_resending_after_seconds,
                        effect.time.toInt(),
                        effect.time
                    )

                // The plural phrase is put into the outer sentence, which replaces the timer text
                // on each tick effect.
                requireView().findViewById<TextView>(R.id.tv_sms_timer).text =
                    getString(R.string.confirmation_resending_sms_after, time)
            }

            is EnterSmsEffect.UpdateSmsPinViewState -> {
                requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                    .setInputState(SmsPinViewInputState.INPUT_BASED)
            }

            is EnterSmsEffect.ShowWrongSmsCodeError -> {
                // remainingAttempts both selects the plural and is printed. Only the text is set
                // here. renderState makes it visible for WrongSmsCode.
                requireView().findViewById<TextView>(R.id.tv_wrong_confirmation_code).text =
                    requireContext().resources.getQuantityString(
                        R.plurals.confirmation_error_invalid_confirm_code,
                        effect.remainingAttempts,
                        effect.remainingAttempts
                    )
                requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                    .setInputState(SmsPinViewInputState.ERROR)
                // The shake plays after the switch to ERROR, so the pin view is already in its
                // error look while it moves.
                requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                    .playShakyAnimation(true)
            }

            is EnterSmsEffect.ShowSupportButton -> {
                // The effect does nothing unless supportExtRenderer reports enabled.
                if (supportExtRenderer.isEnabled()) {
                    requireView().findViewById<FloatingActionButton>(R.id.btn_support)
                        .setVisibilityState(true)
                }
            }

            is EnterSmsEffect.WrongSmsCodeCorrected -> {
                // This undoes ShowWrongSmsCodeError: normal input again and the error text hidden.
                requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                    .setInputState(SmsPinViewInputState.INPUT_BASED)
                requireView().findViewById<TextView>(R.id.tv_wrong_confirmation_code).visibility =
                    View.GONE
            }
        }
    }

    override fun setupView() {

        // The listener runs on every global layout pass of the main layout and gets both the main
        // and bottom layouts.
        requireView().findViewById<FrameLayout>(R.id.fl_main_layout).viewTreeObserver.addOnGlobalLayoutListener(
            ClearButtonResizeListener(
                requireView().findViewById<FrameLayout>(R.id.fl_main_layout),
                requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_layout),
            )
        )

        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<Button>(R.id.btn_resend_sms).setOnClickListener {
            // Only an intent is sent here. The button's visibility comes from later renders.
            emitIntent(EnterSmsIntent.OnResendSmsClick)
        }
        requireView().findViewById<FloatingActionButton>(R.id.btn_support).setOnClickListener {
            emitIntent(EnterSmsIntent.OnSupportClick)
        }
        // Clear user does the same as the back arrow: both go through the activity's back
        // handling.
        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun renderState(newState: EnterSmsState, oldState: EnterSmsState?) {

        // oldState is null only on the first render, so the pin length is taken once. Later
        // changes to smsLength do not rebuild the pin view.
        if (oldState == null) {
            requireView().findViewById<SmsPinView>(R.id.spv_pinview).initView(
                newState.smsOptions.smsLength,
                {
                    // Each callback reads the pin code when it fires rather than capturing it, so
                    // the intent carries the current digits.
                    emitIntent(
                        EnterSmsIntent.OnSmsInputChanged(
                            requireView().findViewById<SmsPinView>(R.id.spv_pinview).getPinCode()
                        )
                    )
                },
                {
                    emitIntent(
                        EnterSmsIntent.OnSmsInputFinished(
                            requireView().findViewById<SmsPinView>(R.id.spv_pinview).getPinCode()
                        )
                    )
                }
            )
        }

        // Other resend states leave both views as they were.
        when (newState.resendSmsState) {
            is ResendSmsState.CanResend -> {
                requireView().findViewById<Button>(R.id.btn_resend_sms).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_sms_timer).visibility = View.GONE
            }

            is ResendSmsState.ResendBlocking -> {
                requireView().findViewById<Button>(R.id.btn_resend_sms).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_sms_timer).visibility = View.VISIBLE
            }

            else -> {}
        }

        // This runs after the resend block and wins over it. For example, CanResend together with
        // SmsCodeEntered still ends with the button and the timer hidden.
        when (newState.confirmState) {
            is ConfirmState.SmsCodeEntered -> {
                requireView().findViewById<TextView>(R.id.tv_sms_timer).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_resend_sms).visibility = View.GONE
            }

            is ConfirmState.Confirmation -> {
                requireView().findViewById<TextView>(R.id.tv_sms_timer).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_resend_sms).visibility = View.GONE
            }

            is ConfirmState.Success -> {
                requireView().findViewById<TextView>(R.id.tv_sms_timer).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_resend_sms).visibility = View.GONE
            }

            else -> {}
        }

        // For WrongSmsCode, the text shown is the one last set by ShowWrongSmsCodeError.
        // ConfirmationLimitExceeded overwrites it and turns input off.
        when (newState.confirmState) {
            is ConfirmState.WrongSmsCode -> {
                requireView().findViewById<SmsPinView>(R.id.spv_pinview).setInputState(SmsPinViewInputState.ERROR)
                requireView().findViewById<TextView>(R.id.tv_wrong_confirmation_code).visibility =
                    View.VISIBLE
            }
            is ConfirmState.ConfirmationLimitExceeded -> {
                requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                    .setInputState(SmsPinViewInputState.INACTIVE)
                requireView().findViewById<TextView>(R.id.tv_wrong_confirmation_code).text =
                    getString(R.string.confirmation_limit_exceeded)
                requireView().findViewById<TextView>(R.id.tv_wrong_confirmation_code).visibility =
                    View.VISIBLE
            }
            else -> {}
        }

        // A resend clears any error look, even one set by the block above in the same render.
        if (newState.resendSmsState is ResendSmsState.Resending) {
            requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                .setInputState(SmsPinViewInputState.INPUT_BASED)
            requireView().findViewById<TextView>(R.id.tv_wrong_confirmation_code).visibility =
                View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_phone_number).text =
            newState.smsOptions.phone

        // Confirmation takes precedence over Resending. In that case the pin view turns inactive
        // and the inline progress bar shows, and the dialog branch is skipped.
        if (newState.confirmState is ConfirmState.Confirmation) {
            requireView().findViewById<ProgressBar>(R.id.pg_sms_progress).visibility =
                View.VISIBLE
            requireView().findViewById<SmsPinView>(R.id.spv_pinview)
                .setInputState(SmsPinViewInputState.INACTIVE)
        } else if (newState.resendSmsState is ResendSmsState.Resending) {
            // Any earlier dialog is dismissed first, so repeated Resending renders never stack
            // dialogs.
            progressDialog?.dismiss()
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.apply {
                // Not cancelable, so it stays until a later render leaves the Resending state or
                // the view is destroyed.
                setCancelable(false)
                setMessage(getString(R.string.confirmation_sms_progress_resend_code))
                show()
            }
        } else {
            // Every other state combination closes the dialog and hides the inline progress bar.
            progressDialog?.dismiss()
            requireView().findViewById<ProgressBar>(R.id.pg_sms_progress).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away, and the reference is dropped so it is
        // not kept past this view.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
