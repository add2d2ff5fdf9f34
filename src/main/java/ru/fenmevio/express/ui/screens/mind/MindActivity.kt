/*
 * Hosts the mind screen: it builds its dependency component from the application, gets its
 * presenter by injection, and shows one of two fragments as the presenter asks. The presenter
 * navigates through the MindView methods, switching between the join and active fragments or
 * closing the screen, while the activity passes its create, start and destroy events on to it.
 * setupViews lets the window show over the lock screen and keeps the display on. Static helpers
 * start the activity and place fragments into the fl_main container.
 */
package ru.fenmevio.express.ui.screens.mind

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.BaseActivity
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.join.MindJoinFragment
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity
import ru.fenmevio.express.ui.views.WindowInsetsFrameLayout
import unnamed.ComponentDepsCaster
import javax.inject.Inject

class MindActivity : BaseActivity(), MindView, ParentComponentProvider<MindActivityComponent> {
    @Inject
    lateinit var presenter: MindPresenter
    /**
     * Built on first access from the dependencies the application exposes as FeatureMindDeps;
     * getComponent and setupActivityComponent both read this one lazy, so they share a single
     * component instance.
     */
    private val componentLazy = lazy {
        MindActivityComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(application as ComponentDepsHost, FeatureMindDeps::class.java, "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.mind.FeatureMindDeps")
        )
    }
    override fun getComponent(): MindActivityComponent = componentLazy.value

    /**
     * Each fragment is created once and reused, so repeated open calls hand the same instance to
     * showFragment.
     */
    private val joinFragmentLazy = lazy { MindJoinFragment.newInstance() }
    private val activeFragmentLazy = lazy { MindActiveFragment.newInstance() }


    /**
     * When this activity is the only one in its task, the splash screen is started before
     * finishing, so the task is not left without an activity.
     */
    override fun closeScreen() {
        if (isTaskRoot)
            SplashActivity.start(this)
        finish()
    }

    /**
     * With no fragment back stack entries, back closes the whole screen; otherwise the default
     * handling pops the top entry. Both open methods here pass false to showFragment, so they add
     * no entries.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            closeScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is only assigned by injection in setupActivityComponent, so that must have run
        // before this call.
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every attached fragment receives the same result, so whichever fragment made the request
        // can react to it.
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()

    }

    override fun openMindActiveScreen() {
        showFragment(this, MIND_ACTIVE_FRAGMENT_TAG, activeFragmentLazy.value, false)
    }

    override fun openMindJoinScreen() {
        showFragment(this, MIND_JOIN_FRAGMENT_TAG, joinFragmentLazy.value, false)
    }

    override fun setupActivityComponent() {
        componentLazy.value.inject(this)
    }

    override fun setupViews() {
        // From API 27 the activity's own lock-screen methods are used; older versions get the same
        // effect from the window flags in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        // Applies on every API level and keeps the display on for as long as this window is
        // visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setStatusBarTranslucent()
        setContentView(R.layout.activity_mind_call)
        // mainView is looked up in the inflated layout, so this must come after setContentView.
        mainView = findViewById<WindowInsetsFrameLayout>(R.id.fl_main)
    }

    companion object {
        private const val MIND_ACTIVE_FRAGMENT_TAG = "mind_active_fragment_tag"
        private const val MIND_JOIN_FRAGMENT_TAG = "mind_join_fragment_tag"

        fun start(context: Context) {
            val intent = Intent(context, MindActivity::class.java)
            // NEW_TASK lets any Context start the screen, not only an activity; CLEAR_TOP removes
            // activities above an existing MindActivity in its task rather than stacking a second
            // copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Does nothing if a fragment with this tag is already attached, so calling
         * openMindJoinScreen twice commits only once.
         */
        fun showFragment(activity: MindActivity,  tag: String, fragment: Fragment, addToBackStack: Boolean = false) {
            if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                val fm = activity.supportFragmentManager.beginTransaction()
                // With a back stack the fragment is added over the current one and committed
                // later; without one it replaces the container's content, and commitNow applies
                // this at once, so the next findFragmentByTag already finds it.
                if (addToBackStack) {
                    fm.add(activity.findViewById<WindowInsetsFrameLayout>(R.id.fl_main).id, fragment, tag)
                    fm.addToBackStack(tag)
                    fm.commit()
                } else {
                    fm.replace(activity.findViewById<WindowInsetsFrameLayout>(R.id.fl_main).id, fragment, tag)
                    fm.commitNow()
                }
            }
        }
    }
}
