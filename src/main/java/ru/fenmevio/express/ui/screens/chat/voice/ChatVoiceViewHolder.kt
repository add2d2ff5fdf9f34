/*
 * Drives a hold-to-record voice control: touch events on the voice button start, lock, cancel or
 * stop a recording, and each change plays animations over the views of the record layout. inflate
 * must run before init and every other method, since they all reach views through rootView. A
 * press posts the start callback to the main-thread handler, and showRecording builds the
 * recording UI on its first call while no recording is running. While recording, a swipe left
 * cancels and a swipe up locks, after which the send button or the lock-cancel label ends it. The
 * recording, recordingLocked and buttonVisible flags keep repeated calls from replaying
 * animations, and the two lock listener classes read rootView and write buttonVisible.
 */
package ru.fenmevio.express.ui.screens.chat.voice

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.view_record_voice.view.*

import kotlin.math.min

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.services.vibration.VibrationService

/**
 * One instance serves repeated recordings: startRecord resets the views for each new one, and
 * stopRecording or cancelRecording undo them.
 */
class ChatVoiceViewHolder(
    val context: Context,
    val vibrationService: VibrationService
) {

    /**
     * Set by inflate; reading it earlier throws UninitializedPropertyAccessException, so every
     * method that touches a view depends on inflate having run.
     */
    internal lateinit var rootView: View

    /**
     * Created in init on the main looper; ACTION_UP and the send button remove the posted start
     * action if it has not run yet.
     */
    internal var handler: Handler? = null
    /**
     * True from startRecord until stopRecording or cancelRecording. It makes each of these three
     * run at most once per recording and gates swipe handling.
     */
    internal var recording = false
    /**
     * Running animators are kept so later calls can cancel them: pulse and blink stop on both stop
     * and cancel, stopAnimator and cancelAnimator cancel each other, and each animateButton call
     * replaces buttonAnimator.
     */
    private var pulseAnimator: Animator? = null
    private var blinkAnimator: Animator? = null
    private var buttonAnimator: Animator? = null
    private var cancelAnimator: Animator? = null
    private var stopAnimator: Animator? = null

    /**
     * Target state of the voice button's show or hide animation, not its current visibility;
     * animateButton returns early when asked for the state it already holds.
     */
    internal var buttonVisible = false
    /**
     * Press position in view coordinates from ACTION_DOWN; MOVE events measure the swipe against
     * it.
     */
    internal var touchStartX = 0f
    internal var touchStartY = 0f
    /**
     * Upward travel in pixels needed to lock, read at each press from the lock panel's height.
     */
    internal var lockThreshold = 0f

    /**
     * Set once the upward swipe locks the recording; while true, move and release events are
     * ignored and only the send button or lock-cancel label ends it.
     */
    internal var recordingLocked = false
    /**
     * Holds the direction last requested from animateLockRecord, set when that animator is built
     * rather than when it finishes.
     */
    internal var lockVisible = false

    /**
     * Wires the three listeners. onStartRecord is only posted on press, while onStopRecord and
     * onCancelRecord are handed to stopRecording and cancelRecording, which invoke them during
     * their exit animations.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init(
        onStartRecord: () -> Unit,
        onStopRecord: () -> Unit,
        onCancelRecord: () -> Unit
    ) {
        // Main looper, so the posted start action runs on the UI thread with the touch events.
        handler = Handler(Looper.getMainLooper())

        // A single Runnable instance, so removeCallbacks finds and drops the same action that was
        // posted.
        val startRecordAction = Runnable { onStartRecord() }

        // Ends a locked recording; showButton is passed as showInput and runs when the delete view
        // starts shrinking.
        rootView.tv_voice_lock_cancel.setOnClickListener {
            cancelRecording(onCancelRecord) {
                showButton()
            }
        }

        // Ends a locked recording normally, after removing a start action still pending.
        rootView.ibtn_send.setOnClickListener {
            handler?.removeCallbacks(startRecordAction)
            stopRecording(onStopRecord)
        }

        rootView.ibtn_voice.setOnTouchListener { _, event ->
            when (event.action) {
                // Captures the press origin and lock distance, then queues the start callback for
                // a later pass of the main looper.
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.x
                    touchStartY = event.y
                    lockThreshold = rootView.cl_lock_record.height.toFloat()
                    handler?.post(startRecordAction)
                }
                // The pending start is removed first, so a release before it runs never calls
                // onStartRecord.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler?.removeCallbacks(startRecordAction)
                    // A locked recording is finished with the send button instead
                    if (!recordingLocked) {
                        stopRecording(onStopRecord)
                    }
                }
                // Only an active, unlocked recording reacts to dragging. The upward check comes
                // first, so a diagonal drag past both limits locks rather than cancels.
                MotionEvent.ACTION_MOVE -> {
                    if (recording && !recordingLocked) {
                        // The 100 dp cancel distance in pixels: at density 2 it is 200 px.
                        val threshold = cancellationThreshold * context.resources.displayMetrics.density
                        // Positive when the finger moved left of the press point, negative when it
                        // moved right.
                        val cancellation = touchStartX - event.x
                        if (touchStartY - event.y > lockThreshold) {
                            showLockRecordAnimationOnMove()
                        } else if (cancellation > threshold) {
                            cancelRecording(onCancelRecord) {
                                showButton()
                            }
                        } else {
                            // With a 200 px threshold, a 50 px left drag gives progress 0.75, so
                            // both labels fade to 0.75 alpha and the time shifts 50 px left; a
                            // right drag clamps to progress 1 and no shift.
                            val progress = 1 - min(1f, cancellation.coerceAtLeast(0f) / threshold)
                            rootView.tv_voice_cancel.alpha = progress
                            rootView.tv_voice_time.alpha = progress
                            rootView.tv_voice_time.translationX = (-cancellation).coerceAtMost(0f)
                        }
                    }
                }
            }
            // Returning false lets the button's own touch handling run as well; that handling must
            // consume ACTION_DOWN for MOVE and UP events to reach this listener.
            return@setOnTouchListener false
        }
    }

    fun inflate(voiceParentView: ViewGroup) {
        // With a parent given, LayoutInflater attaches the layout and returns the parent itself,
        // so rootView is voiceParentView and view lookups search the whole parent.
        rootView = LayoutInflater
            .from(context)
            .inflate(
                R.layout.view_record_voice,
                voiceParentView
            )
        // Seeds buttonVisible from the parent's current visibility, so the first showButton or
        // hideButton animates only if the state differs.
        buttonVisible = rootView.visibility == View.VISIBLE
    }

    fun setVisibility(visible: Boolean) {
        // GONE also frees the control's layout space, unlike the INVISIBLE used for inner views.
        rootView.rl_voice.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The recording guard makes repeated calls from showRecording do nothing.
     */
    private fun startRecord() {
        if (recording) return

        recording = true

        // Stops a delete animation left over from a previous cancel before the new recording
        // shows.
        rootView.lav_delete_record.apply {
            cancelAnimation()
        }

        // Undoes the fade and shift that swipe feedback applied during the last recording.
        rootView.tv_voice_cancel.apply {
            alpha = 1f
            translationX = 0f
        }

        rootView.tv_voice_time.apply {
            alpha = 1f
            translationX = 0f
        }

        rootView.voice_background.visibility = View.VISIBLE
        rootView.voice_indicator.visibility = View.VISIBLE

        rootView.tv_voice_cancel.visibility = View.VISIBLE

        // The indicator blinks forever, 600 ms each way, until stop or cancel cancels it.
        blinkAnimator = ObjectAnimator.ofFloat(
            rootView.voice_indicator,
            View.ALPHA,
            0f,
            1f
        ).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 600
            start()
        }

        // The set's 400 ms duration overrides the children's own, including animateLockRecord's
        // 100 ms; the overshoot interpolator with keyframes 0, 1.2, 0.9, 1.1 makes the background
        // pop in and settle slightly enlarged.
        val animatorSet = AnimatorSet().apply {
            duration = 400
            interpolator = OvershootInterpolator()
            playTogether(
                rootView.voice_background.animateScale(0f, 1.2f, 0.9f, 1.1f),
                animateLockRecord(true)
            )
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The vibration and the recording icon, resolved from the current theme attribute,
                // appear as the pop-in begins.
                vibrationService.vibrate(VibrationService.State.SHORT)
                rootView.ibtn_voice.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        context.getResIdFromAttr(R.attr.recordVoiceMessageIcon)
                    )
                )
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
        animatorSet.start()
    }

    /**
     * Maps a direction flag to a 0 or 1 scale endpoint: up gives 0 to 1, down gives 1 to 0.
     */
    private fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }

    /**
     * Builds but does not start the lock panel animation, so callers can nest it in their own
     * sets, where an enclosing duration replaces its 100 ms. Showing slides the panel up from 100
     * px below and scales it 0 to 1; hiding slides it from its current offset down to 100 and
     * scales it 1 to 0.
     */
    internal fun animateLockRecord(up: Boolean): AnimatorSet {
        lockVisible = up

        if (up)
            // Made visible before moving up; when hiding, it stays visible until the end listener,
            // so the exit remains on screen.
            rootView.cl_lock_record.visibility = View.VISIBLE

        val animator = AnimatorSet().apply {
            duration = 100
            playTogether(
                ObjectAnimator.ofFloat(
                    rootView.cl_lock_record,
                    View.TRANSLATION_Y,
                    if (up) 100f else rootView.cl_lock_record.translationY,
                    if (up) 0f else 100f
                ),
                rootView.cl_lock_record.animateScale((!up).toInt().toFloat(), up.toInt().toFloat())
            )
        }
        // Only the hiding direction hides the panel at the end; an up animation leaves it visible.
        if (up.not()) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    rootView.cl_lock_record.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        }
        return animator
    }

    // Swaps the voice button for the send button once the recording is locked
    private fun showLockRecordAnimationOnMove() {
        // Set first, so later MOVE events skip this branch and the lock runs once per recording.
        recordingLocked = true
        rootView.tv_voice_lock_cancel.alpha = 1f
        rootView.tv_voice_lock_cancel.visibility = View.VISIBLE
        // The send button and lock-cancel label become visible before the set grows the send
        // button from 0 while the voice button shrinks to 0 in its place.
        rootView.ibtn_send.visibility = View.VISIBLE
        AnimatorSet().apply {
            playTogether(
                rootView.ibtn_voice.animateScale(1f, 0f),
                rootView.ibtn_send.animateScale(0f, 1f),
                animateLockRecord(false)
            )
            // The start listener vibrates; the end listener makes the voice button visible again
            // and marks it hidden, so the later showButton grows it back from scale 0.
            addListener(LockRecordMoveStartListener(this@ChatVoiceViewHolder))
            addListener(LockRecordMoveEndListener(this@ChatVoiceViewHolder))
            start()
        }
    }

    /**
     * Each call shows the time text, and the first call while not recording runs startRecord. A
     * detected voice cancels the previous pulse and starts a new 600 ms one from the background's
     * current scale.
     */
    fun showRecording(time: String, voiceDetected: Boolean) {
        if (recording.not()) {
            startRecord()
        }

        rootView.tv_voice_time.text = time

        if (voiceDetected) {
            pulseAnimator?.cancel()
            // At scale 1.1 the pulse goes 1.1, 1.2, 1.0; near the cap, 1.45 goes to 1.5 then 1.0,
            // so a pulse never exceeds 1.5 and each one settles at 1.0.
            val scale = rootView.voice_background.scaleX
            pulseAnimator = AnimatorSet().apply {
                duration = 600
                play(
                    rootView.voice_background.animateScale(
                        scale,
                        (scale + 0.1f).coerceAtMost(1.5f),
                        1.0f
                    )
                )
            }
            pulseAnimator?.start()
        }
    }

    /**
     * Ends the recording with a 100 ms exit animation and does nothing when no recording is
     * running, so a second release or send tap is ignored. doOnStopRecordAnim runs from the set's
     * start listener, after the flags are cleared.
     */
    fun stopRecording(doOnStopRecordAnim: () -> Unit) {
        if (recording) {
            recording = false
            recordingLocked = false

            // A running delete animation and cancel exit are stopped, so the two exits never play
            // at once.
            rootView.lav_delete_record.cancelAnimation()
            cancelAnimator?.cancel()

            blinkAnimator?.cancel()
            pulseAnimator?.cancel()

            // In locked mode the lock-cancel label is the visible one, otherwise the swipe label;
            // only that one fades out from its current alpha and offset.
            val cancelText = if (rootView.tv_voice_lock_cancel.visibility == View.VISIBLE) {
                rootView.tv_voice_lock_cancel
            } else {
                rootView.tv_voice_cancel
            }

            val scaleUpVoiceCancelAnimator = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        cancelText,
                        View.ALPHA,
                        cancelText.alpha,
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        cancelText,
                        View.TRANSLATION_X,
                        cancelText.translationX,
                        0f
                    )
                )
                doOnEnd {
                    cancelText.visibility = View.INVISIBLE
                }
            }

            // Shrinks the background from wherever the pulse left it; at the end it is hidden and
            // the button icon returns to ic_voice.
            val scaleDownVoiceRecordAnimator =
                rootView.voice_background.animateScale(rootView.voice_background.scaleX, 0f).apply {
                    doOnEnd {
                        rootView.voice_background.visibility = View.INVISIBLE
                        rootView.ibtn_voice.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_voice
                            )
                        )
                    }
                }

            val alphaTimeAnimator = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        rootView.tv_voice_time,
                        View.ALPHA,
                        1f,
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        rootView.voice_indicator,
                        View.ALPHA,
                        1f,
                        0f
                    )
                )
                doOnEnd {
                    rootView.tv_voice_time.text = ""
                    rootView.voice_indicator.visibility = View.INVISIBLE
                }
            }

            // The 100 ms set duration overrides every child's duration, so all parts finish
            // together.
            stopAnimator = AnimatorSet().apply {
                duration = 100
                playTogether(
                    scaleUpVoiceCancelAnimator,
                    scaleDownVoiceRecordAnimator,
                    alphaTimeAnimator,
                    animateLockRecord(false)
                )
                // Long vibration, hidden send button and regrown voice button mark the stop;
                // showButton does nothing if the button was never hidden.
                doOnStart {
                    vibrationService.vibrate(VibrationService.State.LONG)
                    rootView.ibtn_send.visibility = View.INVISIBLE
                    showButton()
                    doOnStopRecordAnim.invoke()
                }
                start()
            }
        }
    }

    /**
     * Discards the recording in three stages: the indicator returns to full alpha, the delete
     * animation plays, then the delete view shrinks away. doOnCancelAnim runs when the delete
     * animation starts and showInput when the shrink starts; like stopRecording, it does nothing
     * when no recording is running.
     */
    fun cancelRecording(doOnCancelAnim: () -> Unit, showInput: () -> Unit) {
        if (recording) {
            recording = false
            recordingLocked = false
            // A stop exit still playing is cancelled, so it cannot overlap the cancel exit.
            stopAnimator?.cancel()
            blinkAnimator?.cancel()

            pulseAnimator?.cancel()

            rootView.lav_delete_record.apply {
                // Listeners are replaced rather than added, so repeated cancels never stack
                // callbacks or run doOnCancelAnim more than once.
                removeAllAnimatorListeners()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        AnimatorSet().apply {
                            duration = 200
                            play(rootView.lav_delete_record.animateScale(1f, 0f))
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                    showInput.invoke()
                                }
                                override fun onAnimationEnd(animation: Animator) {}
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    rootView.lav_delete_record.visibility = View.INVISIBLE
                                    // Scale is reset after hiding, so the next cancel plays the
                                    // delete animation at full size.
                                    rootView.lav_delete_record.scaleX = 1f
                                    rootView.lav_delete_record.scaleY = 1f
                                }
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            start()
                        }
                    }

                    // Cancelling the delete animation, as stopRecording and startRecord do, hides
                    // the view without the shrink or showInput.
                    override fun onAnimationCancel(animation: Animator) {
                        rootView.lav_delete_record.visibility = View.INVISIBLE
                    }

                    override fun onAnimationStart(animation: Animator) {
                        rootView.voice_indicator.visibility = View.INVISIBLE
                        doOnCancelAnim.invoke()
                    }
                })
            }

            val scaleDownVoiceRecord = rootView.voice_background
                .animateScale(rootView.voice_background.scaleX, 0f)
                .apply {
                    duration = 300
                    doOnEnd {
                        rootView.voice_background.visibility = View.INVISIBLE
                        rootView.ibtn_voice.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_voice
                            )
                        )
                    }
                }

            // Brings the indicator back to full alpha from wherever the blink stopped; its end,
            // 100 ms later, reveals and plays the delete animation that starts the chain above.
            val alphaAnimator = ObjectAnimator.ofFloat(
                rootView.voice_indicator,
                View.ALPHA,
                rootView.voice_indicator.alpha,
                1f
            ).apply {
                duration = 100
                doOnEnd {
                    rootView.lav_delete_record.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
            }

            // The time fades and slides to 100 px left over 400 ms, starting from its
            // swipe-feedback position, and then its text is cleared.
            val alphaTimeAnimator = AnimatorSet().apply {
                duration = 400
                val alphaAnimator =
                    ObjectAnimator.ofFloat(
                        rootView.tv_voice_time,
                        View.ALPHA,
                        rootView.tv_voice_time.alpha,
                        0f
                    )
                val translateAnimator =
                    ObjectAnimator.ofFloat(
                        rootView.tv_voice_time,
                        View.TRANSLATION_X,
                        rootView.tv_voice_time.translationX,
                        -100f
                    )
                playTogether(alphaAnimator, translateAnimator)
                doOnEnd {
                    rootView.tv_voice_time.text = ""
                }
            }

            // The lock-cancel label fades and slides even when it was never shown; its end hides
            // it and resets the offset for the next locked recording.
            val alphaLockCancelAnimator = AnimatorSet().apply {
                duration = 200
                val alphaAnimator =
                    ObjectAnimator.ofFloat(rootView.tv_voice_lock_cancel, View.ALPHA, 1f, 0f)
                val translateAnimator =
                    ObjectAnimator.ofFloat(
                        rootView.tv_voice_lock_cancel,
                        View.TRANSLATION_X,
                        0f,
                        -100f
                    )
                playTogether(alphaAnimator, translateAnimator)
                doOnEnd {
                    rootView.tv_voice_lock_cancel.visibility = View.INVISIBLE
                    rootView.tv_voice_lock_cancel.translationX = 0f
                }
            }

            // This set has no duration, so each child keeps its own: 400, 300, 100 and 200 ms,
            // plus the lock panel's 100 ms.
            cancelAnimator = AnimatorSet().apply {
                playTogether(
                    alphaTimeAnimator,
                    scaleDownVoiceRecord,
                    alphaAnimator,
                    alphaLockCancelAnimator,
                    animateLockRecord(false)
                )
                // The voice button is regrown at once, so the later showButton through showInput
                // finds buttonVisible already true and does nothing.
                doOnStart {
                    vibrationService.vibrate(VibrationService.State.LONG)
                    rootView.tv_voice_cancel.visibility = View.INVISIBLE
                    rootView.ibtn_send.visibility = View.INVISIBLE
                    showButton()
                }
                start()
            }
        }
    }

    /**
     * Without animation, sets the flag and shows the button at full scale directly, also
     * overriding a scale left half-finished.
     */
    fun showButton(animate: Boolean = true) {
        if (animate) {
            animateButton(true)
        } else {
            buttonVisible = true
            rootView.ibtn_voice.visibility = View.VISIBLE
            rootView.ibtn_voice.scaleX = 1F
            rootView.ibtn_voice.scaleY = 1F
        }
    }

    fun hideButton() {
        animateButton(false)
    }

    /**
     * Scales the voice button between 0 and 1 over 150 ms. A running animator is cancelled first;
     * its end listener still fires on cancel and sets visibility for the old target, which the new
     * animator then overrides.
     */
    private fun animateButton(show: Boolean) {
        if (buttonVisible == show) return
        buttonVisible = show

        if (buttonAnimator?.isStarted == true) {
            buttonAnimator?.cancel()
        }

        val animator = AnimatorSet().apply {
            duration = 150
            interpolator = DecelerateInterpolator()
            play(rootView.ibtn_voice.animateScale((!show).toInt().toFloat(), show.toInt().toFloat()))
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Shown at the start so the growth can be seen; a hide keeps the button visible
                // until the end listener below.
                if (show) {
                    rootView.ibtn_voice.visibility = View.VISIBLE
                }
            }

        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                rootView.ibtn_voice.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        buttonAnimator = animator
        buttonAnimator?.start()
    }

    /**
     * Plays the same scale keyframes on X and Y together; for example, 1, 0 shrinks the view to
     * nothing.
     */
    private fun View.animateScale(vararg scales: Float): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(
                    this@animateScale,
                    View.SCALE_X,
                    *scales
                ),
                ObjectAnimator.ofFloat(
                    this@animateScale,
                    View.SCALE_Y,
                    *scales
                )
            )
        }
    }

    companion object {

        // Horizontal swipe distance in dp that cancels the recording
        private const val cancellationThreshold = 100f
    }
}
