/*
 * UI feedback contract for views: toasts, snackbars, and Rx-backed dialogs that report the user's
 * answer.
 */
package ru.fenmevio.express.core_presentation.base

import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.Single
import ru.fenmevio.express.core_presentation.R

interface MvpView {

    fun showToast(@StringRes message: Int, length: Int = Toast.LENGTH_LONG)

    fun showToast(message: CharSequence, length: Int = Toast.LENGTH_LONG)

    /**
     * The Single emits true when the user confirms, which is how BaseFragment's share dialog reads
     * it.
     */
    fun showConfirmDialog(@StringRes title: Int?, @StringRes message: Int, vararg formatArgs: Any) : Single<Boolean>

    fun showConfirmDialog(@StringRes title: Int?, @StringRes message: Int, @StringRes positiveBtn: Int?) : Single<Boolean>

    fun showInfoDialog(@StringRes title: Int, @StringRes message: Int, selectableText: Boolean = false): Completable

    fun showInfoDialog(title: String, message: String, selectableText: Boolean = false): Completable

    fun showSnackbar(@StringRes resId: Int, length: Int = Snackbar.LENGTH_SHORT)

    /**
     * length has a default but comes before required parameters, so a caller who keeps the default
     * must pass actionResId by name.
     */
    fun showSnackbarWithAction(@StringRes resId: Int, length: Int = Snackbar.LENGTH_SHORT, @StringRes actionResId: Int, action: () -> Unit)

    fun showSnackbar(text: String, length: Int = Snackbar.LENGTH_SHORT)

    /**
     * title defaults to a generic error string, and text, which may be null, is what the share
     * action offers.
     */
    fun showErrorSnackbar(@StringRes title: Int = R.string.error_unexpected_error, text: String?, length: Int = Snackbar.LENGTH_SHORT)

    /**
     * Same as the text overload, but the shared text is the throwable's stack trace.
     */
    fun showErrorSnackbar(@StringRes title: Int = R.string.error_unexpected_error, throwable: Throwable, length: Int = Snackbar.LENGTH_SHORT)
}
