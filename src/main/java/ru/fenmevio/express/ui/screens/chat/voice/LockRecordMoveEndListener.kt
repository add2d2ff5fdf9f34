/*
 * Handles the end of the lock animation that runs when a recording locks, removing the swipe
 * cancel label and making the voice button visible again while it stays at scale 0.
 */
package ru.fenmevio.express.ui.screens.chat.voice

import android.animation.Animator
import android.view.View

import kotlinx.android.synthetic.main.view_record_voice.view.*

class LockRecordMoveEndListener(private val holder: ChatVoiceViewHolder) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        holder.rootView.ibtn_voice.visibility = View.VISIBLE
        holder.rootView.tv_voice_cancel.visibility = View.GONE
        // Marks the button hidden, so showButton later grows it back.
        holder.buttonVisible = false
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
