/*
 * Drives a Cicerone router over an AppNavigator that places fragments in the single FrameLayout of
 * a bare FragmentActivity. The test opens two fragment screens and checks that the second fills
 * the container. It then registers a result listener, sends a result and exits. Finally it checks
 * that the result arrived, that no fragment is left under the tag "second" and that the first
 * fragment is back.
 */
package ru.fenmevio.express.core_navigation

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    class FirstFragment : Fragment()
    class SecondFragment : Fragment()

    @Test
    fun `router opens fragment screens, goes back and delivers a result`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val containerId = View.generateViewId()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        val cicerone = Cicerone.create()
        cicerone.navigatorHolder.setNavigator(AppNavigator(activity, containerId))
        val router = cicerone.router

        router.newRootScreen(FragmentScreen("first") { FirstFragment() })
        router.navigateTo(FragmentScreen("second", clearContainer = false) { SecondFragment() })
        /**
         * Idling the main looper lets the fragment transactions queued by the navigator run before
         * the container is inspected.
         */
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager
        assertEquals(SecondFragment::class.java, fragments.findFragmentById(containerId)!!.javaClass)

        var result: Any? = null
        /**
         * The listener is registered before sendResult under the same key "pick", and the result
         * is read only after exit and the idle.
         */
        router.setResultListener("pick") { result = it }
        router.sendResult("pick", "chosen")
        router.exit()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("chosen", result)
        /**
         * The screen key "second" is looked up as the fragment tag, so its absence shows that exit
         * removed that fragment.
         */
        assertNull(fragments.findFragmentByTag("second"))
        assertEquals(FirstFragment::class.java, fragments.findFragmentById(containerId)!!.javaClass)
    }
}
