/*
 * Pin code settings screen that injects itself from the nearest dependency host, turns row taps
 * into view model intents or navigation, and draws each new state into row visibility, switch
 * positions and the auto-block subtitle. Every resume emits CheckActualValues, so values changed
 * elsewhere show up when the screen returns to the foreground. Turning the pin code on, changing
 * it or turning it off opens the pin code screen through the global router with a result key. The
 * listener registered under that key then sends either a recheck or DisablePinCode back to the
 * view model.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings

import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pin_code_settings.*
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.legacy.data.model.pin_code.AutoBlockStatus
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.model.PinCodeState
import ru.fenmevio.express.feature_pin_code.utils.BiometricUtils
import unnamed.AutoBlockStatusSelector
import unnamed.ComponentDepsCaster

class PinCodeSettingsFragment : BaseMviFragment<PinCodeSettingsState, PinCodeSettingsEffect, PinCodeSettingsIntent>(
    R.layout.fragment_pin_code_settings
) {

    /**
     * Supplied by PinCodeSettingsModule, so it is built through the fragment's createViewModel
     * with an initial state read from storage.
     */
    @Inject
    override lateinit var viewModel: PinCodeSettingsViewModel
    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // With no host anywhere in the chain this throws, so the lateinit fields are never left
        // unset without notice.
        val host = parent as? ComponentDepsHost
            ?: activity as? ComponentDepsHost
            ?: activity?.application as? ComponentDepsHost
            ?: throw IllegalStateException("ComponentDepsHost for $this not found")
        // The component gets this fragment for its module and FeaturePinCodeDeps taken from the
        // host; inject then fills viewModel and globalCiceroneHolder.
        PinCodeSettingsFragmentComponent.Initializer
            .init(
                this,
                ComponentDepsCaster.getDeps(
                    host,
                    FeaturePinCodeDeps::class.java,
                    "null cannot be cast to non-null type ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps"
                )
            )
            .inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button behaves like the back arrow and returns true to consume the
        // event.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setupView() {
        iv_back_button.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Changing the password takes the same path as first setup, opening the pin code screen in
        // create mode.
        rl_change_password.setOnClickListener {
            openPinCodeScreen(true)
        }
        rl_auto_block.setOnClickListener {
            openAutoBlockStatusDialog()
        }
        // The switch's current position picks the mode: off opens creation and on opens disabling.
        // The switch itself only moves later, when renderState draws a rechecked state.
        rl_password.setOnClickListener {
            openPinCodeScreen(!switch_password.isChecked)
        }
        rl_biometric.setOnClickListener {
            // Emits the opposite of the switch's current position, the same value a tap on the
            // switch itself would produce.
            emitIntent(PinCodeSettingsIntent.SwitchBiometric(!switch_biometric.isChecked))
        }
        switch_password.setOnCheckedChangeListener { _, _ -> }
        switch_biometric.setOnCheckedChangeListener { _, isChecked ->
            emitIntent(PinCodeSettingsIntent.SwitchBiometric(isChecked))
        }
    }

    override fun onResume() {
        super.onResume()
        emitIntent(PinCodeSettingsIntent.CheckActualValues)
    }

    override fun renderState(newState: PinCodeSettingsState, oldState: PinCodeSettingsState?) {
        // A forced pin code hides the toggle row, so it cannot be turned off here, while the rows
        // below still follow isPinCodeEnabled.
        rl_password.visibility = if (newState.forcedPinCodeEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }
        switch_password.isChecked = newState.isPinCodeEnabled
        switch_biometric.isChecked = newState.isBiometricEnabled

        // Change password, auto-block and their divider and shadow only make sense while a pin
        // code exists.
        if (newState.isPinCodeEnabled) {
            v_password_divider.visibility = View.VISIBLE
            rl_change_password.visibility = View.VISIBLE
            rl_auto_block.visibility = View.VISIBLE
            v_biometric_shadow.visibility = View.VISIBLE
        } else {
            v_password_divider.visibility = View.GONE
            rl_change_password.visibility = View.GONE
            rl_auto_block.visibility = View.GONE
            v_biometric_shadow.visibility = View.GONE
        }

        // Both conditions are needed; for example, with the pin enabled but biometrics not ready
        // on the device the row stays hidden, although the switch still takes the stored value.
        if (BiometricUtils.isBiometricReady(requireContext()) && newState.isPinCodeEnabled) {
            rl_biometric.visibility = View.VISIBLE
        } else {
            rl_biometric.visibility = View.GONE
        }

        // Any other status, including null, leaves the subtitle as it was from the previous
        // render.
        when(newState.autoBlockStatus) {
            AutoBlockStatus.OFF -> tv_auto_block_subtitle.setText(R.string.pin_code_settings_auto_block_item_disabled)
            AutoBlockStatus.ONE_MINUTE -> tv_auto_block_subtitle.setText(R.string.pin_code_settings_auto_block_item_one_minute)
            AutoBlockStatus.FIVE_MINUTES -> tv_auto_block_subtitle.setText(R.string.pin_code_settings_auto_block_item_five_minute)
            AutoBlockStatus.ONE_HOUR -> tv_auto_block_subtitle.setText(R.string.pin_code_settings_auto_block_item_one_hour)
            AutoBlockStatus.FIVE_HOURS -> tv_auto_block_subtitle.setText(R.string.pin_code_settings_auto_block_item_five_hour)
            else -> {}
        }
    }

    /**
     * Effects are ignored, and PinCodeSettingsEffect carries nothing to show.
     */
    override fun renderEffect(effect: MviEffect) {}

    /**
     * Read from the holder on every access rather than cached.
     */
    internal val router get() = globalCiceroneHolder.globalRouter

    /**
     * The result listener is set before navigating, so the pin code screen's result under the same
     * key is always received. A finished setup only triggers a recheck, while a confirmed disable
     * emits DisablePinCode; the disable screen gets a null state.
     */
    private fun openPinCodeScreen(enable: Boolean) {
        if (enable) {
            router.setResultListener("configure_pin_code") {
                emitIntent(PinCodeSettingsIntent.CheckActualValues)
            }
            router.navigateTo(
                appScreens.pinCode(PinCodeState(PinCodeState.CREATE_PASSWORD_STATE), "configure_pin_code")
            )
        } else {
            router.setResultListener("disable_pin_code") {
                emitIntent(PinCodeSettingsIntent.DisablePinCode)
            }
            router.navigateTo(
                appScreens.pinCode(null, "disable_pin_code")
            )
        }
    }

    /**
     * Item ids 0 to 4 follow the same order as the subtitle strings in renderState. The dismiss
     * callback does nothing, and the selection goes to AutoBlockStatusSelector built with this
     * fragment.
     */
    private fun openAutoBlockStatusDialog() {
        // The dialog opens preselected with the current auto-block status; the chosen item id is
        // read back as an auto-block status id.
        DialogUtil.openSelectDialogPlain(
            requireContext(),
            true,
            getString(R.string.pin_code_settings_auto_block_row_title),
            viewModel.currentState.autoBlockStatus.id,
            listOf(
                DialogTitle(0, getString(R.string.pin_code_settings_auto_block_item_disabled)),
                DialogTitle(1, getString(R.string.pin_code_settings_auto_block_item_one_minute)),
                DialogTitle(2, getString(R.string.pin_code_settings_auto_block_item_five_minute)),
                DialogTitle(3, getString(R.string.pin_code_settings_auto_block_item_one_hour)),
                DialogTitle(4, getString(R.string.pin_code_settings_auto_block_item_five_hour))
            ),
            { },
            AutoBlockStatusSelector(this)
        )
    }

    companion object {
        /**
         * Takes no arguments, because all screen state comes from the injected view model.
         */
        fun newInstance() = PinCodeSettingsFragment()
    }
}
