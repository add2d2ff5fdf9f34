/*
 * Dialog content for choosing whether a call starts with the microphone and camera on, which can
 * then switch to a progress view. It inflates dialog_call_media into itself and forwards each
 * switch change and button press to the callbacks given to setCallbacks. showActiveState swaps
 * between the options group and the progress group.
 */
package ru.fenmevio.express.ui.views.media_settings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.dialog_call_media.view.*

import ru.fenmevio.express.R

class CallMediaSettingsDialogView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    companion object {
        const val initialFlag = 0
    }

    internal var onAudioSelectionChanged: ((Boolean) -> Unit)? = null
    internal var onCameraSelectionChanged: ((Boolean) -> Unit)? = null
    private var onOkButtonClick: ((audioOnState: Boolean, cameraOnState: Boolean) -> Unit)? = null
    internal var onCancelButtonClick: (() -> Unit)? = null

    /**
     * Starts as OPTIONS, so a first showActiveState(OPTIONS) leaves the inflated visibilities as
     * they are.
     */
    private var currentState: CallMediaDialogState = CallMediaDialogState.OPTIONS

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_call_media, this, true)
        sw_start_call_mic.setOnCheckedChangeListener { _, isChecked ->
            onAudioSelectionChanged?.invoke(isChecked)
        }
        sw_start_call_videocam.setOnCheckedChangeListener { _, isChecked ->
            onCameraSelectionChanged?.invoke(isChecked)
        }
        btn_call_media_cancel.setOnClickListener {
            onCancelButtonClick?.invoke()
        }
        // Reads both switches at click time instead of tracking the change callbacks.
        btn_call_media_ok.setOnClickListener {
            onOkButtonClick?.invoke(
                sw_start_call_mic.isChecked,
                sw_start_call_videocam.isChecked
            )
        }
    }

    /**
     * Replaces all four callbacks at once; any argument left out clears that callback to null.
     */
    fun setCallbacks(
        onAudioSelectionChanged: ((Boolean) -> Unit)? = null,
        onCameraSelectionChanged: ((Boolean) -> Unit)? = null,
        onOkButtonClick: ((audioOnState: Boolean, cameraOnState: Boolean) -> Unit)? = null,
        onCancelButtonClick: (() -> Unit)? = null
    ) {
        this.onAudioSelectionChanged = onAudioSelectionChanged
        this.onCameraSelectionChanged = onCameraSelectionChanged
        this.onOkButtonClick = onOkButtonClick
        this.onCancelButtonClick = onCancelButtonClick
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setInitialOptions(
        isAudioEnabled: Boolean = false,
        isVideoEnabled: Boolean = false,
        isDisableVideoSwitch: Boolean = false
    ) {
        // Setting isChecked fires the change listeners, so callbacks already set run when a value
        // changes. jumpDrawablesToCurrentState then skips the switch animation.
        sw_start_call_mic.isChecked = isAudioEnabled
        sw_start_call_mic.jumpDrawablesToCurrentState()
        // Disabling video forces the switch off, whatever isVideoEnabled says.
        sw_start_call_videocam.isChecked = if (isDisableVideoSwitch) false else isVideoEnabled
        sw_start_call_videocam.jumpDrawablesToCurrentState()
        if (isDisableVideoSwitch) {
            // Swallows touches so the video switch can't be toggled
            sw_start_call_videocam.setOnTouchListener { _, _ -> true }
        }
    }

    fun showActiveState(newState: CallMediaDialogState) {
        if (currentState != newState) {
            when (newState) {
                // INVISIBLE rather than GONE keeps the hidden group's space in the layout.
                CallMediaDialogState.PROGRESS -> {
                    g_progress.visibility = View.VISIBLE
                    g_options.visibility = View.INVISIBLE
                }
                CallMediaDialogState.OPTIONS -> {
                    g_progress.visibility = View.INVISIBLE
                    g_options.visibility = View.VISIBLE
                }
            }
        }
        currentState = newState
    }
}
