/*
 * Builds and opens AlertDialogs for progress, confirmation, text editing, information, permission
 * requests and list selection, in two styles. The Rx variants hand a listener object to
 * Single.create or Completable.create, so nothing runs until the returned stream is subscribed,
 * and the result reaches the subscriber. The Plain variants build and show the dialog at once and
 * report through Kotlin callbacks wrapped in click or cancel listener objects. Button labels fall
 * back to R.string.ok and R.string.cancel when no resource id is given, and the three
 * openSelectDialog overloads all funnel into the five-argument one.
 */
package ru.fenmevio.express.core_presentation.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import io.reactivex.Completable
import io.reactivex.Single
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.model.DialogTitle
import unnamed.AlertDialogOnSubscribe
import unnamed.AlertDialogSubscriber
import unnamed.CancelCallbackListener
import unnamed.CancelClickListener
import unnamed.ConfirmClickListener
import unnamed.DialogChoiceListener
import unnamed.DialogClickListener
import unnamed.EditFieldDialogSubscriber
import unnamed.ListItemClickListener
import unnamed.OnCompleteClickListener
import unnamed.OnCompleteDeclineListener
import unnamed.OpenSettingsClickListener
import unnamed.SelectDialogSubscriber

object DialogUtil {

    /**
     * Returned unshown and non-cancelable, so back press and outside taps do nothing; the caller
     * must show it and later dismiss it.
     */
    fun createAlertBasedProgressDialog(context: Context, title: String): AlertDialog =
            AlertDialog.Builder(context)
                    .setView(R.layout.progress_dialog)
                    .setTitle(title)
                    .setCancelable(false)
                    .create()


    /**
     * Label ids are resolved to strings here, at call time rather than at subscription, and
     * themeRes is passed through even when null.
     */
    fun openConfirmDialog(context: Context, title: String?, message: String?,
                          @StringRes positiveBtn: Int? = null,
                          @StringRes negativeBtn: Int? = null,
                          @StyleRes themeRes: Int? = null): Single<Boolean> =
            Single.create(AlertDialogOnSubscribe(context, themeRes, title, message,
                    context.getString(positiveBtn ?: R.string.ok),
                    context.getString(negativeBtn ?: R.string.cancel)))

