/*
 * Drives the voice record button through press, drag and release, keeping gesture state in the
 * view holder's fields. A press released within 100 ms never runs the long-press runnable. A left
 * drag slides and fades the cancel label and shrinks the background, cancelling at half the
 * threshold; while the lock panel shows, an upward drag raises it and locks recording at 200 px.
 * Once locked, release no longer stops recording.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder
import ru.fenmevio.express.ui.screens.chat.voice.LockRecordAnimationEndListener
import ru.fenmevio.express.ui.screens.chat.voice.LockRecordAnimationStartListener

/** Voice record button gestures: sliding left cancels the recording, sliding up locks it. */
class VoiceRecordTouchListener(
    val viewHolder: ChatVoiceViewHolder,
    val longPressRunnable: Runnable,
    val onStopRecord: () -> Unit,
    val onCancelRecord: () -> Unit
) : android.view.View.OnTouchListener {
    override fun onTouch(view: android.view.View?, event: android.view.MotionEvent?): Boolean {
        val motionEvent = event!!
        when (motionEvent.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                if (!viewHolder.recording) {
                    // Only a press while idle sets the start point and threshold; presses during
                    // recording keep the values that later move events measure from.
                    viewHolder.handler?.postDelayed(longPressRunnable, 100L)
                    viewHolder.touchStartX = motionEvent.rawX
                    viewHolder.touchStartY = motionEvent.rawY
                    // The threshold is the gap from the time label's right edge to the cancel
                    // label's left edge; cancel x 300, time x 100 and width 80 give 120.
                    viewHolder.lockThreshold = (viewHolder.rootView.findViewById<TextView>(ru.fenmevio.express.R.id.tv_voice_cancel).x) - viewHolder.rootView.findViewById<TextView>(ru.fenmevio.express.R.id.tv_voice_time).run { x + measuredWidth }
                }
            }
            android.view.MotionEvent.ACTION_MOVE -> {
                if (viewHolder.recording && !viewHolder.recordingLocked) {
                    // Positive when the finger is left of the press point; rightward drags give
                    // negative values and change nothing here.
                    val moveX = viewHolder.touchStartX - motionEvent.rawX
                    if (moveX > 10.0f) {
                        viewHolder.rootView.findViewById<TextView>(ru.fenmevio.express.R.id.tv_voice_cancel).translationX = -moveX
                        // With threshold 120 and a 30 px drag the ratio is 0.25, so alpha is 0.5
                        // and the background scale is 1.1 minus 0.125, or 0.975.
                        val alphaValue = 1 - 2 * (moveX / viewHolder.lockThreshold)
                        viewHolder.rootView.findViewById<TextView>(ru.fenmevio.express.R.id.tv_voice_cancel).alpha = alphaValue
                        val scaleValue = 1.1f - ((moveX / viewHolder.lockThreshold) * 0.5f)
                        viewHolder.rootView.findViewById<android.view.View>(ru.fenmevio.express.R.id.voice_background).scaleX = scaleValue
                        viewHolder.rootView.findViewById<android.view.View>(ru.fenmevio.express.R.id.voice_background).scaleY = scaleValue
                        // Alpha reaches 0 at the same ratio of 0.5 that cancels, which is 60 px
                        // for a threshold of 120.
                        if ((moveX / viewHolder.lockThreshold) >= 0.5f) {
                            onCancelRecord()
                        }
                    }
                    // Passing 50 px hides the lock panel and coming back inside 50 px shows it
                    // again; each toggle consumes the event before any vertical handling.
                    if (moveX > 50.0f && viewHolder.lockVisible) {
                        viewHolder.animateLockRecord(false).start()
                        return true
                    }
                    if (moveX <= 50.0f && !viewHolder.lockVisible) {
                        viewHolder.animateLockRecord(true).start()
                        return true
                    }
                    if (viewHolder.lockVisible) {
                        val moveY = viewHolder.touchStartY - motionEvent.rawY
                        if (moveY > 10.0f) {
                            // The panel moves up half as far as the finger, so at the 200 px lock
                            // point it sits 100 px up.
                            viewHolder.rootView.findViewById<ConstraintLayout>(ru.fenmevio.express.R.id.cl_lock_record).translationY = -moveY / 2
                            if (moveY >= 200.0f) {
                                viewHolder.recordingLocked = true
                                viewHolder.rootView.findViewById<ImageButton>(ru.fenmevio.express.R.id.ibtn_send).visibility = android.view.View.VISIBLE
                                viewHolder.rootView.findViewById<TextView>(ru.fenmevio.express.R.id.tv_voice_lock_cancel).visibility = android.view.View.VISIBLE
                                // Over 300 ms together: hides the lock panel, swaps the voice
                                // button for the send button, and cross-fades the cancel label
                                // into the lock cancel label.
                                AnimatorSet().apply {
                                    duration = 300L
                                    playTogether(
                                        viewHolder.animateLockRecord(false),
                                        viewHolder.animateScale(viewHolder.rootView.findViewById<ImageButton>(ru.fenmevio.express.R.id.ibtn_voice), 1f, 0f),
                                        viewHolder.animateScale(viewHolder.rootView.findViewById<ImageButton>(ru.fenmevio.express.R.id.ibtn_send), 0f, 1f),
                                        ObjectAnimator.ofFloat(viewHolder.rootView.findViewById<TextView>(ru.fenmevio.express.R.id.tv_voice_cancel), View.ALPHA, 1f, 0f),
                                        ObjectAnimator.ofFloat(viewHolder.rootView.findViewById<TextView>(ru.fenmevio.express.R.id.tv_voice_lock_cancel), View.ALPHA, 0f, 1f)
                                    )
                                    addListener(LockRecordAnimationEndListener(viewHolder))
                                    addListener(LockRecordAnimationStartListener(viewHolder))
                                }.start()
                                return true
                            }
                        }
                    }
                }
            }
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                // After locking, release is ignored, so recording goes on once the finger lifts.
                if (!viewHolder.recordingLocked) {
                    // Removing the pending runnable keeps a short tap from running it after
                    // release.
                    viewHolder.handler?.removeCallbacks(longPressRunnable)
                    if (viewHolder.recording) {
                        onStopRecord()
                    }
                }
            }
        }
        // Every event is consumed, so later move and up events keep coming to this listener.
        return true
    }
}
