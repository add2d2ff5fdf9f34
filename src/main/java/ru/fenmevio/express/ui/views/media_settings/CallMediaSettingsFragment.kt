/*
 * Hosts an audio/video options dialog and reports the user's choice through onOptionsSelected.
 * Dependencies are injected from the nearest ComponentDepsHost: a parent fragment, then the
 * activity, then the application. The view model owns a CallMediaState, and renderState pushes
 * changed options into CallMediaSettingsDialogView and switches its mode. showProgress emits an
 * intent, the view model switches to PROGRESS, and renderState then posts progressDelayRunnable.
 * The dialog only switches to the progress state if the mode stays PROGRESS for 200 ms, and the
 * runnable is cancelled on OPTIONS or when the view is destroyed.
 */
package ru.fenmevio.express.ui.views.media_settings

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect

class CallMediaSettingsFragment :
    BaseMviFragment<CallMediaState, CallMediaEffect, CallMediaIntent>(R.layout.dialog_group_call_settings),
    CallMediaSettingsDialog {

    @Inject
    override lateinit var viewModel: CallMediaViewModel

    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as one field so the exact instance posted in renderState can be removed again by
     * removeCallbacks.
     */
    internal val progressDelayRunnable = Runnable { requestProgressMode() }

    /**
     * Set by the caller and invoked with the toggle values when OK is pressed; if it is null, the
     * choice is dropped.
     */
    var onOptionsSelected: ((audioOn: Boolean, videoOn: Boolean) -> Unit)? = null

    override fun dismiss() {
        // Pops the top entry of the parent fragment manager's back stack.
        parentFragmentManager.popBackStack()
    }

    override fun injectDependencies() {
        // walk up the parent fragments until one of them provides dependencies
        var hostFragment: Fragment? = parentFragment
        // Stops at the first ancestor that is a ComponentDepsHost, or at null when none of the
        // parents is one.
        while (hostFragment != null && hostFragment !is ComponentDepsHost) {
            hostFragment = hostFragment.parentFragment
        }

        val depsHost: ComponentDepsHost =
            (hostFragment as? ComponentDepsHost) // host is a parent fragment
                ?: (activity as? ComponentDepsHost) // host is the activity
                ?: (activity?.application as? ComponentDepsHost) // host is the application
                ?: throw IllegalStateException("ComponentDepsHost for $this not found")

        // The deps map entry keyed by FeatureCallMediaSettingsDeps is cast to that type, and the
        // built component fills viewModel.
        CallMediaSettingsComponent.Initializer.init(
            this, depsHost.getDeps()[FeatureCallMediaSettingsDeps::class.java] as FeatureCallMediaSettingsDeps
        ).inject(this)
    }

    override fun onDestroyView() {
        // Cancelling first stops a pending runnable from calling requireView after the view is
        // gone, where it would throw.
        uiHandler.removeCallbacks(progressDelayRunnable)
        super.onDestroyView()
    }

    override fun setupView() {
        requireView().findViewById<CallMediaSettingsDialogView>(R.id.cmd_media_dialog)
            .setCallbacks(
                onOkButtonClick = { audioOn, videoOn ->
                    onOptionsSelected?.invoke(audioOn, videoOn)
                    if (viewModel.currentState.defaultDialogOptions.shouldDismissOnCallback) {
                        dismiss()
                    }
                },
                onCancelButtonClick = {
                    dismiss()
                }
            )
    }

    /**
     * Switches the state to PROGRESS, which posts the delayed runnable that shows the progress
     * group.
     */
    override fun showProgress() {
        emitIntent(CallMediaIntent.OnProgressModeRequested)
    }

    private fun requestProgressMode() {
        requireView().findViewById<CallMediaSettingsDialogView>(R.id.cmd_media_dialog)
            .showActiveState(CallMediaDialogState.PROGRESS)
    }

    override fun renderState(
        newState: CallMediaState,
        oldState: CallMediaState?
    ) {
        // Uses data class equality, and on the first render oldState is null, so the initial
        // options are always applied once.
        if (newState.defaultDialogOptions != oldState?.defaultDialogOptions)
            requireView().findViewById<CallMediaSettingsDialogView>(R.id.cmd_media_dialog)
                .setInitialOptions(
                    isAudioEnabled = newState.defaultDialogOptions.isAudioOn,
                    isVideoEnabled = newState.defaultDialogOptions.isVideoOn,
                    isDisableVideoSwitch = newState.defaultDialogOptions.isVideoSwitchDisabled
                )

        // Returning early keeps an options-only change from posting the progress runnable a second
        // time.
        if (newState.dialogMode == oldState?.dialogMode) return
        when (newState.dialogMode) {
            DialogMode.OPTIONS -> {
                // Cancels a pending progress switch, so returning to OPTIONS within the delay
                // never shows the progress group.
                uiHandler.removeCallbacks(progressDelayRunnable)
                requireView().findViewById<CallMediaSettingsDialogView>(R.id.cmd_media_dialog)
                    .showActiveState(CallMediaDialogState.OPTIONS)

            }
            DialogMode.PROGRESS -> {
                // delay showing progress state to skip showing it if operation is done quickly enough
                uiHandler.postDelayed(progressDelayRunnable, DIALOG_PROGRESS_STATE_DELAY)
            }
            else -> Unit
        }
    }

    override fun renderEffect(effect: MviEffect) {
        // no effects are handled by this screen
    }

    override val fullscreen: Boolean
        get() = false

    companion object {
        /**
         * Delay in milliseconds before the progress state is shown.
         */
        const val DIALOG_PROGRESS_STATE_DELAY = 200L

        /**
         * Bundle keys written by newInstance and read back by CallMediaSettingsModule to build the
         * initial state.
         */
        const val ARGUMENT_DEFAULT_AUDIO = "DEFAULT_AUDIO"
        const val ARGUMENT_DEFAULT_VIDEO = "DEFAULT_VIDEO"
        const val ARGUMENT_DISABLE_VIDEO_SWITCH = "DISABLE_VIDEO_SWITCH"
        const val ARGUMENT_DISMISS_SELF_ON_CALLBACK = "DISMISS_SELF_ON_CALLBACK"

        const val TAG = "room_media_settings_fragment"

        /**
         * With the defaults, the dialog opens with audio on, video off and the video switch
         * enabled, and it dismisses itself after OK.
         */
        fun newInstance(
            defaultAudio: Boolean = true,
            defaultVideo: Boolean = false,
            disableVideoSwitch: Boolean = false,
            dismissSelfOnCallback: Boolean = true
        ) = CallMediaSettingsFragment().apply {
            arguments = bundleOf(
                ARGUMENT_DEFAULT_AUDIO to defaultAudio,
                ARGUMENT_DEFAULT_VIDEO to defaultVideo,
                ARGUMENT_DISABLE_VIDEO_SWITCH to disableVideoSwitch,
                ARGUMENT_DISMISS_SELF_ON_CALLBACK to dismissSelfOnCallback
            )
        }
    }
}
