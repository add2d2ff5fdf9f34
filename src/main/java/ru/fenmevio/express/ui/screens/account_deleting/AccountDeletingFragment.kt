/*
 * Screen where a user confirms account deletion by typing their phone number. The fragment first
 * injects its view model through a Dagger component built from the nearest ComponentDepsHost.
 * setupView then wires clicks to intents, and renderState redraws from each new state: a country
 * change sets the phone prefix and input mask, and the screen state decides the field error and
 * whether the delete button is enabled. Typed numbers and button taps reach the view model as
 * intents, and the only effect, CloseScreen, triggers back navigation.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.PrefixedEditText
import unnamed.ComponentDepsCaster

class AccountDeletingFragment :
    BaseMviFragment<AccountDeletingState, AccountDeletingEffect, AccountDeletingIntent>(R.layout.fragment_account_deleting) {

    @Inject
    override lateinit var viewModel: AccountDeletingViewModel

    /**
     * viewModel is lateinit and is filled only by the inject call at the end, so reading it before
     * this runs throws.
     */
    override fun injectDependencies() {
        // Nearest parent fragment, then activity, then application that provides the dependencies
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // Falls back only when no ancestor fragment is a host: the activity is tried before the
        // application, and an exception is thrown if neither implements ComponentDepsHost.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        // Casts the host's dependencies to FeatureAccountDeletingDeps, builds the component around
        // this fragment and fills viewModel.
        AccountDeletingComponent.Initializer.init(
            fragment = this,
            deps = ComponentDepsCaster.castDeps(
                host,
                FeatureAccountDeletingDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.account_deleting.FeatureAccountDeletingDeps"
            )
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        // CloseScreen is the only AccountDeletingEffect, and any other MviEffect falls through
        // this when and does nothing.
        when (effect) {
            AccountDeletingEffect.CloseScreen -> requireActivity().onBackPressed()
        }
    }

    override fun setupView() {
        with(requireView()) {

            // Only the prefix part of the phone field is coloured here; the prefix text itself is
            // set in renderState.
            findViewById<PrefixedEditText>(R.id.pet_phone)
                .setPrefixTextColor(ContextCompat.getColor(requireContext(), R.color.warm_grey))

            findViewById<Button>(R.id.btn_delete_account)
                .setOnClickListener { emitIntent(AccountDeletingIntent.OnDeleteAccountClick) }

            findViewById<ImageView>(R.id.iv_back_button)
                .setOnClickListener { requireActivity().onBackPressed() }

            // The info string takes the app name as its format argument.
            findViewById<TextView>(R.id.tv_account_deleting_info).text =
                getString(R.string.account_deleting_info, getString(R.string.app_name))
        }
    }

    override fun renderState(newState: AccountDeletingState, oldState: AccountDeletingState?) {
        // On the first render oldState is null, so oldState?.country is null and never equals a
        // country; prefix and mask are therefore set up at least once.
        if (newState.country != oldState?.country) {
            val petPhone = requireView().findViewById<PrefixedEditText>(R.id.pet_phone)
            // The country calling code shows as a fixed prefix, so the field holds only the local
            // part of the number.
            petPhone.prefix = newState.country.countryCalling
            // The listener formats input by the country's phoneMask and reports each change
            // through valueListener.
            petPhone.addTextChangedListener(
                MaskedTextChangedListener(
                    newState.country.phoneMask,
                    autocomplete = true,
                    field = petPhone,
                    valueListener = object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            // Sends the extracted value without mask formatting; the maskFilled
                            // flag and the formatted text are not used.
                            emitIntent(AccountDeletingIntent.OnPhoneChanged(extractedValue))
                        }
                    }
                )
            )
        }

        // Runs on every render, not only on change, so the button and the error always follow the
        // current screenState.
        when (newState.screenState) {
            // In the initial state the button stays disabled and no error is shown.
            ScreenState.DEFAULT -> {
                requireView().findViewById<TextInputLayout>(R.id.til_phone).error = null
                requireView().findViewById<Button>(R.id.btn_delete_account).isEnabled = false
            }
            ScreenState.READY_TO_DELETING -> {
                requireView().findViewById<TextInputLayout>(R.id.til_phone).error = null
                requireView().findViewById<Button>(R.id.btn_delete_account).isEnabled = true
            }

            // Shows the mismatch message under the field and keeps deletion blocked.
            ScreenState.WRONG_PHONE_NUMBER -> {
                requireView().findViewById<Button>(R.id.btn_delete_account).isEnabled = false
                requireView().findViewById<TextInputLayout>(R.id.til_phone).error =
                    getString(R.string.account_deleting_incorrect_phone)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because the screen gets all its data through injection.
         */
        fun newInstance(): AccountDeletingFragment {
            return AccountDeletingFragment()
        }
    }

}
