package ru.fenmevio.express.core_presentation.extensions

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view extensions on views an activity shows. */
@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {

    /** A margin set on a view already laid out, as the status bar's inset sets the top view's, moves it on the next frame. */
    @Test
    fun `a margin set on a view already laid out moves it`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(100, 100)) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        view.setLayoutMargin(top = 40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(40, view.top)
    }
}
