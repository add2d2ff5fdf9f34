package ru.fenmevio.express.ui.views

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * The layouts of an activity that KeyboardVisibilityAnimator works with: the decor view, which
 * keeps its size when the keyboard shows, its first child, which the window resizes, and the
 * content view, whose height is animated.
 */
class ActivityViewHolder(
    val nonResizableLayout: ViewGroup,
    val resizableLayout: ViewGroup,
    val contentView: ViewGroup
) {

    /** Runs the listener once the activity's views are detached from the window. */
    fun addOnDetachListener(listener: () -> Unit) {
        resizableLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            override fun onViewDetachedFromWindow(view: View) {
                listener()
            }
        })
    }

    companion object {
        fun createFrom(activity: Activity): ActivityViewHolder {
            val decorView = activity.window.decorView as ViewGroup
            val resizableLayout = decorView.getChildAt(0) as ViewGroup
            val contentView = decorView.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
            // The content view grows and shrinks during the animation; its children must not be
            // clipped meanwhile.
            decorView.clipChildren = false
            return ActivityViewHolder(decorView, resizableLayout, contentView)
        }
    }
}