    fun openConfirmDialogPlain(context: Context, title: String?, message: String?,
                          positiveBtn: Int? = null,
                          negativeBtn: Int? = null,
                          onComplete: (Boolean) -> Unit = {}) {
        // Shown immediately; both buttons get listeners built around onComplete, which defaults to
        // a no-op, and there is no theme parameter as in openConfirmDialog.
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(positiveBtn ?: R.string.ok), DialogClickListener(onComplete, 0))
                .setNegativeButton(context.getString(negativeBtn ?: R.string.cancel), OnCompleteDeclineListener(onComplete))
                .create()
                .show()
    }

    fun openConfirmDialogWithCustomView(context: Context, view: Int,
                                        positiveBtn: Int? = null,
                                        negativeBtn: Int? = null,
                                        onComplete: (Boolean) -> Unit = {}) {
        // view is a layout resource id inflated by the builder; no title or message is set, so
        // that layout supplies all visible content.
        AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(context.getString(positiveBtn ?: R.string.ok), ConfirmClickListener(onComplete))
                .setNegativeButton(context.getString(negativeBtn ?: R.string.cancel), DialogChoiceListener(onComplete, 0))
                .create()
                .show()
    }

    fun openEditStringDialog(context: Context, title: String?, content: String?,
                             showWarning: Boolean): Single<String> {
        // Deferred: EditFieldDialogSubscriber gets the context, warning flag, initial content and
        // title only when the Single is subscribed.
        return Single.create(EditFieldDialogSubscriber(context, showWarning, content, title))
    }

    fun openInfoDialog(context: Context?, title: String?, message: String?,
                       selectableText: Boolean): Completable =
            Completable.create(AlertDialogSubscriber(context, message, selectableText, title))

    fun openInfoDialogPlain(context: Context?, title: String?, message: String?,
                       selectableText: Boolean, cancelable: Boolean = true, onComplete: () -> Unit = {}) {
        // The message goes through an inflated TextView rather than setMessage so that
        // setTextIsSelectable can let the user select the text.
        val textView = (LayoutInflater.from(context)
                .inflate(R.layout.view_alert_dialog_message, null, false) as TextView)
                .also {
                    it.text = message
                    it.setTextIsSelectable(selectableText)
                }
        // context!! throws when context is null, despite the nullable parameter.
        AlertDialog.Builder(context!!)
                .setTitle(title)
                .setView(textView)
                .setPositiveButton(R.string.ok, OnCompleteClickListener(onComplete))
                .setCancelable(cancelable)
                .create()
                .show()
    }

    /**
     * show() both displays the dialog and returns it, giving callers a handle to dismiss it; being
     * non-cancelable, it closes only through its two buttons, and Cancel runs onCancel.
     */
    fun openPermissionDialog(context: Context, @StringRes message: Int, onCancel: Runnable): AlertDialog =
            AlertDialog.Builder(context)
                    .setTitle(R.string.permissions_dialog_need_permissions_title)
                    .setMessage(message)
                    .setNegativeButton(R.string.cancel, CancelClickListener(onCancel))
                    .setPositiveButton(R.string.permissions_dialog_need_permissions_settings, OpenSettingsClickListener(context, 0))
                    .setCancelable(false)
                    .show()

    /**
     * The title resource is resolved now; the dialog is cancelable and has no preselected item.
     */
    fun <T: DialogTitle> openSelectDialog(context: Context, @StringRes title: Int,
                                          dialogItems: List<T>): Single<T> =
            openSelectDialog(context, true, context.getString(title), null, dialogItems)

    fun <T: DialogTitle> openSelectDialogPlain(context: Context, cancelable: Boolean, title: String?,
                                          selectedItem: Int?, dialogItems: List<T>,
                                               onComplete: () -> Unit = {}, onSelect: (T) -> Unit) {

        // Same row rendering as SelectDialogAdapter, with the item list also used to build the
        // click listener below.
        val adapter = object : ArrayAdapter<T>(context,
                R.layout.view_simple_list_item, dialogItems) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var dialogView = convertView
                val dialogItem = getItem(position)
                // A recycled row view is reused when offered, and a new one is inflated only when
                // none is.
                if (dialogView == null) {
                    dialogView = LayoutInflater.from(context)
                            .inflate(R.layout.view_simple_list_item, null)
                }
                dialogView?.let {
                    val dialogText = it.findViewById<TextView>(android.R.id.text1)

                    if (dialogItem != null) {
                        dialogText.text = dialogItem.title
                        // Example: with selectedItem = 3, the row whose itemId is 3 gets
                        // selectedDialogElement and every other row gets headTextColor. Both
                        // branches set a color because a recycled view could otherwise keep the
                        // highlight.
                        if (selectedItem != null && dialogItem.itemId == selectedItem) {
                            dialogText.setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))
                        } else {
                            dialogText.setTextColor(context.getColorFromAttr(R.attr.headTextColor))
                        }
                    }
                }
                return dialogView ?: super.getView(position, convertView, parent)
            }
        }

        val alertBuilder = AlertDialog.Builder(context).let {
            // A title is set only when the text is non-null and not blank.
            if (!title.isNullOrBlank()) {
                it.setTitle(title)
            }

            // The listener receives onSelect together with the same dialogItems list the adapter
            // shows.
            it.setAdapter(adapter, ListItemClickListener(onSelect, dialogItems))
                    .setCancelable(cancelable)
        }

        alertBuilder.create().apply {
            // onComplete is attached as the cancel listener, so it is tied to canceling the dialog
            // rather than to choosing an item.
            setOnCancelListener(CancelCallbackListener(onComplete))
            show()
        }
    }

    /**
     * Delegates as cancelable with no preselected item.
     */
    fun <T: DialogTitle> openSelectDialog(context: Context, title: String?,
                                          dialogItems: List<T>): Single<T> =
            openSelectDialog(context, true, title, null, dialogItems)

    fun <T: DialogTitle> openSelectDialog(context: Context, cancelable: Boolean, title: String?,
                                          selectedItem: Int?, dialogItems: List<T>): Single<T> =
            Single.create(SelectDialogSubscriber(context, title, cancelable, dialogItems, selectedItem))

}
