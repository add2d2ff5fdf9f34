package ru.fenmevio.express

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.work.impl.WorkManagerImpl
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_create_profile.presentation.ProfileState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.server.ExpressServer
import ru.fenmevio.express.feature_auth.presentation.AuthActivity
import ru.fenmevio.express.ui.screens.main.MainActivity
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity
import ru.fenmevio.express.ui.tap

/**
 * The screens on a phone of 360 by 740 dp, reached by touch from the app's start against the stand-in server: each
 * control and text that a screen shows has a size, lies on the screen (or in a list or scroll that brings it there) and
 * is not under another control; each step is a touch on the control the user would touch. Each screen's picture and its
 * views' places are saved under target/walk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class, shadows = [ShadowRootBeer::class], qualifiers = "w360dp-h740dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkTest {
    companion object {
        private lateinit var server: ExpressServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = Start.serve { ExpressServer(it) }
        }

        @AfterClass
        @JvmStatic
        fun stop() = Start.stopServing(server)
    }

    /** WorkManager keeps its instance in static fields, which would outlive the test's app. */
    @After
    fun dropWorkManager() = WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
        .forEach { it.isAccessible = true; it.set(null, null) }

    private val faults = mutableListOf<String>()

    @Test
    fun screensWithinThreeTouchesOfTheStartShowTheirControls() {
        val phone = "9012340000"
        val auth = Start.launch() as FragmentActivity
        ExpressApp[auth.application].appLifecycleEventManager.get().recordLifecycleEvent(Lifecycle.Event.ON_START)
        look(auth, "phone")
        // the phone screen's other ways: the country list, the QR login (the camera allowed, as the user answers its request)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        listOf(R.id.et_country to "country", R.id.btn_login_with_qr to "qr").forEach { (control, name) ->
            touch(auth.view(control))
            look(opened(auth), name)
            back(auth)
        }
        auth.view<EditText>(R.id.pet_phone).setText(phone)
        touch(auth.view(R.id.btn_next))
        val sms = auth.fragment<EnterSmsFragment>()
        look(auth, "sms")
        val code = await { server.smsCode(phone) }
        // what the code's input reports as it is typed in full
        sms.viewModel.handleIntent(EnterSmsIntent.OnSmsInputChanged(code))
        sms.viewModel.handleIntent(EnterSmsIntent.OnSmsInputFinished(code))
        val keys = auth.fragment<KeysChangeFragment>()
        look(auth, "keys")
        keys.requireView().findViewById<EditText>(R.id.et_password_create_field).setText("Secret-pass-1")
        keys.requireView().findViewById<EditText>(R.id.et_password_confirm_field).setText("Secret-pass-1")
        await { keys.viewModel.currentState.passwordRequirements.takeIf { r -> r.isNotEmpty() && r.all { it.isFulfilled } } }
        touch(keys.requireView().findViewById(R.id.btn_confirm))
        val profile = auth.fragment<CreateProfileFragment>()
        await { profile.viewModel.currentState.profileState as? ProfileState.Loaded }
        look(auth, "profile")
        profile.requireView().findViewById<EditText>(R.id.et_chat_name).setText("Alice")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        touch(profile.requireView().findViewById(R.id.btn_try_create_profile))
        look(auth, "cts-suggest")
        touch(auth.view(R.id.btn_cts_email_skip))
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        look(dialog.window!!.decorView, "cts-skip-dialog")
        touch(dialog.findViewById(android.R.id.button1))
        val intent = await { shadowOf(auth).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        look(main, "main")
        listOf(R.id.page_chats, R.id.page_contacts, R.id.page_call_history, R.id.page_settings).forEach {
            touch(main.view(it))
            look(main, main.resources.getResourceEntryName(it))
        }
        // each tab's controls, and each row of Settings, with what they open
        listOf(
            R.id.page_chats to R.id.iv_search_button, R.id.page_chats to R.id.fab_create_new_chat,
            R.id.page_contacts to R.id.iv_search_button,
            R.id.page_settings to R.id.cl_profile_row, R.id.page_settings to R.id.rl_settings_notifications_row,
            R.id.page_settings to R.id.rl_settings_theme_row, R.id.page_settings to R.id.rl_settings_open_sessions_row,
            R.id.page_settings to R.id.rl_settings_pin_code_row, R.id.page_settings to R.id.rl_settings_change_keys_row,
            R.id.page_settings to R.id.rl_settings_about,
        ).forEach { (tab, control) ->
            touch(main.view(tab))
            touch(main.view(control))
            look(opened(main), main.resources.getResourceEntryName(tab) + "-" + main.resources.getResourceEntryName(control))
            back(main)
        }
        // the notes chat (a chat's screen): a note typed and sent shows in the list; the attach menu; the chat's info
        touch(main.view(R.id.page_settings))
        touch(main.view(R.id.rl_settings_notes_row))
        look(main, "notes-chat")
        main.view<EditText>(R.id.et_new_message).setText("A note")
        touch(main.view(R.id.ibtn_send_message))
        await { main.findViewById<RecyclerView>(R.id.rv_chat_messages).takeIf { it.adapter?.itemCount ?: 0 > 0 } }
        look(main, "notes-chat-sent")
        listOf(R.id.ibtn_attach_file to "attach-menu", R.id.tv_toolbar_title to "notes-chat-info").forEach { (control, name) ->
            touch(main.view(control))
            look(opened(main), name)
            back(main)
        }
        back(main)
        // and the last row, Log out, back to the start
        touch(main.view(R.id.page_settings))
        touch(main.view(R.id.tv_settings_logout))
        val app = RuntimeEnvironment.getApplication()
        val splash = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SplashActivity::class.java.name } }
        val start = Start.follow(Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get())
        assertTrue(start.javaClass.name, start is AuthActivity)
        look(start, "logged-out")
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** The activity that the last touch started (made as Android makes it), or [activity] itself. */
    private fun opened(activity: Activity): Activity = Start.follow(activity).also { if (it !== activity) started = it }

    private var started: Activity? = null

    private var shown: Activity? = null

    /** Back: the screen's own back button where it shows one, else the device's (a dialog closes, or the activity a touch started, or the screen on top). */
    private fun back(activity: Activity) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val button = shownView((started ?: activity).window.decorView, R.id.iv_back_button)?.takeIf { it.hasOnClickListeners() }
        when {
            dialog != null -> dialog.onBackPressed()
            button != null -> touch(button).also { if (started?.isFinishing == true) started = null }
            started != null -> started!!.finish().also { started = null }
            else -> (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger on [view], as the user touches it (a scroll brings it on the screen first); it must be there and not under another. */
    private fun touch(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        if (scrolled(view)) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        check(view, "touched")
        tap(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Checks what [activity]'s window (and a dialog over it) shows, and saves its picture and its views' places. */
    private fun look(activity: Activity, name: String) {
        shown = activity
        look(activity.window.decorView, name)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { look(it.window!!.decorView, "$name-dialog") }
    }

    private fun look(root: View, name: String) {
        // as the user looks: a moment passes, the screen's animations run to their end
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        val dir = File("target/walk").apply { mkdirs() }
        val places = StringBuilder()
        fun walk(view: View, depth: Int) {
            val at = Rect().also { view.getGlobalVisibleRect(it) }
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("#${view.id}") else ""
            val text = (view as? TextView)?.let { " \"${it.text ?: ""}\"" + (it.hint?.let { h -> " hint \"$h\"" } ?: "") } ?: ""
            places.append("  ".repeat(depth)).append("${view.javaClass.simpleName} $id ${view.width}x${view.height} at $at")
                .append(if (view.visibility != View.VISIBLE) " visibility=${view.visibility}" else "").append(text).append('\n')
            if (view.isShown && !faded(view) && view.id > 0 && (view.hasOnClickListeners() || view is EditText || (view is TextView && !view.text.isNullOrBlank()))) check(view, name)
            if (view is ViewGroup && view.visibility == View.VISIBLE) (0 until view.childCount).forEach { walk(view.getChildAt(it), depth + 1) }
        }
        walk(root, 0)
        File(dir, "$name.txt").writeText(places.toString())
        if (root.width > 0 && root.height > 0) {
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File(dir, "$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** [view] has a size, is on the screen (unless a list or scroll holds it) and no view drawn after it covers its middle. */
    private fun check(view: View, screen: String) {
        val id = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        val at = Rect()
        val scrolled = scrolled(view)
        when {
            view.width == 0 || view.height == 0 -> faults += "$screen: $id is ${view.width}x${view.height} px"
            !view.getGlobalVisibleRect(at) && !scrolled -> faults += "$screen: $id is off the screen"
            scrolled && !within(view, at) -> Unit // scrolled away: a scroll brings it back
            view.isClickable || view is EditText -> covering(view, at.centerX(), at.centerY())?.let { faults += "$screen: $id is under $it" }
        }
    }

    /** [view] or a parent is drawn away (scaled to nothing or transparent), as the code hides some controls. */
    private fun faded(view: View): Boolean = generateSequence(view) { it.parent as? View }.any { drawnAway(it) }

    private fun drawnAway(view: View): Boolean = view.alpha == 0f || view.scaleX == 0f || view.scaleY == 0f

    /** [at] lies within each of [view]'s parents as the screen shows them. */
    private fun within(view: View, at: Rect): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .all { parent -> Rect().also { parent.getGlobalVisibleRect(it) }.contains(at) }

    private fun scrolled(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }.any {
        it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView || it is HorizontalScrollView || it is ViewPager || it is ViewPager2
    }

    /** The view drawn after [view] (not its parent or child) that takes touches or has a background at (x, y), if any. */
    private fun covering(view: View, x: Int, y: Int): String? {
        var seen = false
        var over: View? = null
        val parents = generateSequence(view.parent as? View) { it.parent as? View }.toSet()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE || drawnAway(v)) return
            if (v === view) { seen = true; return }
            val at = Rect()
            val inside = v.getGlobalVisibleRect(at) && at.contains(x, y)
            if (!inside && v !is ViewGroup) return
            // the search bar is laid over the toolbar while it is open
            if (v.id == R.id.toolbar_search) return
            if (seen && inside && v !in parents &&
                (v.isClickable || (v.background != null && v !is ViewGroup))) over = v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view.rootView)
        return over?.let { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.javaClass.simpleName) }
    }

    /** The shown view of [id] (a hidden page may hold another of that id). */
    private inline fun <reified V : View> Activity.view(id: Int): V = await { shownView(window.decorView, id) as V? }

    private fun shownView(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), id) }
        else -> null
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        await { all(supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun <T : Any> await(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(100)
        }
        shown?.let { look(it, "timed-out") }
        error("timed out; faults so far: $faults")
    }
}
