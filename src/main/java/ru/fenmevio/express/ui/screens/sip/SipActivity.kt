/*
 * Hosts the SIP call screen and swaps one full-screen fragment per call phase: syncing, joining,
 * dialpad or active call. State from SipViewModel reaches renderState, which picks the fragment
 * for the new SipCallState or closes the screen when the call goes idle or is declined. User
 * actions return to the view model as SipIntent values, such as phone numbers chosen in the
 * dialpad, back presses and start/stop visibility changes. The Dagger component is built lazily
 * from the application's FeatureSipDeps and injects the view model.
 */
package ru.fenmevio.express.ui.screens.sip

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.ui.screens.dialpad.DialpadFragment
import ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningFragment
import ru.fenmevio.express.ui.screens.sip.syncing.SipSyncingFragment
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity
import ru.fenmevio.express.ui.views.WindowInsetsFrameLayout
import unnamed.ComponentDepsCaster

class SipActivity : BaseMviActivity<SipState, SipEffect, SipIntent>(),
    ParentComponentProvider<SipActivityComponent> {

    @Inject
    override lateinit var viewModel: SipViewModel

    private val syncingFragment by lazy { SipSyncingFragment.newInstance() }

    private val joiningFragment by lazy { SipJoiningFragment.newInstance() }

    private val activeFragment by lazy { SipActiveFragment.newInstance() }

    /**
     * Created on the first PhoneNumberEntering state and reused after that, so a later state with
     * a different uri keeps the number given to the first instance.
     */
    lateinit var dialpadFragment: DialpadFragment

    /**
     * Built on first getComponent call, which injectDependencies triggers, so the activity and its
     * fragments share one component instance.
     */
    private val componentLazy by lazy {
        SipActivityComponent.Initializer.init(
            this,
            ComponentDepsCaster.cast(
                application as ComponentDepsHost,
                FeatureSipDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.sip.FeatureSipDeps"
            )
        )
    }

    /**
     * When this activity is the only one in its task, the splash screen is started first so
     * finishing does not leave the task empty.
     */
    fun closeScreen() {
        if (isTaskRoot) {
            SplashActivity.start(this)
        }
        finish()
    }

    override fun injectDependencies() = getComponent().inject(this)

    /**
     * A visible dialpad emits ResetState before the usual back handling, so leaving the dialpad
     * also resets the call state in the view model.
     */
    override fun onBackPressed() {
        val dialpadFragment = supportFragmentManager.findFragmentByTag(SIP_DIALPAD_TAG)
        if (dialpadFragment != null && dialpadFragment.isVisible) {
            emitIntent(SipIntent.ResetState)
        }

        // With no back stack entries, back closes the whole screen instead of popping a fragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            closeScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // каждый фрагмент, ответственный за конкретный запрос разрешения, должен обработать результат отсюда
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        // The SIP notification is hidden while the screen is visible and shown again from onStop
        // once it is not.
        emitIntent(SipIntent.HideSipNotification)
    }

    override fun onStop() {
        super.onStop()
        emitIntent(SipIntent.ShowSipNotification)
    }

    override fun setupView() {
        setContentView(R.layout.activity_sip_call)

        // From API 27 the activity's own lock-screen methods are used; older versions get the
        // equivalent window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
        // Keeps the display on for the whole call, on every API level.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The dialpad reports its number under CHOOSE_PHONE_NUMBER_REQUEST_KEY; a bundle with no
        // string under the result key is ignored.
        supportFragmentManager.setFragmentResultListener(
            CHOOSE_PHONE_NUMBER_REQUEST_KEY,
            this
        ) { _, bundle ->
            val phoneNumber = bundle.getString(CHOOSE_PHONE_NUMBER_RESULT_KEY) ?: return@setFragmentResultListener
            emitIntent(SipIntent.OnEnterPhoneNumber(phoneNumber))
        }
    }

    private fun showJoiningScreen() {
        showFragment(this, SIP_JOINING_SCREEN_TAG, joiningFragment)
    }

    override fun getComponent(): SipActivityComponent = componentLazy

    override fun renderState(newState: SipState, oldState: SipState?) {
        val newSipCallState = newState.sipCallState
        // Only changes of sipCallState are rendered, so repeated emissions of the same state do
        // not reopen or reclose anything.
        if (newSipCallState == oldState?.sipCallState) return
        when (newSipCallState) {
            is SipCallState.Idle -> {
                closeScreen()
            }
            is SipCallState.Incoming.Prepare -> {
                showFragment(
                    this,
                    SIP_SYNCING_SCREEN_TAG,
                    syncingFragment
                )
            }
            is SipCallState.Incoming.CallChecking -> {
                showFragment(
                    this,
                    SIP_SYNCING_SCREEN_TAG,
                    syncingFragment
                )
            }
            is SipCallState.Incoming.Decline -> {
                closeScreen()
            }
            is SipCallState.Incoming.WaitingForAnswer -> {
                showJoiningScreen()
            }
            is SipCallState.Outgoing.PhoneNumberEntering -> {
                val phoneNumber = newSipCallState.uri
                if (!::dialpadFragment.isInitialized) {
                    dialpadFragment = DialpadFragment.newInstance(
                        CHOOSE_PHONE_NUMBER_REQUEST_KEY,
                        CHOOSE_PHONE_NUMBER_RESULT_KEY,
                        phoneNumber
                    )
                }
                showFragment(this, SIP_DIALPAD_TAG, dialpadFragment)
            }
            is SipCallState.Outgoing.SendSipCall -> {
                showJoiningScreen()
            }
            is SipCallState.Outgoing.Ringing -> {
                showJoiningScreen()
            }
            is SipCallState.Incoming.Active,
            is SipCallState.Outgoing.Active -> {
                showFragment(this, SIP_ACTIVE_SCREEN_TAG, activeFragment)
            }
            // Null means no call state has arrived yet, so the current screen is left unchanged.
            null -> {
            }
        }
    }

    /**
     * SipEffect defines no subclasses, so every effect is ignored.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            else -> Unit
        }
    }

    companion object {
        private const val SIP_JOINING_SCREEN_TAG = "sip_joining_screen_tag"
        private const val SIP_SYNCING_SCREEN_TAG = "sip_syncing_screen_tag"
        private const val SIP_ACTIVE_SCREEN_TAG = "sip_active_screen_tag"
        private const val SIP_DIALPAD_TAG = "sip_dialpad_tag"
        /**
         * Public so they match the keys handed to DialpadFragment.newInstance and the result
         * listener in setupView.
         */
        const val CHOOSE_PHONE_NUMBER_REQUEST_KEY = "choose_phone_number_request_key"
        const val CHOOSE_PHONE_NUMBER_RESULT_KEY = "choose_phone_number_result_key"

        fun start(context: Context) {
            val intent = Intent(context, SipActivity::class.java)
            // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes activities
            // above an existing SipActivity in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Skips the transaction when a fragment with this tag is already attached, which makes
         * repeated calls for one phase harmless.
         */
        private fun showFragment(
            activity: SipActivity,
            tag: String,
            fragment: Fragment,
            addToBackStack: Boolean = false,
        ) {
            if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                activity.supportFragmentManager.beginTransaction().run {
                    if (addToBackStack) {
                        add(
                            activity.findViewById<WindowInsetsFrameLayout>(R.id.fl_main).id,
                            fragment,
                            tag
                        )
                        addToBackStack(tag)
                        commit()
                    } else {
                        // Replace removes whichever phase fragment was shown before, so a later
                        // phase with a different tag always gets a fresh transaction.
                        replace(
                            activity.findViewById<WindowInsetsFrameLayout>(R.id.fl_main).id,
                            fragment,
                            tag
                        )
                        // Commits at once so the tag is findable on the next render; any exception
                        // from commitNow is caught and dropped.
                        runCatching { commitNow() }
                    }
                }

            }
        }

    }
}
