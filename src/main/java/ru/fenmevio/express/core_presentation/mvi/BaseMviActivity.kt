/*
 * Base activity for MVI screens. onCreate injects dependencies, applies the theme and builds the
 * views, then collects the view model's state and effect flows in lifecycleScope until onDestroy.
 * Each state is rendered together with the one before it. Extension effects go to the first
 * matching renderer, and all other effects go to renderEffect. As a ScreenGlobalParamsManager, it
 * applies orientation, soft-input mode and an edge-to-edge insets listener to a screen's root
 * view, then hands that view a plain listener on release. Lifecycle and permission callbacks are
 * forwarded to activityLifecycleHandler.
 */
package ru.fenmevio.express.core_presentation.mvi

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_USER
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.base.OrientationState
import ru.fenmevio.express.core_presentation.base.ScreenGlobalParamsManager
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.model.AppTheme
import timber.log.Timber
import unnamed.ActivityErrorDialogClickListener
import unnamed.StatusBarInsetsListener
import unnamed.WindowInsetsListener

abstract class BaseMviActivity<S : MviState, E : MviEffect, I : MviIntent> :
    AppCompatActivity(), ScreenGlobalParamsManager {

    /**
     * Holds the previous state for renderState; it stays uninitialized until the first emission.
     */
    private lateinit var lastState: S

    /**
     * Both collector jobs are launched in onCreate and cancelled in onDestroy.
     */
    private var stateJob: Job? = null
    private var effectJob: Job? = null

    /**
     * Non-null between changeGlobalParams and releaseGlobalParams; it is used only to warn when a
     * change arrives without a release.
     */
    private var appliedGlobalParams: ScreenParams? = null
    /**
     * Holds the params applied most recently, starting from DEFAULT, and lets changeGlobalParams
     * skip an unchanged soft-input mode.
     */
    var currentParams = ScreenParams.DEFAULT
        private set

    /**
     * Anchor view for snackbars; while it is null, as by default, snackbar calls do nothing.
     */
    open val mainView: View?
        get() = null
    val isStatusCurrentlyTranslucent: Boolean
        get() = false

    /**
     * Injected fields are filled by injectDependencies, which onCreate calls right after super;
     * reading any of them earlier throws, because they are lateinit.
     */
    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var viewErrorShare: ViewErrorShare

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var activityLifecycleHandler: ActivityLifecycleHandler

    /**
     * Lazy, so appScreens and buildConfigProvider are read on first use after injection rather
     * than when the activity is constructed.
     */
    private val supportRendererLazy = lazy {
        ShowSupportExtRenderer(appScreens, buildConfigProvider)
    }

    val supportExtRenderer: ShowSupportExtRenderer
        get() = supportRendererLazy.value

    /**
     * setOf keeps insertion order, so the toast renderer is tried first, then the snackbar
     * renderer, then the support renderer.
     */
    private val extRenderersLazy = lazy {
        setOf(
            ShowToastExtRenderer(),
            ShowSnackbarExtRenderer(viewErrorShare),
            supportExtRenderer
        )
    }

    /**
     * Subclasses may override this to add renderers; the first renderer whose acceptedEffect
     * matches an effect handles it.
     */
    open val extRenderers: Set<ExtRenderer<out ExtEffect>>
        get() = extRenderersLazy.value

    abstract val viewModel: MviViewModel<S, E, I>

    open fun updateTheme() {
        activityLifecycleHandler.updateTheme(this)
    }

    abstract fun setupView()

    abstract fun renderState(newState: S, oldState: S?)

    abstract fun renderEffect(effect: MviEffect)

    abstract fun injectDependencies()

    /**
     * The order matters: injection must come first, the theme is set before setupView so views
     * inflate with it, and collection starts last so rendering finds the views ready.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectDependencies()

        // FLAG_SECURE blocks screenshots and screen recording unless the build config allows them.
        if (!buildConfigProvider.screenshotEnabled()) {
            window.addFlags(FLAG_SECURE)
        }

        activityLifecycleHandler.onCreate()
        setTheme()
        updateTheme()
        setupView()

        // Emissions A then B give renderState(A, null) and then renderState(B, A).
        stateJob = viewModel.state
            .onEach { newState ->
                renderState(newState, if (::lastState.isInitialized) lastState else null)
                lastState = newState
            }
            .launchIn(lifecycleScope)

        // An ExtEffect with no matching renderer is dropped; it never reaches renderEffect. The
        // unchecked cast is guarded by the isInstance check.
        effectJob = viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is ExtEffect -> (extRenderers.firstOrNull { renderer ->
                        renderer.acceptedEffect.isInstance(effect)
                    } as ExtRenderer<ExtEffect>?)?.renderEffect(this, effect)

                    else -> renderEffect(effect)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * lifecycleScope is also cancelled on destroy, so these explicit cancels only make the end of
     * collection explicit.
     */
    override fun onDestroy() {
        super.onDestroy()
        stateJob?.cancel()
        effectJob?.cancel()
    }

    /**
     * Resolving references makes data hold the final color value. If the attribute is absent, data
     * stays at TypedValue's default of 0.
     */
    open fun getDefaultStatusBarColor(): Int =
        TypedValue()
            .also { theme.resolveAttribute(android.R.attr.statusBarColor, it, true) }
            .data

    fun emitIntent(intent: I) {
        viewModel.emitIntent(intent)
    }

    /**
     * The window paints statusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; the
     * resource id is turned into a color int.
     */
    open fun setStatusBarColor(@ColorRes color: Int) {
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /**
     * Dark status-bar icons are used only for the LIGHT theme when darkStatusBar is false; with
     * the DARK theme the value is false whatever is passed.
     */
    fun applyStatusBarAppearance(view: View, darkStatusBar: Boolean) {
        WindowCompat.getInsetsController(window, view)
            .isAppearanceLightStatusBars =
            themeManager.getAppTheme(this) == AppTheme.LIGHT && !darkStatusBar
    }

    /**
     * Overrides must call super so that the handler applies the theme.
     */
    @CallSuper
    open fun setTheme() {
        activityLifecycleHandler.setTheme(this)
    }

    fun showToast(@StringRes message: Int, length: Int) {
        Toast.makeText(this, message, length).show()
    }

    fun showSnackbar(@StringRes message: Int, length: Int) {
        mainView?.let { view ->
            Snackbar.make(view, message, length)
                .show()
        }
    }

    /**
     * The action opens ActivityErrorDialogClickListener with the same message and throwable.
     */
    fun showErrorSnackbar(
        @StringRes message: Int,
        throwable: Throwable,
        length: Int
    ) {
        mainView?.let { view ->
            Snackbar.make(view, message, length)
                .setAction(
                    R.string.share_error_snackbar_btn_title,
                    ActivityErrorDialogClickListener(
                        this,
                        message,
                        throwable
                    )
                )
                .show()
        }
    }

    /**
     * Shares the full stack trace text of the error through viewErrorShare.
     */
    fun shareError(throwable: Throwable) {
        val errors = StringWriter()
        // printStackTrace writes the full trace, including causes, into the StringWriter as text.
        throwable.printStackTrace(PrintWriter(errors))
        viewErrorShare.shareErrorText(errors.toString(), this)
    }

    /**
     * Each of these callbacks runs super first and then notifies the handler.
     */
    @CallSuper
    override fun onPause() {
        super.onPause()
        activityLifecycleHandler.onPause(this)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        activityLifecycleHandler.onResume(this)
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activityLifecycleHandler.onRequestPermissionsResult()
    }

    /**
     * A null rootView only resets the content view. When rootView is a different view, the content
     * view's listener and padding are cleared so insets are not applied twice.
     */
    override fun onGlobalParamsChange(newParams: ScreenParams, rootView: View?) {
        if (appliedGlobalParams != null) {
            Timber.w("Change screen global parameters without release previous!")
        }

        val content = findViewById<View>(android.R.id.content)

        if (rootView != content) {
            content.setOnApplyWindowInsetsListener(null)
            content.setPadding(0, 0, 0, 0)
        }

        if (rootView != null) {
            changeGlobalParams(newParams, rootView)
        }
    }

    fun changeGlobalParams(params: ScreenParams, rootView: View) {
        // Unspecified keeps the orientation already requested.
        val newOrientation = when (params.orientation) {
            OrientationState.Portrait -> SCREEN_ORIENTATION_PORTRAIT
            OrientationState.FullUser -> SCREEN_ORIENTATION_FULL_USER
            OrientationState.Unspecified -> requestedOrientation
        }

        requestedOrientation = newOrientation
        // The infix `and` binds tighter than `==`, so the mode is masked first. For example,
        // ADJUST_RESIZE combined with a state flag masks down to ADJUST_RESIZE and yields true.
        val adjustResize = SOFT_INPUT_ADJUST_RESIZE == params.softInputMode and SOFT_INPUT_MASK_ADJUST
        val statusBarState = params.statusBarState
        val consumeInsets = params.consumeInsets
        val handleSoftInputInsets = params.handleSoftInputInsets

        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Without fitting the decor, content draws behind the system bars, and the listener below
        // supplies the spacing instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            StatusBarInsetsListener(
                activity = this,
                imeAdjustable = adjustResize,
                imeAware = handleSoftInputInsets,
                statusBarState = statusBarState,
                consumeInsets = consumeInsets
            )
        )
        // Requesting insets makes the new listener run now rather than at the next inset change.
        rootView.requestApplyInsets()

        if (params.softInputMode != currentParams.softInputMode) {
            window?.setSoftInputMode(params.softInputMode)
        }

        // Both fields are updated only after everything above has been applied.
        currentParams = params
        appliedGlobalParams = params
    }

    /**
     * Release clears the marker and gives rootView a plain WindowInsetsListener. Orientation,
     * soft-input mode and currentParams keep their last values.
     */
    override fun releaseGlobalParams(globalParams: ScreenParams, rootView: View?) {
        appliedGlobalParams = null

        rootView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener)
        }
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
