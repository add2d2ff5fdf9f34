/*
 * Display callbacks the call navigator uses to report results: plain and action snackbars, toasts,
 * and an error snackbar with a generic default title. Snackbars default to short and toasts to
 * long.
 */
package ru.fenmevio.express.ui.components.navigators

import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.R

interface CallUXNavigatorView {
    fun showSnackbar(@StringRes resId: Int, length: Int = Snackbar.LENGTH_SHORT)
    fun showSnackbarWithAction(resId: Int, actionResId: Int, action: () -> Unit)
    fun showToast(@StringRes message: Int, length: Int = Toast.LENGTH_LONG)
    fun showErrorSnackbar(@StringRes title: Int = R.string.error_unexpected_error, throwable: Throwable, length: Int = Snackbar.LENGTH_SHORT)
}
