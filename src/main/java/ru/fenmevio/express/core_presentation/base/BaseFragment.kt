/*
 * Abstract base fragment that turns MvpView requests into Snackbars, Toasts and DialogUtil
 * dialogs, which it exposes as Rx types. In onCreate it calls setUpFragmentComponent, so
 * subclasses inject fields such as viewErrorShare before later callbacks run. onViewCreated stores
 * mainView, and every snackbar call needs it. When the fragment is fullscreen, onResume applies
 * screenParams through the activity and onHiddenChanged releases them, but only if the activity is
 * a ScreenGlobalParamsManager. Subscriptions go into disposables, which onDestroy disposes before
 * running the onDestroy hook.
 */
package ru.fenmevio.express.core_presentation.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentLifecycle
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseFragment : Fragment(), MvpView, CustomBackPressedCallbackHolder, FragmentLifecycle {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * When true, screenParams are applied on resume and released, with the keyboard hidden, when
     * the fragment is hidden; a subclass can override it to false to skip both.
     */
    override val fullscreen: Boolean = true

    /**
     * Sent to the activity's ScreenGlobalParamsManager; it stays ScreenParams.DEFAULT unless a
     * subclass overrides it.
     */
    open val screenParams = ScreenParams.DEFAULT

    /**
     * Snackbar anchor; until onViewCreated sets it, every snackbar method silently shows nothing.
     */
    var mainView: View? = null

    /**
     * Runs on each onViewCreated after mainView is set, so the hook can already show snackbars.
     */
    var onViewCreated: (() -> Unit)? = null

    var onDestroy: (() -> Unit)? = null

    /**
     * Must be set by setUpFragmentComponent; it is read only after the user confirms an error
     * share, and throws then if it was never injected.
     */
    @Inject
    lateinit var viewErrorShare: ViewErrorShare

    /**
     * Disposed in onDestroy; a disposed CompositeDisposable disposes anything added to it later at
     * once.
     */
    protected var disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called right after super.onCreate so that injected fields exist before onViewCreated or
        // any dialog uses them.
        setUpFragmentComponent()
    }

    abstract fun setUpFragmentComponent()

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()

        onDestroy?.invoke()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Acts only on becoming hidden; the keyboard step needs a view, but params are released
        // even when view is null.
        if (hidden && fullscreen) {
            view?.let { view ->
                val activity = requireActivity() as AppCompatActivity
                activity.currentFocus?.clearFocus()
                activity.hideKeyboard(view)
            }

            (requireActivity() as? ScreenGlobalParamsManager)?.releaseGlobalParams(screenParams, view)
        }
    }

    override fun onResume() {
        super.onResume()

        if (fullscreen) {
            (requireActivity() as? ScreenGlobalParamsManager)?.onGlobalParamsChange(screenParams, view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainView = view

        onViewCreated?.invoke()

        // Asks for window insets to be dispatched again so that inset listeners on the new view
        // run.
        ViewCompat.requestApplyInsets(view)
    }

    override fun showConfirmDialog(title: Int?, @StringRes message: Int, vararg formatArgs: Any): Single<Boolean> {
        // The message is formatted with formatArgs, and the dialog is subscribed on the main
        // thread because it builds UI.
        return DialogUtil.openConfirmDialog(this.requireContext(), title?.let { getString(title) }, getString(message, *formatArgs))
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showErrorSnackbar(title: Int, text: String?, length: Int) {
        // The action opens a confirm dialog with the text, and confirming passes it to
        // viewErrorShare.
        showSnackbarWithAction(title, length, R.string.share_error_snackbar_btn_title) {
            showShareTextDialog(text)
        }
    }

    override fun showInfoDialog(title: Int, message: Int, selectableText: Boolean): Completable {
        return DialogUtil.openInfoDialog(requireContext(), getString(title), getString(message), selectableText)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showSnackbar(resId: Int, length: Int) {
        mainView?.let {
            Snackbar.make(it, resId, length).show()
        }
    }

    override fun showSnackbarWithAction(resId: Int, length: Int, actionResId: Int, action: () -> Unit) {
        mainView?.let {
            Snackbar.make(it, resId, length).setAction(actionResId) { action() }.show()
        }
    }

    override fun showToast(message: Int, length: Int) {
        // requireActivity throws if the fragment is detached when this is called.
        Toast.makeText(requireActivity(), message, length).show()
    }

    override fun showToast(message: CharSequence, length: Int) {
        Toast.makeText(requireActivity(), message, length).show()
    }

    override fun showErrorSnackbar(title: Int, throwable: Throwable, length: Int) {
        showSnackbarWithAction(title, length, R.string.share_error_snackbar_btn_title) {
            // Offers the full stack trace for sharing, not just the exception message.
            showShareTextDialog(getStringErrorStackTrace(throwable))
        }
    }

    override fun showInfoDialog(title: String, message: String, selectableText: Boolean): Completable {
        return DialogUtil.openInfoDialog(requireContext(), title, message, selectableText)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showSnackbar(text: String, length: Int) {
        mainView?.let {
            Snackbar.make(it, text, length).show()
        }
    }

    /**
     * No custom back handling by default; a subclass overrides this to supply a callback.
     */
    override val onBackPressedCallback: OnBackPressedCallback?
        get() = null

    override fun showConfirmDialog(title: Int?, @StringRes message: Int, positiveBtn: Int?): Single<Boolean> {
        return DialogUtil.openConfirmDialog(this.requireContext(), title?.let { getString(title) }, getString(message), positiveBtn)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Prints the trace, causes included, into a StringWriter and returns the collected text.
     */
    private fun getStringErrorStackTrace(e: Throwable): String {
        val errors = StringWriter()
        e.printStackTrace(PrintWriter(errors))
        return errors.toString()
    }

    // Asks the user to confirm sharing the error text
    private fun showShareTextDialog(text: String?) {
        // Errors are only logged; null text still shows the dialog but is never shared; the
        // subscription ends with the fragment's disposables.
        DialogUtil.openConfirmDialog(requireContext(), getString(R.string.share_error_dialog_title), text)
            .subscribe({ confirmed -> if (confirmed && text != null) viewErrorShare.shareErrorText(text, requireContext()) }, { Timber.e(it) })
            .addTo(disposables)
    }
}
