/*
 * Row of single-character code boxes built at runtime by initView. It inflates one input per digit
 * into a grid, links each box to its neighbours with a backspace listener and a text watcher, then
 * focuses the first box and opens the keyboard. The view-level state decides whether the boxes
 * take typed input or are disabled while a pasted code is spread across them. The watchers read
 * pinInputs and currentState and invoke the two stored callbacks, so initView must run before any
 * text changes.
 */
package ru.fenmevio.express.core_presentation.views.smspinview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.GridLayout

import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.showKeyboard
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewState.MANUAL_INPUT
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewState.PARSING_CLIPBOARD

import unnamed.SmsPinBackspaceListener

class SmsPinView(
    context: Context, attributeSet: AttributeSet?
) : GridLayout(context, attributeSet) {

    /**
     * Inputs in on-screen order; getPinCode and the watchers index into it.
     */
    internal val pinInputs: MutableList<SmsPinViewInput> = mutableListOf()
    internal lateinit var onInputFinishedAction: () -> Unit
    internal lateinit var onInputChangedAction: () -> Unit

    internal lateinit var currentState: SmsPinViewState
        private set

    /**
     * Joins each box's text in order, e.g. boxes holding 1, 2, nothing and 4 give "124".
     */
    fun getPinCode(): String {
        var pinCode = ""
        pinInputs.forEach { pinCode += it.text }

        return pinCode
    }

    fun initView(
        pinLength: Int, onInputChangedIntent: () -> Unit, onInputFinishedIntent: () -> Unit
    ) {
        // A non-positive length leaves the view empty and the lateinit fields unset.
        if (pinLength <= 0) return

        columnCount = pinLength
        onInputChangedAction = onInputChangedIntent
        onInputFinishedAction = onInputFinishedIntent

        for (i in 1..columnCount) {
            val pinViewInput = LayoutInflater
                .from(context)
                .inflate(R.layout.sms_pinview_input, this, false) as SmsPinViewInput

            addView(pinViewInput)
            pinInputs.add(pinViewInput)
        }

        // Walks from the last box down to the second, giving each a backspace listener that knows
        // its predecessor; with four boxes, boxes 3, 2 and 1 get one and box 0 gets none.
        for (i in pinInputs.size - 1 downTo 1) {
            val currentInput = pinInputs[i]
            val previousInput = pinInputs[i - 1]
            currentInput.setOnKeyListener(
                SmsPinBackspaceListener(
                    startInput = currentInput, prevInput = previousInput
                )
            )
        }

        // Each watcher gets the following box to move focus to; the last box gets null, so typing
        // there keeps focus in place.
        for (i in 0 until pinInputs.size) {
            if (i == pinInputs.size - 1) pinInputs[i].addTextChangedListener(
                SmsPinViewTextWatcher(pinInputs[i], this, null)
            )
            else pinInputs[i].addTextChangedListener(
                SmsPinViewTextWatcher(pinInputs[i], this, pinInputs[i + 1])
            )
        }

        // Enables every box before the first one takes focus.
        setCurrentState(SmsPinViewState.MANUAL_INPUT)
        pinInputs.first().apply {
            // The context must be an Activity, since the cast throws otherwise.
            val activity = this@SmsPinView.context as Activity
            requestFocus()
            activity.showKeyboard(this)
        }
    }

    /**
     * Shakes the whole row and, if asked, also vibrates for VIBRATION_DURATION_LONG, 500 ms.
     */
    fun playShakyAnimation(applyVibration: Boolean) {
        val shakyAnimation = AnimationUtils.loadAnimation(context, R.anim.pinview_shake)
        startAnimation(shakyAnimation)

        if (applyVibration) {
            val vibrator: Vibrator
            // VibratorManager exists from API 31 (S); older versions use the deprecated vibrator
            // service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibrator = vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION") vibrator =
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            // VibrationEffect needs API 26 (O); below that, the deprecated duration-only call is
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        VIBRATION_DURATION_LONG, VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION") vibrator.vibrate(VIBRATION_DURATION_LONG)
            }
        }
    }

    /**
     * Overwrites every box's state, including any ERROR state.
     */
    fun setInputState(smsPinViewInputState: SmsPinViewInputState) {
        pinInputs.forEach { it.updateCurrentState(smsPinViewInputState) }
    }

    /**
     * Changing the view state also resets every box: manual input enables them and recolors them
     * by content, while clipboard parsing disables them.
     */
    internal fun setCurrentState(state: SmsPinViewState) {
        currentState = state
        when (currentState) {
            MANUAL_INPUT -> setInputState(SmsPinViewInputState.INPUT_BASED)
            PARSING_CLIPBOARD -> setInputState(SmsPinViewInputState.INACTIVE)
            else -> {}
        }
    }

    companion object {
        const val VIBRATION_DURATION_LONG = 500L
    }

}
