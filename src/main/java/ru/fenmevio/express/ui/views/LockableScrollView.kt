/*
 * A ScrollView whose touch scrolling can be switched off at runtime through the scrollable flag.
 */
package ru.fenmevio.express.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

import androidx.annotation.RequiresApi

class LockableScrollView : ScrollView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    var scrollable = true

    /**
     * When locked, the view never takes touches away from its children, so they keep getting every
     * event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    /**
     * When locked, the view consumes none of its own touches, so no drag or fling scrolls it; the
     * flag is checked on every event.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }
}
