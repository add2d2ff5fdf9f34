/*
 * Turns raw touches on a message row into three kinds of callbacks: a rightward swipe of
 * swipeView, a click, and a long click, and the clicks may carry the ClickableSpan under the
 * finger in textView. onTouch passes each event to processSwipe first, and only events the swipe
 * logic does not claim reach processClick. The two paths share ignoreClick and the handler's
 * pending long click, which a claimed swipe event clears. Subclasses must implement onClick and
 * onLongClick and may override the swipe hooks.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import kotlin.math.abs

/**
 * swipeView is the view dragged sideways and textView is the one searched for clickable spans; a
 * null value turns off swiping or span detection respectively.
 */
abstract class MessageTouchListener(
    val swipeView: View? = null,
    protected val textView: TextView? = null
) : View.OnTouchListener {

    /**
     * Set once a long click has fired so the following ACTION_UP does not also deliver onClick; it
     * is reset on every up, on cancel and on a claimed swipe event.
     */
    internal var ignoreClick = false
    /**
     * Holds the pending long click on the main looper; removeCallbacksAndMessages(null) drops it.
     */
    private val handler = Handler(Looper.getMainLooper())
    open fun canSwipe(): Boolean = swipeView != null

    abstract fun onLongClick(clickEvent: ClickEvent)
    open val isSpanClickable: Boolean
        get() = textView != null

    open fun onAction() {}
    open fun onSwipingStarted() {}
    open fun onSwipingFinished() {}
    abstract fun onClick(clickEvent: ClickEvent)

    /**
     * Read once at construction; every snap-back animation returns the view to this x, and the
     * rightward-drag check compares against it.
     */
    private val swipeOriginalPosition = swipeView?.x ?: 0f

    /**
     * Always returns true, so this listener consumes the whole gesture.
     */
    override fun onTouch(touchView: View, event: MotionEvent): Boolean {
        val isSwipeProcessed = processSwipe(event)
        if (isSwipeProcessed) {
            handler.removeCallbacksAndMessages(null)
            ignoreClick = false
        } else {
            processClick(touchView.context, event)
        }
        return true
    }

    private var touchStartX = 0f
    private var touchStartY = 0f
    private var swiping = false
    private var thresholdReached = false

    /**
     * Returns true only when the swipe claims the event: when swiping starts, while the drag is at
     * or past 100 px, and on the release that ends it.
     */
    private fun processSwipe(event: MotionEvent): Boolean {
        val backgroundView = swipeView ?: return false
        when (event.action) {
            // The down event is recorded but not claimed, so processClick also sees it and
            // schedules the long click.
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX
                touchStartY = event.rawY
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // On release after a swipe, the view animates back over 200 ms, and onAction fires
                // only if the last move left the finger past the threshold.
                return if (swiping) {
                    val animator = ObjectAnimator.ofFloat(backgroundView, "x", backgroundView.x, swipeOriginalPosition)
                    animator.duration = 200
                    animator.start()
                    if (thresholdReached) {
                        onAction()
                    }
                    onSwipingFinished()
                    swiping = false
                    true
                } else false
            }
            MotionEvent.ACTION_MOVE -> {
                if (canSwipe()) {
                    val distance = touchStartX - event.rawX
                    // Simplifies to distance < 0, so only a rightward drag moves the view and
                    // leftward drags are ignored.
                    if (swipeOriginalPosition - distance > swipeOriginalPosition) {
                        // A drag must go more than 20 px to the right and, until swiping has
                        // begun, drift less than 10 px vertically; once swiping, vertical drift is
                        // no longer checked.
                        val isSwipe = event.rawX - touchStartX > 20
                        if (isSwipe) {
                            val movedInY = abs(touchStartY - event.rawY) < 10
                            if (swiping || movedInY) {
                                var handled = false
                                if (!swiping) {
                                    // Any move that passes the 20 px check is also over 10 px, so
                                    // swiping begins on the first such move.
                                    val startSwipeThreshold = abs(touchStartX - event.rawX) > 10
                                    if (startSwipeThreshold) {
                                        swiping = true
                                        onSwipingStarted()
                                        handled = true
                                    }
                                }
                                // Crossing 100 px calls canBeAction once; falling back under it
                                // clears thresholdReached, so a later crossing calls it again and
                                // a release below it skips onAction.
                                if (abs(touchStartX - event.rawX) >= 100) {
                                    if (!thresholdReached) {
                                        thresholdReached = true
                                        canBeAction()
                                    }
                                    handled = true
                                } else {
                                    thresholdReached = false
                                }
                                // The view follows the finger: starting at rawX 50 and moving to
                                // 180 shifts it 130 px right of its original x.
                                backgroundView.x = swipeOriginalPosition - (touchStartX - event.rawX)
                                return handled
                            }
                        }
                    }
                }
                return false
            }
        }
        return false
    }

    open fun canBeAction() {}

    /**
     * Only down, up and cancel are acted on here; move events pass through without effect.
     */
    private fun processClick(context: Context, event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacksAndMessages(null)
            ignoreClick = false
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_UP) {
            var span: ClickableSpan? = null
            if (textView != null && isSpanClickable) {
                // Converts the text view's drawing rect to screen coordinates so it can be
                // compared with the raw touch point.
                textView.getDrawingRect(bound)
                textView.getLocationOnScreen(textViewPosition)
                bound.offset(textViewPosition[0], textViewPosition[1])
                if (bound.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // Converts the raw screen point to layout coordinates by removing the view's
                    // screen offset and padding and adding its scroll.
                    val x = event.rawX - textViewPosition[0] - textView.totalPaddingLeft + textView.scrollX
                    val y = event.rawY - textViewPosition[1] - textView.totalPaddingTop + textView.scrollY

                    // The touch is dropped while the text has no layout yet
                    val layout = textView.layout ?: return
                    val line = layout.getLineForVertical(y.toInt())
                    val off = layout.getOffsetForHorizontal(line, x)

                    val text = textView.text
                    val spannable = SpannedString.valueOf(text)

                    // Finds the spans that cover the character offset under the finger; only the
                    // first one is used.
                    val spans = spannable.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java)
                    span = spans.firstOrNull()
                }
            }
            val clickEvent = span
                    ?.let { ClickEvent.SpanClick(event, it) }
                    ?: ClickEvent.ViewClick(event)

            if (event.actionMasked == MotionEvent.ACTION_UP) {
                handler.removeCallbacksAndMessages(null)
                // onClick fires only if the long click has not already run.
                if (!ignoreClick) onClick(clickEvent)
                ignoreClick = false
            } else {
                // Copied because the long click runs 500 ms later, after the framework may have
                // recycled the original event.
                val downEvent = MotionEvent.obtain(event)
                val longClickEvent = span
                        ?.let { ClickEvent.SpanClick(downEvent, it) }
                        ?: ClickEvent.ViewClick(downEvent)
                // After 500 ms without an up or cancel, the long click fires, blocks the upcoming
                // click and vibrates once with timingPattern.
                handler.postDelayed({
                    if (!ignoreClick) {
                        onLongClick(longClickEvent)
                        ignoreClick = true
                        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(timingPattern, -1)
                    }
                }, 500)
            }
        }
    }

    /**
     * Reused for every hit test instead of being allocated per event.
     */
    private val bound = Rect()
    private val textViewPosition = IntArray(2)

    companion object {
        // Vibration pattern played on a long click
        internal val timingPattern = longArrayOf(150, 75, 150)
    }

    /**
     * Either a plain view click or a click on a span, and both carry the motion event.
     */
    sealed class ClickEvent(open val motionEvent: MotionEvent) {

        data class ViewClick(
            override val motionEvent: MotionEvent
        ) : ClickEvent(motionEvent)

        data class SpanClick(
            override val motionEvent: MotionEvent,
            val span: ClickableSpan
        ) : ClickEvent(motionEvent)

    }

}
