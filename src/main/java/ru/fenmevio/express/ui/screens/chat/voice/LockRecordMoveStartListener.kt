/*
 * Starts the lock animation with a short vibration through the holder's vibration service, the
 * moment an upward swipe locks the recording.
 */
package ru.fenmevio.express.ui.screens.chat.voice

import android.animation.Animator

import ru.fenmevio.express.services.vibration.VibrationService

class LockRecordMoveStartListener(private val holder: ChatVoiceViewHolder) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        holder.vibrationService.vibrate(VibrationService.State.SHORT)
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
