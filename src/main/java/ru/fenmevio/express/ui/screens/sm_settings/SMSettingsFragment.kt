/*
 * Shows and edits the stealth mode settings of one chat in the MVI style of BaseMviFragment: view
 * clicks become SMSettingsIntent values sent through emitIntent, and the view model answers with
 * SMSettingsState renders and SMSettingsEffect events. injectDependencies must run first, since it
 * fills both injected fields from a Dagger component built with deps found up the fragment,
 * activity and application chain. Which buttons show is worked out on each render from the draft
 * timers, the web switch and the settings already active. Closing goes through the global router,
 * which carries a result under SETTINGS_CLOSED_RESULT_KEY before the activity navigates back.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.model.SMSettingsData
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.utils.TimeUtil

import unnamed.ComponentDepsCaster
import unnamed.SwitchClickListener

class SMSettingsFragment :
    BaseMviFragment<SMSettingsState, SMSettingsEffect, SMSettingsIntent>(R.layout.fragment_sm_settings) {

    /**
     * Gives access to the app-wide router used to send and remove the close result.
     */
    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    override lateinit var viewModel: SMSettingsViewModel

    /**
     * Takes the nearest ancestor fragment that is a ComponentDepsHost, else the activity, else the
     * application; if none of them is one it throws, so the screen cannot start without deps.
     */
    override fun injectDependencies() {
        val parentComponents = generateSequence<Fragment>(parentFragment) { fragment -> fragment.parentFragment }
        val parentComponentsDepsHost = parentComponents.firstOrNull { it is ComponentDepsHost } as? ComponentDepsHost
        val appComponentDepsHost = parentComponentsDepsHost ?: (activity as? ComponentDepsHost)
            ?: (activity?.application as? ComponentDepsHost)
            ?: throw IllegalStateException("ComponentDepsHost for $this not found")

        SMSettingsComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                appComponentDepsHost,
                FeatureSMSettingsDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.sm_settings.FeatureSMSettingsDeps"
            )
        ).inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the result listener kept under the close key on the shared router, so it does not
        // outlive this screen.
        globalCiceroneHolder.globalRouter.removeResultListener(SETTINGS_CLOSED_RESULT_KEY)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is SMSettingsEffect.CloseSettings -> {
                // The key doubles as the payload, so a listener only learns that settings closed;
                // it is sent before navigating back.
                globalCiceroneHolder.globalRouter.sendResult(
                    SETTINGS_CLOSED_RESULT_KEY,
                    SETTINGS_CLOSED_RESULT_KEY
                )
                requireActivity().onBackPressed()
            }
        }
    }

    override fun renderState(newState: SMSettingsState, oldState: SMSettingsState?) {
        with(newState) {
            // oldState is null on the first render, so every guarded block runs once; after that
            // each runs only when its field changed. While a request is in progress all controls
            // are disabled and the spinner is shown.
            if (loadingState != oldState?.loadingState) {
                val onProgress = loadingState == LoadingState.PROGRESS
                requireView().findViewById<View>(R.id.v_timers_select).isEnabled = !onProgress
                requireView().findViewById<SwitchCompat>(R.id.sw_web_accessibility)
                    .isEnabled = !onProgress
                requireView().findViewById<Button>(R.id.btn_enable_sm)
                    .isEnabled = !onProgress
                requireView().findViewById<Button>(R.id.btn_change_sm)
                    .isEnabled = !onProgress
                requireView().findViewById<Button>(R.id.btn_disable_sm_transparent)
                    .isEnabled = !onProgress
                requireView().findViewById<Button>(R.id.btn_disable_sm_blue)
                    .isEnabled = !onProgress
                requireView().findViewById<ProgressBar>(R.id.pb_settings_progress).isVisible =
                    onProgress
            }

            if (stealthDisableWeb != oldState?.stealthDisableWeb) {
                requireView().findViewById<SwitchCompat>(R.id.sw_web_accessibility).isChecked = stealthDisableWeb
            }

            if (isShowAllData != oldState?.isShowAllData) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_all_data).isVisible = isShowAllData
            }

            // Rebuilt on every render; a null timer shows the disabled label through
            // formatTimerValue.
            requireView().findViewById<TextView>(R.id.tv_timers_value).text = getString(
                R.string.cm_settings_timers_select_subtitle,
                formatTimerValue(stealthExpireIn),
                formatTimerValue(stealthBurnIn)
            )

            // True only when both timers are null and web disabling is off, so applying would turn
            // nothing on.
            val bothTimerDisabled = stealthBurnIn == null && stealthExpireIn == null && !stealthDisableWeb
            // With no active settings the Boolean compare against null fails, so this is false.
            // Example: draft burn 60, expire null, web off against active 60, null, off gives
            // true.
            val alreadyEnabled =
                stealthBurnIn == activeSmSettings?.stealthBurnIn &&
                        stealthExpireIn == activeSmSettings?.stealthExpireIn &&
                        stealthDisableWeb == activeSmSettings?.stealthDisableWeb

            // The first two branches cover every case with stealth off, so later branches see
            // stealthEnabled true; since && binds before ||, the third reduces to
            // bothTimerDisabled or alreadyEnabled and shows only the blue disable button. With
            // stealth on and the draft burn timer changed from 60 to 120, alreadyEnabled is false
            // and the last branch shows change plus the transparent disable.
            if (!stealthEnabled && bothTimerDisabled) {
                requireView().findViewById<Button>(R.id.btn_enable_sm).isVisible = false
                requireView().findViewById<Button>(R.id.btn_change_sm).isVisible = false
                requireView().findViewById<Button>(R.id.btn_disable_sm_transparent).isVisible = false
                requireView().findViewById<Button>(R.id.btn_disable_sm_blue).isVisible = false
            } else if (!stealthEnabled && !bothTimerDisabled) {
                requireView().findViewById<Button>(R.id.btn_enable_sm).isVisible = true
                requireView().findViewById<Button>(R.id.btn_change_sm).isVisible = false
                requireView().findViewById<Button>(R.id.btn_disable_sm_transparent).isVisible = false
                requireView().findViewById<Button>(R.id.btn_disable_sm_blue).isVisible = false
            } else if (stealthEnabled && bothTimerDisabled || alreadyEnabled) {
                requireView().findViewById<Button>(R.id.btn_enable_sm).isVisible = false
                requireView().findViewById<Button>(R.id.btn_change_sm).isVisible = false
                requireView().findViewById<Button>(R.id.btn_disable_sm_transparent).isVisible = false
                requireView().findViewById<Button>(R.id.btn_disable_sm_blue).isVisible = true
            } else if (stealthEnabled && !alreadyEnabled) {
                requireView().findViewById<Button>(R.id.btn_enable_sm).isVisible = false
                requireView().findViewById<Button>(R.id.btn_change_sm).isVisible = true
                requireView().findViewById<Button>(R.id.btn_disable_sm_transparent).isVisible = true
                requireView().findViewById<Button>(R.id.btn_disable_sm_blue).isVisible = false
            }
        }
    }

    /**
     * Turns a timer in seconds into text through TimeUtil; null means the timer is off and gets
     * the disabled string.
     */
    fun formatTimerValue(seconds: Int?): String =
        seconds?.let { TimeUtil.formatSecondsForStealthModeSettings(requireContext(), it) }
            ?: getString(R.string.cm_settings_timers_select_items_disabled)

    override fun setupView() {
        with(requireView()) {
            findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
                requireActivity().onBackPressed()
            }

            // Enable and change send the same intent with true, and both disable buttons send
            // false, so the view model treats them alike.
            findViewById<Button>(R.id.btn_enable_sm).setOnClickListener {
                emitIntent(SMSettingsIntent.OnStealthSettingsApplied(isSettingsEnabled = true))
            }

            findViewById<Button>(R.id.btn_change_sm).setOnClickListener {
                emitIntent(SMSettingsIntent.OnStealthSettingsApplied(isSettingsEnabled = true))
            }

            findViewById<Button>(R.id.btn_disable_sm_blue).setOnClickListener {
                emitIntent(SMSettingsIntent.OnStealthSettingsApplied(isSettingsEnabled = false))
            }

            findViewById<Button>(R.id.btn_disable_sm_transparent).setOnClickListener {
                emitIntent(SMSettingsIntent.OnStealthSettingsApplied(isSettingsEnabled = false))
            }

            // The picker dialog is seeded with the current timers from view-model state.
            findViewById<View>(R.id.v_timers_select).setOnClickListener(SwitchClickListener(this@SMSettingsFragment, 5))

            // Only changes made while the switch has focus become intents, so isChecked writes
            // from renderState while it is unfocused do not echo back to the view model.
            findViewById<SwitchCompat>(R.id.sw_web_accessibility)
                .setOnCheckedChangeListener { checkBox, isActive ->
                    if (checkBox.isFocused) {
                        emitIntent(SMSettingsIntent.OnDisableWebChanged(isActive))
                    }
                }
        }
    }

    companion object {
        /**
         * Argument key for the SMSettingsData that newInstance stores and SMSettingsModule reads
         * back.
         */
        const val EXTRA_CHAT_DATA = "chat_data"
        const val SETTINGS_CLOSED_RESULT_KEY = "settings_closed_result_key"

        fun newInstance(data: SMSettingsData): SMSettingsFragment = SMSettingsFragment().apply {
            arguments = bundleOf(EXTRA_CHAT_DATA to data)
        }
    }
}
