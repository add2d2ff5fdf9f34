/*
 * Hosts a group call: each room stage in the view model's state becomes a fragment in the main
 * container, swapped through a Cicerone router. View-model effects open chat and dialogs, try
 * picture-in-picture or close the call task. A draggable overlay shows the publisher or self
 * stream. The same string tags are used both to create fragments and to look them up later, and
 * `draggableStream`, set in `setupView`, is shared with the picture-in-picture handlers. Lifecycle
 * callbacks, key presses and back presses are not handled locally but emitted as intents to the
 * view model.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.extensions.setupDraggable
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersFragment
import ru.fenmevio.express.ui.screens.voex_group_call.preparing.RoomPreparingFragment
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamFragment
import ru.fenmevio.express.ui.screens.voex_group_call.syncing.RoomSyncingFragment
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment
import ru.fenmevio.express.utils.draggable_view.DraggableView

import unnamed.ComponentDepsCaster

/**
 * Serves as the MVI view for the call: it renders state and effects from `viewModel`, implements
 * the `RoomView` callbacks that fragments use, and supplies both its DI component and its local
 * router to children.
 */
class RoomActivity :
    BaseMviActivity<RoomActivityState, RoomActivityEffect, RoomActivityIntent>(),
    RoomView,
    ParentComponentProvider<RoomActivityComponent>,
    LocalRouterProvider {

    @Inject
    lateinit var screens: AppScreens

    @Inject
    override lateinit var viewModel: RoomViewModel

    /**
     * Created on first use of `router`. The navigator is attached here once, so every router
     * command acts on `R.id.fl_main` through this activity's `supportFragmentManager`.
     */
    private val cicerone: Cicerone<Router> by lazy {
        Cicerone.create().also {
            it.navigatorHolder.setNavigator(AppNavigator(this, R.id.fl_main, supportFragmentManager))
        }
    }

    /**
     * Null until `setupView` runs, so every use goes through a safe call.
     */
    private var draggableStream: DraggableView<RelativeLayout>? = null

    val router: Router get() = cicerone.router

    companion object {

        /**
         * The first five tags serve as `FragmentScreen` keys and are then searched with
         * `findFragmentByTag`, so they must stay distinct from one another.
         */
        private const val ROOM_PREPARING_FRAGMENT_TAG = "room_preparing_fragment_tag"
        private const val ROOM_SYNCING_FRAGMENT_TAG = "room_syncing_fragment_tag"
        private const val ROOM_JOINING_FRAGMENT_TAG = "room_joining_fragment_tag"
        private const val ROOM_ACTIVE_FRAGMENT_TAG = "room_active_fragment_tag"
        private const val ROOM_MEMBERS_FRAGMENT_TAG = "room_members_fragment_tag"
        /**
         * Used directly in manual fragment transactions for the overlay stream, not through the
         * router.
         */
        private const val ROOM_PUBLISHER_STREAM_FRAGMENT_TAG = "publishers_stream"
        private const val ROOM_MEDIA_SETTINGS_FRAGMENT_TAG = "room_media_settings_fragment"
        /**
         * Passed as the calling screen key to the screens opened from this call.
         */
        private const val SCREEN_KEY_VOEX_CALL = "voex_call"

        /**
         * `NEW_TASK` allows starting from a non-activity context, and `CLEAR_TOP` drops activities
         * above an existing instance in its task.
         */
        fun getIntent(context: Context) =
            Intent(context, RoomActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        /**
         * Unlike `getIntent`, adds no `CLEAR_TOP`, so activities above an existing instance are
         * not cleared.
         */
        fun returnToCall(context: Context) {
            val intent = Intent(context, RoomActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }

        /**
         * The slide transition applies only when `context` is an `Activity`; for any other context
         * the cast yields null and the default transition stays.
         */
        fun start(context: Context) {
            context.startActivity(getIntent(context))
            (context as? Activity)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    /**
     * Exposes the lazily built component to child screens through `ParentComponentProvider`.
     */
    override fun getComponent(): RoomActivityComponent = component

    /**
     * The `JvmName` keeps this property's generated getter from clashing with the `getComponent()`
     * override. Built on first access from the application's dependencies, so the application must
     * implement `ComponentDepsHost`, or the cast throws.
     */
    @get:JvmName("componentInstance")
    private val component: RoomActivityComponent by lazy {
        RoomActivityComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                application as ComponentDepsHost,
                FeatureRoomDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.voex_group_call.FeatureRoomDeps"
            )
        )
    }

    override fun provideLocalRouter(): Router {
        return router
    }

    /**
     * Keeps the screen on and ignores cheek presses during the call, then lets the call show over
     * and wake a locked device, using the API for each platform level.
     */
    override fun setupView() {
        setContentView(R.layout.activity_room_call)
        window.apply {
            addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
            )

            // On API 26 and later, dismissal is requested only while the keyguard is locked; older
            // versions use the window flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val keyguardManager: KeyguardManager =
                    getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                if (keyguardManager.isKeyguardLocked) {
                    keyguardManager.requestDismissKeyguard(this@RoomActivity, null)
                }
            } else {
                addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
                setTurnScreenOn(true)
            } else {
                addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                )
            }
        }

        // The stream overlay snaps to a horizontal edge when released and animates its moves.
        draggableStream = findViewById<RelativeLayout>(R.id.rl_dragged_stream)
            .setupDraggable()
            .setStickyMode(DraggableView.Mode.STICKY_X)
            .setAnimated(true)
            .build()
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is RoomActivityEffect.ShowChat -> {
                // `setFlags` replaces any flags the provider already set, so the resulting flags
                // are exactly these three.
                val intent = effect.intentProvider(this)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
            }
            is RoomActivityEffect.TryOpenAsPIP -> {
                // Picture-in-picture needs API 26 and the device feature; without both, the whole
                // call task is finished instead.
                val isPictureInPictureSystemFeatureAvailable =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(
                        PackageManager.FEATURE_PICTURE_IN_PICTURE
                    )

                if (isPictureInPictureSystemFeatureAvailable) {
                    val roomFragment =
                        supportFragmentManager.findFragmentByTag(ROOM_ACTIVE_FRAGMENT_TAG)
                    // With the active room visible, picture-in-picture is entered without changing
                    // any views.
                    if (roomFragment is RoomActiveFragment && roomFragment.isVisible) {
                        tryEnterPictureInPictureMode()
                        return
                    }
                    val publisherStreamFragment =
                        supportFragmentManager.findFragmentByTag(ROOM_PUBLISHER_STREAM_FRAGMENT_TAG)
                    // With only the publisher stream visible, a successful entry shows the
                    // full-screen background and turns the overlay into a fixed full-screen view.
                    // `onPictureInPictureModeChanged` undoes this on exit. If neither fragment is
                    // visible, nothing happens.
                    if (publisherStreamFragment != null
                        && publisherStreamFragment.isVisible
                    ) {
                        if (tryEnterPictureInPictureMode()) {
                            findViewById<View>(R.id.v_full_screen_background).visibility =
                                View.VISIBLE
                            draggableStream?.disableDrag()
                            draggableStream?.enableFullscreen()
                        }
                    }
                } else {
                    finishAffinity()
                }
            }
            is RoomActivityEffect.ShowChatMembersAdd -> router.navigateTo(
                screens.chatAddMember(
                    effect.chatId,
                    SCREEN_KEY_VOEX_CALL,
                    false
                )
            )
            is RoomActivityEffect.CloseActiveScreen -> finishAffinity()
            is RoomActivityEffect.CloseActiveScreenAndReturnToPrevious -> {
                // The other task is brought forward before finishing, so the user lands on it
                // rather than on the launcher.
                val activityTask = findAppTask()
                activityTask?.moveToFront()
                finishAffinity()
            }
            is RoomActivityEffect.ShowRoomMembers -> openScreenByTag(ROOM_MEMBERS_FRAGMENT_TAG)
            is RoomActivityEffect.ShowCreateLinkOptions -> router.navigateTo(
                screens.createLinkOptionsDialog(
                    effect.chatId,
                    SCREEN_KEY_VOEX_CALL
                )
            )
            else -> Unit
        }
    }

    // Finds another task of the app to return to when the call screen is left
    @Suppress("DEPRECATION")
    private fun findAppTask(): ActivityManager.AppTask? {
        // `appTasks` is null when the service is unavailable, and then this method returns null.
        val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val tasks = mActivityManager?.appTasks

        // From API 23, picks the first task whose base activity is not this one and that still
        // holds activities. Below that, falls back to the first task started from a launcher
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return tasks?.firstOrNull { taskInfo ->
                taskInfo.taskInfo.baseActivity != componentName && taskInfo.taskInfo.numActivities > 0
            }
        }

        return tasks?.firstOrNull {
            it.taskInfo.baseIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        }
    }

    /**
     * Navigates only when the room stage differs from the previous render and the activity is in
     * the foreground; a stage change rendered while in the background leads to no navigation in
     * that call.
     */
    override fun renderState(newState: RoomActivityState, oldState: RoomActivityState?) {
        if (newState.roomForegroundState != oldState?.roomForegroundState
            && newState.isActivityForeground
        ) {
            // Each stage becomes the new root, so the router's stack holds only the current stage.
            // Other stage values are ignored.
            when (newState.roomForegroundState) {
                RoomForegroundState.PREPARING -> openScreenByTag(
                    tag = ROOM_PREPARING_FRAGMENT_TAG,
                    isReplace = true
                )
                RoomForegroundState.SYNC -> openScreenByTag(
                    tag = ROOM_SYNCING_FRAGMENT_TAG,
                    isReplace = true
                )
                RoomForegroundState.JOINING -> openScreenByTag(
                    tag = ROOM_JOINING_FRAGMENT_TAG,
                    isReplace = true
                )
                RoomForegroundState.ACTIVE -> openScreenByTag(
                    tag = ROOM_ACTIVE_FRAGMENT_TAG,
                    isReplace = true
                )
                else -> Unit
            }
        }
    }

    /**
     * A missing fragment is created: as the new root when `isReplace` is set, otherwise pushed. An
     * existing fragment that is not first in the manager's list is returned to with `backTo`. For
     * example, requesting ACTIVE while the ACTIVE fragment is already first does nothing.
     */
    private fun openScreenByTag(tag: String, isReplace: Boolean = false) {

        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            when {
                isReplace -> router.newRootScreen(createFragmentScreen(tag))
                else -> router.navigateTo(createFragmentScreen(tag))
            }
        } else {
            if (supportFragmentManager.fragments.firstOrNull()?.tag != tag) {
                router.backTo(createFragmentScreen(tag))
            }
        }
    }

    /**
     * The lambda runs only when the navigator builds the fragment. Any tag outside these five
     * throws `IllegalArgumentException`, so the stream and media settings tags must never reach
     * `openScreenByTag`.
     */
    private fun createFragmentScreen(tag: String): FragmentScreen {
        return FragmentScreen(tag) {
            when (tag) {
                ROOM_PREPARING_FRAGMENT_TAG -> RoomPreparingFragment.newInstance()
                ROOM_JOINING_FRAGMENT_TAG -> RoomJoiningFragment.newInstance()
                ROOM_SYNCING_FRAGMENT_TAG -> RoomSyncingFragment.newInstance()
                ROOM_ACTIVE_FRAGMENT_TAG -> RoomActiveFragment.newInstance()
                ROOM_MEMBERS_FRAGMENT_TAG -> RoomMembersFragment.newInstance()
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * The first call here builds the lazy component, and injection fills `screens` and
     * `viewModel`.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Requests a 9:16 portrait window. `runCatching` turns any exception from the platform call
     * into `false`, so callers only see success or failure.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun tryEnterPictureInPictureMode(): Boolean = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(9, 16))
                .build()
            enterPictureInPictureMode(params)
        } else {
            false
        }
    }.getOrDefault(false)

    /**
     * `finishAffinity` finishes this activity and the activities below it in the task that share
     * its affinity.
     */
    override fun closeScreen() {
        finishAffinity()
    }

    /**
     * Ignored while the activity is not in the foreground. An attached stream fragment is reused.
     * A new one is added to `fl_pub_stream`, with `runOnCommit` deferring `showSortedStream` until
     * the transaction is committed and the fragment is attached.
     */
    override fun showDraggedSortedPublisherView() {
        if (!viewModel.currentState.isActivityForeground) return

        val existingFragment =
            supportFragmentManager.findFragmentByTag(ROOM_PUBLISHER_STREAM_FRAGMENT_TAG)
        val streamFragment = existingFragment as? PublisherStreamFragment
            ?: PublisherStreamFragment.newInstance()

        if (existingFragment == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    findViewById<FrameLayout>(R.id.fl_pub_stream).id,
                    streamFragment,
                    ROOM_PUBLISHER_STREAM_FRAGMENT_TAG
                )
                runOnCommit { streamFragment.showSortedStream() }
                commit()
            }
        } else {
            streamFragment.showSortedStream()
        }
        // The overlay container is shown in both branches, whether the fragment was reused or
        // newly added.
        findViewById<RelativeLayout>(R.id.rl_dragged_stream)
            .setVisibilityState(View.VISIBLE)
    }

    /**
     * Mirrors `showDraggedSortedPublisherView`, but the fragment is told to show the local camera
     * stream instead.
     */
    override fun showSelfVideoStreamInDraggedView() {
        if (!viewModel.currentState.isActivityForeground) return

        val existingFragment =
            supportFragmentManager.findFragmentByTag(ROOM_PUBLISHER_STREAM_FRAGMENT_TAG)
        val streamFragment = existingFragment as? PublisherStreamFragment
            ?: PublisherStreamFragment.newInstance()

        if (existingFragment == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    findViewById<FrameLayout>(R.id.fl_pub_stream).id,
                    streamFragment,
                    ROOM_PUBLISHER_STREAM_FRAGMENT_TAG
                )
                runOnCommit { streamFragment.showSelfStream() }
                commit()
            }
        } else {
            streamFragment.showSelfStream()
        }
        findViewById<RelativeLayout>(R.id.rl_dragged_stream)
            .setVisibilityState(View.VISIBLE)
    }

    /**
     * Tells the stream fragment, if attached, that it is hidden, then hides the container. The
     * fragment stays attached and can be reused by the show methods.
     */
    override fun hideDraggedView() {
        (
            supportFragmentManager.findFragmentByTag(ROOM_PUBLISHER_STREAM_FRAGMENT_TAG) as? PublisherStreamFragment
        )?.onHideView()
        findViewById<RelativeLayout>(R.id.rl_dragged_stream)
            .setVisibilityState(View.GONE)
    }

    /**
     * Forwarded to the view model rather than navigating from here.
     */
    override fun openChatMembersAddScreen(chatId: String) {
        emitIntent(RoomActivityIntent.OnChatMembersAddScreenRequested(chatId))
    }

    override fun openCreateLinkScreen(chatId: String) {
        emitIntent(RoomActivityIntent.OnCreateLinkScreenRequested(chatId))
    }

    /**
     * Sends along whether picture-in-picture is enabled for the app, read at the moment of the
     * request.
     */
    override fun openRoomChatScreen(chatId: String) {
        emitIntent(
            RoomActivityIntent.OnRoomChatRequested(
                chatId,
                PermissionsHelper.isPictureInPictureEnabled(this@RoomActivity)
            )
        )
    }

    /**
     * Adds the dialog over the whole content view and records it on the back stack.
     * `onBackPressed` sees a non-zero entry count while it is open, so back closes the dialog
     * first.
     */
    override fun openRoomMediaSettingsDialog(
        disableVideoSwitch: Boolean,
        onSettingsChosen: (disableSwitchCamera: Boolean, enableMirrorView: Boolean) -> Unit
    ) {
        val settingsDialog = CallMediaSettingsFragment.newInstance(
            disableVideoSwitch = disableVideoSwitch
        )

        // The caller's callback is stored on the dialog before the transaction is committed.
        settingsDialog.onOptionsSelected = onSettingsChosen

        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, settingsDialog, ROOM_MEDIA_SETTINGS_FRAGMENT_TAG)
            .addToBackStack(ROOM_MEDIA_SETTINGS_FRAGMENT_TAG)
            .commit()
    }

    override fun openRoomMembersScreen() {
        emitIntent(RoomActivityIntent.OnRoomMembersScreenRequested)
    }

    /**
     * Marks the call service as being in the foreground.
     */
    override fun onResume() {
        super.onResume()
        emitIntent(RoomActivityIntent.OnRoomServiceForegroundStateChangeRequested(true))
    }

    /**
     * Foreground ends only on stop, not on pause, so a paused but visible window, such as
     * picture-in-picture, still counts as foreground.
     */
    override fun onStop() {
        super.onStop()
        emitIntent(RoomActivityIntent.OnRoomServiceForegroundStateChangeRequested(false))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to every fragment attached directly to this activity's fragment
        // manager.
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Leaving picture-in-picture reverses the full-screen overlay changes made for
        // `TryOpenAsPIP`. Entering it changes nothing here.
        if (!isInPictureInPictureMode) {
            findViewById<View>(R.id.v_full_screen_background).visibility = View.GONE
            draggableStream?.disableFullscreen()
            draggableStream?.enableDrag()
        }

        emitIntent(
            RoomActivityIntent.OnPictureInPictureModeChanged(
                isInPictureInPictureMode
            )
        )
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Reported without calling super, so the view model decides what leaving the screen means for
     * the call.
     */
    override fun onUserLeaveHint() {
        emitIntent(RoomActivityIntent.OnUserLeaveHint)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys are reported to the view model and still passed to super, so the system's
        // volume handling also runs.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            emitIntent(RoomActivityIntent.OnKeyVolumePressed(keyCode))
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onBackPressed() {
        // With no back-stack entries, the view model is told whether another app task exists, and
        // that task is brought forward. This branch does not call super, so the activity is not
        // finished here.
        if (supportFragmentManager.backStackEntryCount == 0) {
            val appTask = findAppTask()
            emitIntent(RoomActivityIntent.OnBackPressed(appTask == null))
            appTask?.moveToFront()
        } else {
            super.onBackPressed()
        }
    }
}
