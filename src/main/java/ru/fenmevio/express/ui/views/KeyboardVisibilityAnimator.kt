/*
 * Resizes the activity's content view whenever the resizable layout's height changes, for example
 * when the keyboard opens or closes. LayoutHeightWatcher checks that height on every pre-draw pass
 * and reports each change to the lambda built in init. The lambda either animates the content
 * height from the old value to the new one over 300 ms or sets the new height at once. Both paths
 * end by calling onAnimationEndListener, and both the watcher and the animator are torn down
 * through detach callbacks on the view holder.
 */
package ru.fenmevio.express.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator

import unnamed.KeyboardAnimatorUpdateListener
import unnamed.PreDrawListenerRemover

/**
 * Helper class that tracks keyboard visibility changes and animates the height of an activity's content view.
 */
class KeyboardVisibilityAnimator(activity: Activity) {
    /**
     * Starts as an empty animator, so cancel() in animateHeight and on detach has something to act
     * on before any animation has run; each height change replaces it.
     */
    private var animator: ValueAnimator = ObjectAnimator()
    private val viewHolder: ActivityViewHolder = ActivityViewHolder.createFrom(activity)
    /**
     * Read at every height change, so switching it only affects changes that come later.
     */
    private var notAnimate: Boolean = false
    private var onAnimationEndListener: (() -> Unit)? = null

    /** With true, keyboard changes resize the content at once instead of animating it. */
    fun setNotAnimate(notAnimate: Boolean) {
        this.notAnimate = notAnimate
    }

    /** Called after each height change, animated or not. */
    fun setOnAnimationEndListener(listener: (() -> Unit)?) {
        onAnimationEndListener = listener
    }

    init {
        val listener: (KeyboardVisibilityChanged) -> Unit = { (contentHeight, contentHeightBeforeResize) ->
            if (!notAnimate) {
                animateHeight(viewHolder, contentHeight, contentHeightBeforeResize)
            } else {
                setViewHeight(viewHolder.contentView, contentHeight)
                onAnimationEndListener?.invoke()
            }
        }
        // We just add a ViewTreeObserver.OnPreDrawListener to the activity's layout and see if its height changed
        val listenerToRemove = LayoutHeightWatcher(viewHolder, listener)
        viewHolder.nonResizableLayout.viewTreeObserver.addOnPreDrawListener(listenerToRemove)

        // Remove the pre-draw listener once the activity's views are detached
        viewHolder.addOnDetachListener(PreDrawListenerRemover(viewHolder, listenerToRemove))

        // On detach, stops any running height animation and drops its update listeners so they no
        // longer touch the content view.
        viewHolder.addOnDetachListener {
            animator.cancel()
            animator.removeAllUpdateListeners()
        }
    }

    private fun animateHeight(viewHolder: ActivityViewHolder, layoutHeight: Int, layoutHeightBeforeResize: Int) {
        val contentView = viewHolder.contentView
        // Pins the content view at the old height first, so the animation starts from where the
        // view was instead of jumping to the new layout size.
        setViewHeight(contentView, layoutHeightBeforeResize)
        // Stops an animation that is still running so two animators never write the height at
        // once; cancelling also fires onAnimationEnd on the old animator's listeners.
        animator.cancel()

        // Produces int heights between the two values, for example from 1800 down to 1000 when the
        // keyboard opens.
        animator = ObjectAnimator.ofInt(layoutHeightBeforeResize, layoutHeight).apply {
            interpolator = DecelerateInterpolator(3f)
            duration = 300
        }
        animator.addUpdateListener(KeyboardAnimatorUpdateListener(this, contentView))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEndListener?.invoke()
            }
        })
        animator.start()
    }

    internal fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        // Assigning the params back, rather than only changing the field, makes the view request a
        // new layout with the new height.
        view.layoutParams = params
    }

    class LayoutHeightWatcher(
        private val viewHolder: ActivityViewHolder,
        private val listener: (KeyboardVisibilityChanged) -> Unit
    ) : ViewTreeObserver.OnPreDrawListener {
        // Used to track keyboard visibility changes
        private var resizableLayoutHeight: Int = -1

        /**
         * A value of -1 means no height has been seen yet, so the first measured height is only
         * stored and nothing is reported. On a change from 1800 to 1000 the listener gets (1000,
         * 1800). Returning false cancels this draw pass, so the frame is drawn again after the
         * content height has been adjusted.
         */
        override fun onPreDraw(): Boolean {
            val newResizableLayoutHeight = viewHolder.resizableLayout.height
            var heightChanged = false

            if (newResizableLayoutHeight != resizableLayoutHeight) {
                heightChanged = true
                val isInitial = (resizableLayoutHeight == -1)
                if (!isInitial) {
                    val heightBeforeResize = resizableLayoutHeight
                    listener(KeyboardVisibilityChanged(newResizableLayoutHeight, heightBeforeResize))
                }
                resizableLayoutHeight = newResizableLayoutHeight
            }

            return !heightChanged
        }
    }
}
