/*
 * Extension helpers for views: re-anchoring a moved view inside a ConstraintLayout, focusing and
 * showing the soft keyboard, reading margins as floats, tagging views with drawable entry names,
 * and wiring drag handling. applyDragPositionConstraints turns a view's current x and y into bias
 * constraints, and the animator listeners call it when an animation ends. setupDraggable reads the
 * margins once and passes them, together with boxed drag state that the listener can change, to a
 * touch listener.
 */
package ru.fenmevio.express.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import kotlin.jvm.internal.Ref

import ru.fenmevio.express.utils.draggable_view.DraggableView

import timber.log.Timber

import unnamed.DraggableTouchListener

/**
 * Turns the view's pixel position into horizontal and vertical bias, so the position holds after
 * the next layout pass. A parent that is not a ConstraintLayout, or a failed clone, leaves
 * everything unchanged. Example: x = 100, parent width 500 and view width 100 give a bias of 100 /
 * 400 = 0.25.
 */
fun applyDragPositionConstraints(view: View) {
    val parent = view.parent as View
    val isConstraintLayout = parent is ConstraintLayout
    val constraintSet = if (isConstraintLayout) {
        ConstraintSet().let {
            try {
                it.clone(parent as ConstraintLayout)
                it
            } catch (e: Exception) {
                Timber.e(e, "Clone constraint set error")
                null
            }
        }
    } else null

    constraintSet?.let {
        if (isConstraintLayout) {
            val layoutParams = view.layoutParams
            // Existing percent sizes are kept. Without ConstraintLayout params both fall back to
            // 1f, the full parent dimension.
            val percentHeight =
                (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentHeight
            val percentWidth =
                (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth

            // Clearing first drops the view's old anchors. Only the four parent edges set below
            // and the two biases then fix its place.
            it.clear(view.id)
            it.setHorizontalBias(
                view.id,
                view.x / ((parent as ConstraintLayout).width - view.width)
            )
            it.setVerticalBias(view.id, view.y / (parent.height - view.height))
            it.constrainPercentHeight(view.id, percentHeight ?: 1f)
            it.constrainPercentWidth(view.id, percentWidth ?: 1f)

            it.connect(
                view.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            it.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            it.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            it.connect(
                view.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
            // Nothing changes on screen until the set is applied to the parent.
            it.applyTo(parent)
        }
    }
}

/**
 * Requests focus, then shows the keyboard at once if the window already has focus. Otherwise it
 * waits for the first time the window gains focus. onShown runs right after the show request.
 */
fun View.focusAndShowKeyboard(onShown: (() -> Unit)? = null) {
    fun View.showKeyboardNow() {
        // Posting defers the request until the view's queued work runs.
        post {
            val inputMethodManager =
                context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, SHOW_IMPLICIT)
            onShown?.invoke()
        }
    }

    requestFocus()
    if (hasWindowFocus() && isFocused) {
        showKeyboardNow()
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboardNow()
                    // The listener removes itself, so later focus changes do not open the keyboard
                    // again.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

/**
 * Each margin getter returns 0f when the layout params carry no margins.
 */
fun View.marginStart(): Float {
    return (layoutParams as? MarginLayoutParams)?.marginStart?.toFloat() ?: 0f
}

fun View.marginTop(): Float {
    return (layoutParams as? MarginLayoutParams)?.topMargin?.toFloat() ?: 0f
}

fun View.marginEnd(): Float {
    return (layoutParams as? MarginLayoutParams)?.marginEnd?.toFloat() ?: 0f
}

fun View.marginBottom(): Float {
    return (layoutParams as? MarginLayoutParams)?.bottomMargin?.toFloat() ?: 0f
}

/**
 * Tags the view with the entry name of the first non-zero resource, checked in left, top, right,
 * bottom order. The tag is an empty string when all four are 0. Example: with left = 0 and top
 * set, the tag is the top drawable's entry name.
 */
fun TextView.setTaggedCompoundDrawablesWithIntrinsicBounds(
    @DrawableRes left: Int,
    @DrawableRes top: Int,
    @DrawableRes right: Int,
    @DrawableRes bottom: Int
) {
    val resId = when {
        left != 0 -> left
        top != 0 -> top
        right != 0 -> right
        bottom != 0 -> bottom
        else -> 0
    }

    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    tag = if (resId != 0) resources.getResourceEntryName(resId) else ""
}

/**
 * The same tagging rule for a single image resource: 0 gives an empty tag.
 */
fun ImageView.setTaggedImageResource(@DrawableRes resId: Int) {
    setImageResource(resId)
    tag = if (resId != 0) resources.getResourceEntryName(resId) else ""
}

/**
 * Works only for constraint layouts
 */
@JvmOverloads
fun View.setupDraggable(
    stickyAxis: DraggableView.Mode = DraggableView.Mode.NON_STICKY,
    animated: Boolean = true
) {
    // Drag state shared with the touch listener across touch events
    val dragStartX = Ref.FloatRef()
    val dragOffsetX = Ref.FloatRef()
    val dragStartY = Ref.FloatRef()
    val dragOffsetY = Ref.FloatRef()

    // Margins are captured once here, so the listener does not see later changes to the layout
    // params.
    var marginStart = marginStart()
    var marginTop = marginTop()
    val marginEnd = marginEnd()
    val marginBottom = marginBottom()

    val dragListener = DraggableTouchListener(
        marginEnd,
        marginBottom,
        dragOffsetX,
        dragOffsetY,
        dragStartX,
        dragStartY,
        marginStart,
        marginTop,
        stickyAxis,
        animated,
        this
    )

    setOnTouchListener(dragListener)
}

/**
 * A call with no arguments resolves here, because Kotlin prefers the candidate that needs no
 * default values. It returns a builder over this view.
 */
fun <T : View> T.setupDraggable() = DraggableView.Builder<T>(this)
