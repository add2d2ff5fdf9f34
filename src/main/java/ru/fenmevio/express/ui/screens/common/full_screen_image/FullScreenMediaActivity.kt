/*
 * Shows images and videos in a horizontally paged viewer where each swipe snaps to one page.
 * Per-page load, tap and scale events, button clicks, lifecycle calls and sliding gestures all
 * become intents sent to the view model. The view model answers with a state, which renderState
 * draws into the toolbar, action buttons, size text and system UI flags. It also sends one-off
 * effects, which renderEffect turns into toasts, shares, chat navigation or video playback. The
 * item list arrives separately through itemsState and is collected in setupView. The current item
 * id and full-screen flag survive recreation through the saved bundle.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.GlideImageViewFactory
import com.google.android.material.snackbar.Snackbar

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_full_screen_image.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_base.di.findComponentDepsForActivity
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.ui.screens.common.BigImageViewScaleHelper
import ru.fenmevio.express.ui.screens.common.SlidingMviActivity
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenImageCallback
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenImageItemAdapter
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.OnSnapPositionChangeListener
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.SnapOnScrollListener
import ru.fenmevio.express.utils.share.ShareHelper
import ru.fenmevio.express.utils.video.OpenVideoHelper
import unnamed.FullScreenMediaDataConsumer

class FullScreenMediaActivity :
    SlidingMviActivity<FullScreenImageState, FullScreenImageEffect, FullScreenImageIntent>(),
    ParentComponentProvider<FullScreenImageComponent> {

    @Inject
    override lateinit var viewModel: FullScreenMediaViewModel

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    /**
     * canSlideVertically defers to this helper, so the slide gesture depends on its
     * isCurrentScaleOrigin check.
     */
    val scaleHelper = BigImageViewScaleHelper()

    /**
     * Created in setupView; renderState calls notifyDataSetChanged on it when stealth mode flips,
     * so it must exist before any such change.
     */
    internal lateinit var adapter: FullScreenImageItemAdapter

    /**
     * Copy of the latest state's isStealthMode, written in renderState and read by the adapter
     * through isChatInStealth.
     */
    private var stealthMode = false

    /**
     * Built on first getComponent call, which injectDependencies makes; later calls reuse the same
     * component.
     */
    private val componentLazy = lazy {
        FullScreenImageComponent.Initializer.init(
            this,
            findComponentDepsForActivity<FeatureFullScreenImageDeps>()
        )
    }

    /**
     * Attached to the recycler in setupView; getCurrentBigImageView and the scroll listener both
     * ask it which page is snapped.
     */
    private val snapHelper = PagerSnapHelper()

    internal val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    /**
     * Holds the itemsState collection started in setupView so onDestroy can cancel it.
     */
    private var itemsJob: Job? = null

    companion object {
        const val FULLSCREEN_EXTRA = "fullscreen_extra"
        const val VIEW_MODE_EXTRA = "view_mode_extra"

        /**
         * Bundle keys written in onSaveInstanceState and read back in onCreate.
         */
        const val CURRENT_ITEM_ID_KEY = "current_item_id"
        const val FULL_SCREEN_STATE_KEY = "full_screen_state"

        fun start(
            context: Context,
            fullScreenMode: FullScreenMode,
            fullScreenOnStart: Boolean = false
        ) {
            context.startActivity(buildIntent(context, fullScreenMode, fullScreenOnStart))
        }

        /**
         * fullScreenOnStart defaults to false, so callers that omit it open with the toolbar
         * shown.
         */
        fun buildIntent(
            context: Context,
            fullScreenMode: FullScreenMode,
            fullScreenOnStart: Boolean = false
        ): Intent {
            return Intent(context, FullScreenMediaActivity::class.java).apply {
                putExtra(VIEW_MODE_EXTRA, fullScreenMode)
                putExtra(FULLSCREEN_EXTRA, fullScreenOnStart)
            }
        }
    }

    override fun canSlideVertically(): Boolean = scaleHelper.isCurrentScaleOrigin()

    /**
     * Finds the page view the snap helper considers current, then its image view. Any exception
     * yields null, the same as no snapped page. With null, getScale and getMinScale return 0F and
     * getCurrentImage returns null.
     */
    fun getCurrentBigImageView(): BigImageView? = try {
        rv_full_screen_image.layoutManager?.let { snapHelper.findSnapView(it) }
            ?.findViewById<BigImageView>(R.id.biiv_full_screen_image)
    } catch (e: Exception) {
        null
    }

    /**
     * Goes through getComponent, so the lazy component is created here on the first call.
     */
    override fun injectDependencies() {
        getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replays saved state only when an item id was saved; a fresh launch has no bundle and
        // emits nothing. A missing full-screen flag reads as false.
        savedInstanceState?.getString(CURRENT_ITEM_ID_KEY)?.let {
            emitIntent(
                FullScreenImageIntent.ApplySavedInstanceState(
                    currentItemId = it,
                    isFullScreen = savedInstanceState.getBoolean(FULL_SCREEN_STATE_KEY, false)
                )
            )
        }

        // Lets content draw behind the status and navigation bars while keeping them shown;
        // renderState later replaces these flags.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE.or(
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        ).or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onDestroy() {
        super.onDestroy()
        itemsJob?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the base handling so permissionsHelper receives every result.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null current id is stored as null, which onCreate then skips, so no restore intent is
        // emitted.
        outState.putString(CURRENT_ITEM_ID_KEY, viewModel.currentState.currentMediaItemId)
        outState.putBoolean(FULL_SCREEN_STATE_KEY, viewModel.currentState.isFullScreen)
        super.onSaveInstanceState(outState)
    }

    override fun onSlidingFinished() {
        emitIntent(FullScreenImageIntent.OnSlidingFinished)
    }

    override fun onSlidingStarted() {
        emitIntent(FullScreenImageIntent.OnSlidingStarted)
    }

    override fun onStart() {
        super.onStart()
        emitIntent(FullScreenImageIntent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        emitIntent(FullScreenImageIntent.OnStop)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is FullScreenImageEffect.ShowToast -> {
                Toast.makeText(this, effect.resId, effect.duration).show()
            }
            is FullScreenImageEffect.OpenChatScreen -> {
                // Opens the chat from the intent the effect builds for this context. finish then
                // closes the viewer, so back does not return to it.
                startActivity(effect.intentProvider.invoke(this))
                finish()
            }
            is FullScreenImageEffect.ShareMedia -> {
                // With no path, the file behind the snapped image view is sent back as
                // PrepareImageAndShare. If there is no such file, the effect is dropped.
                if (effect.path == null) {
                    val imageFile = getCurrentImage() ?: return
                    emitIntent(FullScreenImageIntent.PrepareImageAndShare(imageFile))
                } else {
                    // Only the exact value "video" shares as video; any other messageType, null
                    // included, shares as an image.
                    if (effect.messageType == "video") {
                        ShareHelper.shareVideoFile(
                            context = this,
                            videoFile = File(effect.path!!)
                        )
                    } else {
                        ShareHelper.shareImageFile(
                            context = this,
                            imageFile = File(effect.path!!),
                        )
                    }
                }
            }
            is FullScreenImageEffect.OpenVideo -> {
                OpenVideoHelper.openVideo(
                    context = this,
                    videoFile = File(effect.path),
                )
            }
        }
    }

    /**
     * The top system window inset is used as the status bar height for the toolbar margin.
     */
    private fun getStatusBarHeight(windowInsets: WindowInsets): Int = windowInsets.systemWindowInsetTop

    // Pushes the toolbar below the status bar.
    private fun updateStatusBarHeight(height: Int) {
        (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = height
            // Assigning layoutParams back makes the view relayout with the new margin.
            toolbar.layoutParams = params
        }
    }

    // Sets or clears the light navigation bar flag, keeping the other system UI flags.
    private fun setNavigationBarLight(isLight: Boolean) {
        window?.decorView?.let { decorView ->
            decorView.systemUiVisibility = if (isLight) {
                // Example: with LAYOUT_STABLE already set, or adds the light bit and leaves
                // LAYOUT_STABLE set, and and-with-inverse clears only the light bit.
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    override fun setupView() {
        setContentView(R.layout.activity_full_screen_image)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs on each inset dispatch, so the toolbar margin follows the status bar. The insets
        // are returned unconsumed.
        cl_main_layout.setOnApplyWindowInsetsListener { _, windowInsets ->
            updateStatusBarHeight(getStatusBarHeight(windowInsets))
            windowInsets
        }

        // The loader must be set before the adapter creates any BigImageView pages.
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext))
        // Each callback that carries a nullable id emits only when the id is non-null, so events
        // for items without an id are dropped. onLoadFinish emits nothing at all.
        adapter = FullScreenImageItemAdapter(
            context = themeManager.getContextThemeWrapper(this),
            callback = object : FullScreenImageCallback {
                override fun isChatInStealth(): Boolean {
                    // Reads the field renderState updates; when the flag flips, renderState
                    // rebinds all pages so they see the new value.
                    return stealthMode
                }

                override fun onLoadSuccess(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaLoadSuccess(it)) }
                }

                override fun onLoadFail(position: Int, id: String?, e: java.lang.Exception?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaLoadFail(it, e)) }
                }

                override fun onLoadStart(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaLoadStart(it)) }
                }

                override fun onLoadCancel(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaLoadCancel(it)) }
                }

                override fun onLoadFinish(position: Int, id: String?) {
                    // nothing
                }

                override fun onSingleTap(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaSingleTap(it)) }
                }

                override fun onScaleFromOriginal(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaScaleFromOriginal(it)) }
                }

                override fun onScaleToOriginal(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaScaleToOriginal(it)) }
                }

                override fun onReloadStart(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaReloadStart(it)) }
                }

                override fun onShowControlChange(needToShow: Boolean) {
                    // Unlike the per-item callbacks, this one has no id and always emits.
                    emitIntent(FullScreenImageIntent.OnMediaShowControlChange(needToShow))
                }

                override fun onStartVideo(position: Int, id: String?) {
                    id?.let { emitIntent(FullScreenImageIntent.OnMediaStartVideo(it)) }
                }
            },
            imageViewFactory = GlideImageViewFactory()
        )

        rv_full_screen_image.apply {
            layoutManager = this@FullScreenMediaActivity.layoutManager
        }
        rv_full_screen_image.adapter = adapter
        snapHelper.attachToRecyclerView(rv_full_screen_image)

        // With NOTIFY_ON_SCROLL_STATE_IDLE, the new position is reported once scrolling settles,
        // so the view model switches its current item only after the swipe ends.
        SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    emitIntent(FullScreenImageIntent.OnScrollItems(position))
                }
            }
        ).also {
            rv_full_screen_image.addOnScrollListener(it)
        }

        rv_full_screen_image.itemAnimator = null

        // Each emitted value gets a new FullScreenMediaDataConsumer bound to this activity.
        // Collection runs in lifecycleScope, and the job is kept for onDestroy.
        itemsJob = viewModel.itemsState.observe()
            .onEach { FullScreenMediaDataConsumer(this).consume(it) }
            .launchIn(lifecycleScope)

        iv_back_button.setOnClickListener {
            finish()
        }

        iv_action_save_to.setOnClickListener {
            emitIntent(FullScreenImageIntent.OnSaveToClick())
        }

        iv_action_show_in_chat.setOnClickListener {
            emitIntent(FullScreenImageIntent.OnShowInChatClick)
        }

        iv_action_share.setOnClickListener {
            emitIntent(FullScreenImageIntent.OnShareClick)
        }
    }

    override fun setTheme() {
        // nothing
    }

    override fun updateTheme() {
        // nothing
    }

    override fun getBackground(): View = cl_main_layout

    override fun getCurrentImage(): File? = getCurrentBigImageView()?.currentImageFile

    /**
     * Falls back to 0F when no page is snapped; getScale does the same.
     */
    override fun getMinScale(): Float = getCurrentBigImageView()?.ssiv?.minScale ?: 0F

    override fun getRootView(): View = rv_full_screen_image

    override fun getScale(): Float = getCurrentBigImageView()?.ssiv?.scale ?: 0F

    // Shows the error with an action that leads to the app settings
    internal fun showPermissionsError(messageResId: Int) {
        // Attached to the decor view and anchored to v_snackbar_anchor so it appears above that
        // view. The action opens the app settings.
        val snackbar = Snackbar.make(window.decorView, messageResId, Snackbar.LENGTH_SHORT)
            .setAction(R.string.snackbar_settings) { IntentHelper.openAppSettings(this) }
        snackbar.setAnchorView(v_snackbar_anchor)
        snackbar.show()
    }

    override fun renderState(newState: FullScreenImageState, oldState: FullScreenImageState?) {
        // Set before the refresh below so rebinding pages read the new value.
        stealthMode = newState.isStealthMode

        // Refreshes only when the flag changes between two states; the first render, with a null
        // oldState, does not trigger it.
        if (oldState != null && (newState.isStealthMode != oldState.isStealthMode)) {
            adapter.notifyDataSetChanged()
        }

        // Stealth on the current item hides all three actions. Otherwise save and share also need
        // saveFilesAllowed: with actionShare true and the toggle off, share stays hidden.
        if (newState.currentMediaInfoState.inStealthMode) {
            iv_action_save_to.setVisibilityState(false)
            iv_action_show_in_chat.setVisibilityState(false)
            iv_action_share.setVisibilityState(false)
        } else {
            iv_action_save_to.setVisibilityState(
                newState.currentMediaInfoState.actionSaveTo && featureToggleManager.saveFilesAllowed()
            )
            iv_action_show_in_chat.setVisibilityState(newState.currentMediaInfoState.actionShowChat)
            iv_action_share.setVisibilityState(
                newState.currentMediaInfoState.actionShare && featureToggleManager.saveFilesAllowed()
            )
        }

        // A null size shows empty text; otherwise the byte count is formatted in short form, so
        // 1500 bytes reads roughly as 1.5 kB.
        tv_size_duration.text = newState.currentMediaInfoState.size
            ?.let { Formatter.formatShortFileSize(this, it) }
            ?: ""

        // Without a title, the toolbar falls back to the app name.
        if (newState.currentMediaInfoState.title != null) {
            tv_toolbar_title.text = newState.currentMediaInfoState.title
            tv_toolbar_title.translationY
        } else {
            tv_toolbar_title.setText(R.string.app_name)
        }

        // Without a subtitle, its view is hidden rather than left with stale text.
        if (newState.currentMediaInfoState.subtitle != null) {
            tv_toolbar_subtitle.text = newState.currentMediaInfoState.subtitle
            tv_toolbar_subtitle.setVisibilityState(true)
        } else {
            tv_toolbar_subtitle.setVisibilityState(false)
        }

        // In stealth mode without a connection the screen closes. finish is posted so the current
        // render call returns first, and none of the layout below runs.
        if (newState.isStealthMode && !newState.isConnected) {
            cl_main_layout.post { finish() }
        } else {
            // Full-screen hides both the toolbar and the page counter.
            val topVisible = !newState.isFullScreen

            toolbar.visibility = if (topVisible) View.VISIBLE else View.GONE
            fl_page_counter_container.visibility = if (topVisible) View.VISIBLE else View.GONE

            if (newState.isFullScreen) {
                // Assignment replaces every flag, the light navigation bit included, which is why
                // it is set again afterwards.
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE.or(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                ).or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_IMMERSIVE)
                    .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
            } else {
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE.or(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                ).or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }

            // Posted so it runs after the flags above are replaced. The navigation bar turns light
            // only while the top bar is hidden.
            cl_main_layout.post {
                setNavigationBarLight(!topVisible)
            }
        }
    }

    /**
     * Returns the lazily built component, the same instance on every call.
     */
    override fun getComponent(): FullScreenImageComponent = componentLazy.value
}
