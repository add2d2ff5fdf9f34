/*
 * Lets a bottom sheet's dragging be switched on and off at run time. One flag, set through
 * suppressSliding, is checked at the start of each overridden touch and nested-scroll callback.
 * While the flag is set, these callbacks return false without calling BottomSheetBehavior, so the
 * sheet never sees the gesture. The from helper finds the instance attached to a view.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A BottomSheetBehavior whose dragging can be switched off: while sliding is suppressed, touches
 * and nested scrolls are left to the sheet's children and the sheet keeps its state.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * False by default, so the behavior acts as a plain BottomSheetBehavior until
     * suppressSliding(true) is called.
     */
    private var slidingSuppressed = false

    constructor() : super()
    /**
     * CoordinatorLayout uses this constructor when a layout_behavior attribute in XML names the
     * class.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun suppressSliding(suppress: Boolean) {
        slidingSuppressed = suppress
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !slidingSuppressed && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !slidingSuppressed && super.onTouchEvent(parent, child, event)

    /**
     * When the start is declined, this behavior gets no further callbacks for that nested scroll,
     * so the child scrolls alone.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = !slidingSuppressed &&
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean = !slidingSuppressed &&
        super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)

    companion object {
        /**
         * The behavior the view's CoordinatorLayout params carry; it must be a
         * LockableBottomSheetBehavior.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): LockableBottomSheetBehavior<V> {
            // Both as? casts turn a mismatch into IllegalArgumentException. The generic type is
            // erased, so only the class is checked; a plain BottomSheetBehavior, for example,
            // fails the second check.
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? LockableBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with LockableBottomSheetBehavior")
        }
    }
}
