/*
 * A custom FrameLayout that inflates the biometric lock screen and updates it in response to
 * BiometricScreenLockEvent values. renderScreenLockEvent is the entry point. Show and Hide toggle
 * the management layout and fade the background through one shared ViewPropertyAnimator. The state
 * events go through setState, and SignalError shows the error text and shakes the icon. setState
 * ignores a repeated state; otherwise it recolors the shared icon background, swaps the icon and
 * shows or hides the PIN-code button. The shake animation's listener turns the status text and
 * icon red-orange while shaking, then restores the scanning look.
 */
package ru.fenmevio.express.core_presentation.views.biometricscreenlock

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.fenmevio.express.core_presentation.R

import unnamed.ScreenActionClickListener

class BiometricScreenLock(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Last state passed to setState, null until the first call; setState compares against it, so
     * applying the same state twice changes nothing.
     */
    @JvmField
    var state: BiometricScreenLockState? = null

    /**
     * Background of the fingerprint icon, cast from the layout's drawable, so that background must
     * be a GradientDrawable or this cast throws; both setState and the shake listener recolor it
     * in place.
     */
    @JvmField
    val iconBackground: GradientDrawable

    @JvmField
    val shakeAnimation: Animation

    /**
     * Animator of the background view, shared by show and hide; each use sets its duration and
     * target alpha again before starting.
     */
    @JvmField
    var backgroundAnimator: ViewPropertyAnimator

    init {
        LayoutInflater.from(context).inflate(R.layout.view_biometric_lock, this, true)

        iconBackground = (findViewById<ImageView>(R.id.iv_lock_fingerpring)
            .background as GradientDrawable)

        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.pinview_shake)

        backgroundAnimator = findViewById<View>(R.id.v_lock_background).animate()

        findViewById<TextView>(R.id.tv_lock_title).apply {
            text = context.getString(R.string.pin_code_biometric_lock_title, context.getString(R.string.app_name))
        }

        // The listener gives every shake a fixed colour cycle: red-orange on start, and grey text,
        // blue icon and scanning text on end.
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            // Runs after the shake, so an error text set by SignalError is visible only while the
            // icon shakes.
            override fun onAnimationEnd(animation: Animation?) {
                val tvStatus = findViewById<TextView>(R.id.tv_lock_status)
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.warm_grey))
                iconBackground.setColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                tvStatus.text = context.getText(R.string.pin_code_biometric_scanning)
            }

            override fun onAnimationStart(animation: Animation?) {
                ContextCompat.getColor(context, R.color.red_orange).also { color ->
                    findViewById<TextView>(R.id.tv_lock_status).setTextColor(color)
                    iconBackground.setColor(color)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // not used
            }
        })
    }

    /**
     * Hides the management layout at once, then fades the background to transparent over 150 ms;
     * this view's own visibility is left unchanged.
     */
    fun hide() {
        val logoutBottomLayout = findViewById<ConstraintLayout>(R.id.cl_lock_mannage)
        logoutBottomLayout.visibility = View.GONE
        backgroundAnimator.duration = 150
        backgroundAnimator.alpha(0.0F)
        backgroundAnimator.start()
    }

    fun setState(newState: BiometricScreenLockState?) {
        if (newState == state) return
        state = newState

        // Each branch changes only what it lists. For example, going from InScan to InLock keeps
        // the blue icon background, and the unlock title set by InSuccess stays because no other
        // branch resets the title.
        when (newState) {
            BiometricScreenLockState.InScan -> {
                iconBackground.setColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                findViewById<Button>(R.id.btn_use_pincode).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_lock_fingerpring).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_biometric_white)
                )
                findViewById<TextView>(R.id.tv_lock_status).apply {
                    text = this@BiometricScreenLock.context.getText(R.string.pin_code_biometric_scanning)
                }
            }
            BiometricScreenLockState.InLock -> {
                findViewById<Button>(R.id.btn_use_pincode).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_lock_fingerpring).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_lock_white)
                )
                findViewById<TextView>(R.id.tv_lock_status).apply {
                    text = this@BiometricScreenLock.context.getText(R.string.pin_code_biometric_locked)
                }
            }
            BiometricScreenLockState.InSuccess -> {
                iconBackground.setColor(ContextCompat.getColor(context, R.color.green))
                findViewById<Button>(R.id.btn_use_pincode).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_lock_title).apply {
                    text = this@BiometricScreenLock.context.getString(
                        R.string.pin_code_biometric_unlock_title,
                        this@BiometricScreenLock.context.getString(R.string.app_name)
                    )
                }
                findViewById<TextView>(R.id.tv_lock_status).apply {
                    text = this@BiometricScreenLock.context.getText(R.string.pin_code_biometric_scan_success)
                }
            }
            // null is stored as the state but leaves the screen as it was.
            null -> Unit
        }
    }

    fun renderScreenLockEvent(event: BiometricScreenLockEvent) {
        when (event) {
            is BiometricScreenLockEvent.Show -> {
                findViewById<ConstraintLayout>(R.id.cl_lock_mannage).visibility = View.VISIBLE
                backgroundAnimator.duration = 150
                backgroundAnimator.alpha(1.0F)
                // Requests a layout pass once the fade-in finishes.
                backgroundAnimator.withEndAction(::requestLayout)
                backgroundAnimator.start()
            }
            is BiometricScreenLockEvent.Hide -> hide()
            is BiometricScreenLockEvent.SignalError -> {
                // Sets the text before starting the shake; the shake's start then paints it
                // red-orange. The stored state is not touched, so a later setState still compares
                // against the previous state.
                findViewById<TextView>(R.id.tv_lock_status).apply {
                    text = event.errorText
                }
                findViewById<ImageView>(R.id.iv_lock_fingerpring).startAnimation(shakeAnimation)
            }
            is BiometricScreenLockEvent.InitScan -> setState(BiometricScreenLockState.InScan)
            is BiometricScreenLockEvent.Lock -> setState(BiometricScreenLockState.InLock)
            is BiometricScreenLockEvent.ShowSuccess -> setState(BiometricScreenLockState.InSuccess)
        }
    }

    /**
     * Each call replaces the button's previous click listener; only the InLock state makes the
     * button visible.
     */
    fun setUsePinCodeBtnListener(action: () -> Unit) {
        findViewById<Button>(R.id.btn_use_pincode).setOnClickListener(
                ScreenActionClickListener(this, action, 0)
        )
    }
}
