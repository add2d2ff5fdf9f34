/*
 * Base activity that sets up dependency injection, screenshot blocking, theming and view setup in
 * onCreate, in that order. It then forwards lifecycle events to the injected
 * ActivityLifecycleHandler. It also puts helpers for the toolbar, status bar and keyboard in one
 * place. MvpView feedback is shown here as toasts, snackbars anchored to mainView, and dialogs
 * from DialogUtil that return Rx types subscribed on the main thread. State shared across these
 * helpers is mainView, the statusBarTranslucent flag and the disposables container, which
 * onDestroy clears.
 */
package ru.fenmevio.express.core_presentation.base

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), MvpView {

    /**
     * Anchor view for snackbars and for the toolbar insets listener. While it is null, snackbar
     * calls and addToolbarTopMarginForTransparentStatusBar silently do nothing, so subclasses must
     * set it in setupViews.
     */
    var mainView: View? = null
    /**
     * Holds the last state applied by setStatusBarTranslucent, so a repeated request for the same
     * state is ignored.
     */
    private var statusBarTranslucent = false

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var viewErrorShare: ViewErrorShare

    @Inject
    lateinit var activityLifecycleHandler: ActivityLifecycleHandler

    /**
     * Holds subscriptions made by this class, such as the share-error dialog. It is disposed in
     * onDestroy, and in RxJava anything added after that is disposed at once.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first. The very next line reads the injected buildConfigProvider, which would
        // throw UninitializedPropertyAccessException if injection had not happened yet.
        setupActivityComponent()
        if (!buildConfigProvider.screenshotEnabled()) {
            // FLAG_SECURE makes the window's content appear black in screenshots and screen
            // recordings.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Theme is applied before setupViews, so the views built there see whatever the handler
        // set.
        setTheme()
        setupViews()
        activityLifecycleHandler.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the handler's own onResume callback.
        updateTheme()

        activityLifecycleHandler.onResume(this)
    }

    override fun onPause() {
        super.onPause()

        activityLifecycleHandler.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops any open share-dialog subscription, so its callback cannot reach a
        // destroyed activity.
        disposables.dispose()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The handler is only notified; request code, permissions and grant results are not passed
        // on.
        activityLifecycleHandler.onRequestPermissionsResult()
    }

    /**
     * Applies the activity theme through [activityLifecycleHandler].
     */
    open fun setTheme() {
        activityLifecycleHandler.setTheme(this)
    }

    abstract fun setupActivityComponent()

    /**
     * Called after the theme is applied and before activityLifecycleHandler.onCreate.
     */
    abstract fun setupViews()

    fun addToolbarTopMarginForTransparentStatusBar(toolbar: Toolbar) {
        // Does nothing unless mainView is already set. On each insets dispatch, the toolbar's top
        // margin becomes the top system inset (for example, an inset of 63 px gives topMargin 63).
        // Non-margin layout params are left alone, and the insets are returned unconsumed so
        // children still receive them.
        mainView?.let { view ->
            // Pushes the toolbar below the status bar
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = insets.systemWindowInsetTop
                    toolbar.layoutParams = params
                }
                insets
            }
        }
    }

    open fun onUpdateTheme() {}

    fun setupToolbar(toolbar: Toolbar, @StringRes title: Int, withBackButton: Boolean) {
        toolbar.setTitle(title)
        setupToolbar(toolbar, withBackButton)
    }

    open fun updateTheme() {
        activityLifecycleHandler.updateTheme(this)
    }

    /**
     * Reads android:statusBarColor from the current theme, resolving references, and returns the
     * raw data int. setStatusBarTranslucent uses it to restore the color.
     */
    open fun getDefaultStatusBarColor(): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)
        return typedValue.data
    }

    fun isStatusCurrentlyTranslucent(): Boolean {
        return statusBarTranslucent
    }

    /**
     * Takes a color resource id, not a color int. The window paints statusBarColor only when
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
     */
    open fun setStatusBarColor(@ColorRes color: Int) {
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@BaseActivity, color)
        }
    }

    fun setStatusBarTranslucent(translucent: Boolean = true) {
        val contentView = findViewById<View>(android.R.id.content)
        // Skipping repeated requests avoids reinstalling the insets listener or resetting padding
        // needlessly.
        if (translucent == statusBarTranslucent) {
            return //do nothing
        }

        if (translucent) {
            with(window) {
                statusBarColor = ContextCompat.getColor(this@BaseActivity, R.color.transparent)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // Lets content draw behind the system bars edge to edge.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // Keeps the content above the navigation bar while drawing under the status bar
                contentView.setOnApplyWindowInsetsListener { view, insets ->
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        insets.systemWindowInsetBottom
                    )
                    insets
                }
            }
            statusBarTranslucent = true
        } else {
            with(window) {
                statusBarColor = getDefaultStatusBarColor()
                WindowCompat.setDecorFitsSystemWindows(window, true)
                // Resets the bottom padding added in translucent mode, since the window fits
                // system windows again.
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop,
                    contentView.paddingRight,
                    0
                )
            }
            statusBarTranslucent = false
        }
    }

    fun setupToolbar(toolbar: Toolbar, withBackButton: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(withBackButton)
        supportActionBar?.setDisplayHomeAsUpEnabled(withBackButton)
    }

    override fun showErrorSnackbar(@StringRes title: Int, throwable: Throwable, length: Int) {
        // The share action opens a dialog showing the full stack trace text.
        showSnackbarWithAction(title, length, R.string.share_error_snackbar_btn_title) {
            showShareTextDialog(getStringErrorStackTrace(throwable))
        }
    }

    override fun showErrorSnackbar(@StringRes title: Int, description: String?, length: Int) {
        showSnackbarWithAction(title, length, R.string.share_error_snackbar_btn_title) {
            showShareTextDialog(description)
        }
    }

    private fun getStringErrorStackTrace(throwable: Throwable): String {
        val errors = StringWriter()
        // printStackTrace writes the whole trace, including the "Caused by" chains, into the
        // StringWriter.
        throwable.printStackTrace(PrintWriter(errors))
        return errors.toString()
    }

    private fun showShareTextDialog(errorToShare: String?) {
        // The error is shared only if the user confirms; a null text is shared as an empty string.
        // Errors are logged through Timber, and the subscription is tied to disposables.
        DialogUtil.openConfirmDialog(
            context = this,
            title = getString(R.string.share_error_dialog_title),
            message = errorToShare
        )
            .subscribe({ confirmed ->
                if (confirmed) {
                    viewErrorShare.shareErrorText(errorToShare ?: "", this)
                }
            }, Timber::e)
            .addTo(disposables)
    }

    override fun showConfirmDialog(
        title: Int?,
        message: Int,
        vararg formatArgs: Any
    ): Single<Boolean> {
        // Formats the message resource with formatArgs, and the title is optional.
        // subscribeOn(main) makes the dialog open on the main thread whatever thread subscribes.
        return DialogUtil.openConfirmDialog(
            context = this,
            title = title?.let(::getString),
            message = getString(message, *formatArgs)
        ).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showConfirmDialog(
        title: Int?,
        message: Int,
        positiveBtn: Int?
    ): Single<Boolean> {
        return DialogUtil.openConfirmDialog(
            context = this,
            title = title?.let(::getString),
            message = getString(message),
            positiveBtn = positiveBtn,
            null
        ).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showInfoDialog(
        title: Int,
        message: Int,
        selectableText: Boolean
    ): Completable {
        // Resource-id variant; the String overload below takes already-resolved text.
        return DialogUtil.openInfoDialog(
            context = this,
            title = getString(title),
            message = getString(message),
            selectableText = selectableText
        ).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showInfoDialog(
        title: String,
        message: String,
        selectableText: Boolean
    ): Completable {
        return DialogUtil.openInfoDialog(
            context = this,
            title = title,
            message = message,
            selectableText = selectableText
        ).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showToast(@StringRes message: Int, length: Int) {
        Toast.makeText(this, message, length).show()
    }

    override fun showToast(message: CharSequence, length: Int) {
        Toast.makeText(this, message, length).show()
    }

    /**
     * With no mainView the message is dropped without any fallback.
     */
    override fun showSnackbar(@StringRes resId: Int, length: Int) {
        mainView?.let {
            Snackbar.make(it, resId, length).show()
        }
    }

    override fun showSnackbar(text: String, length: Int) {
        mainView?.let {
            Snackbar.make(it, text, length).show()
        }
    }

    override fun showSnackbarWithAction(
        @StringRes resId: Int,
        length: Int,
        @StringRes actionResId: Int,
        action: () -> Unit
    ) {
        mainView?.let {
            // The action lambda runs when the snackbar button is tapped.
            Snackbar.make(it, resId, length)
                .setAction(actionResId) { action() }
                .show()
        }
    }

    fun hideKeyboard(view: View) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached; flag 0 means no extra hide
        // conditions.
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(view, 0)
    }
}
