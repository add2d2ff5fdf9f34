/*
 * Dialog shown while an attachment loads before it is shared. `onCreate` finds the dependency host
 * and injects the loader objects. `onCreateDialog` builds an `AlertDialog` with a hidden progress
 * bar, which `updateProgress` reveals on its first call. `showLoadError` turns load failures into
 * toasts, and cancelling stops the load, posts a cancel event and dismisses the dialog.
 * `attachment` must be set before any cancel path runs.
 */
package ru.fenmevio.express.ui.screens.chat.prepare_share_dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException
import ru.fenmevio.express.exceptions.WrongFileHashException
import unnamed.ComponentDepsCaster

class PrepareShareDialogFragment : AppCompatDialogFragment() {

    companion object {
        fun newInstance(): PrepareShareDialogFragment {
            return PrepareShareDialogFragment()
        }
    }

    @Inject
    lateinit var attachmentLoadEventBus: AttachmentLoadEventBus

    @Inject
    lateinit var attachmentLoaderInteractor: AttachmentLoaderInteractor

    @Inject
    lateinit var attachmentLoadStarter: AttachmentLoadStarter

    /**
     * Both are set by the caller; `attachment` is read when cancelling, so it must be set before
     * the dialog can be cancelled.
     */
    lateinit var onLoadingComplete: () -> Unit
    lateinit var attachment: Attachment

    private var downloadDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null

    /**
     * Inflated once with no parent so the dialog can attach it; `updateProgress` uses the same
     * instance.
     */
    private val progressView by lazy {
        layoutInflater.inflate(
            R.layout.dialog_progress_bar_horizontal,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look for the dependencies host: parent fragments first, then the activity, then the application
        var hostFragment: Fragment? = parentFragment
        // Walks up the parent fragments until one is a `ComponentDepsHost`, then falls back to the
        // activity and then the application. If none qualifies, it throws.
        while (hostFragment != null && hostFragment !is ComponentDepsHost) {
            hostFragment = hostFragment.parentFragment
        }
        val host = (hostFragment ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }) as ComponentDepsHost
        val deps = ComponentDepsCaster.findDeps(
            host,
            FeaturePrepareShareDeps::class.java,
            "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.FeaturePrepareShareDeps"
        )
        // Injection happens here, before `onCreateDialog`, so the injected fields are ready for
        // any dialog callback.
        PrepareShareComponent.Initializer.init(deps).inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialog_Theme).apply {
            setTitle(R.string.shared_media_share_dialog_title)
            // The null listener here is replaced after `show()` by the click handler set below.
            setPositiveButton(R.string.ok, null)
            setView(progressView)
            setMessage(null)
        }
        val dialog = dialogBuilder.create()

        // Stays hidden until the first progress update.
        progressView.visibility = View.GONE

        dialog.run {
            setMessage(getString(R.string.shared_media_share_dialog_msg))
            setCanceledOnTouchOutside(true)

            setOnCancelListener { cancelAttachmentLoad() }
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel)
            ) { _, _ -> cancelAttachmentLoad() }
            // `show()` must run before `findViewById` and `getButton`, because the dialog builds
            // its view tree only when shown.
            show()

            // This is a hack to force the dialog to minimum height
            (progressView.parent.parent as View).minimumHeight = 0
            val messageContainer = findViewById<TextView>(android.R.id.message)?.parent?.parent?.parent as View
            // Integer math cuts the message container's minimum height to two thirds; for example,
            // 144 becomes 96.
            messageContainer.minimumHeight = messageContainer.minimumHeight * 2 / 3

            // Replacing the button's own click listener with an empty one keeps a positive click
            // from dismissing the dialog.
            getButton(DialogInterface.BUTTON_POSITIVE)?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                }
            }
        }

        return dialog
    }

    /**
     * Back press or an outside touch (enabled above) reaches here, so those also stop the load.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelAttachmentLoad()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one at the end of `cancelAttachmentLoad`, so any
        // held subscription is released.
        downloadDisposable?.dispose()
        loadDisposable?.dispose()
    }

    internal fun updateProgress(current: Int) {
        // Only the first call switches the message to the loading text and shows the bar; later
        // calls just move the progress value.
        if (progressView.visibility != View.VISIBLE) {
            progressView.visibility = View.VISIBLE
            (dialog as? AlertDialog)?.setMessage(
                getString(R.string.loading)
            )
        }
        progressView.findViewById<ProgressBar>(R.id.pb_horizontal).progress = current
    }

    private fun showToast(@StringRes msg: Int) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    /**
     * `ANTIVIRUS_THREAT_FOUND` falls under the same generic toast as `UNKNOWN`, while `ANTIVIRUS`
     * gets its own message.
     */
    internal fun showLoadError(it: Throwable) {
        when (it) {
            is WrongFileHashException -> {
                showToast(R.string.file_check_sum_incorrect)
            }
            is FileDownloadException -> {
                when (it.reason) {
                    FailureReason.ACCESS -> {
                        showToast(R.string.attachment_no_file_access)
                    }
                    FailureReason.UNKNOWN, FailureReason.ANTIVIRUS_THREAT_FOUND ->
                        showToast(R.string.shared_media_loading_error)
                    FailureReason.ANTIVIRUS -> showToast(R.string.attachment_antivirus_in_progress)
                }
            }
            else -> showToast(R.string.shared_media_loading_error)
        }
    }


    /**
     * Stops the loader for this attachment id first, then posts the cancellation, then dismisses,
     * which also disposes the subscriptions.
     */
    internal fun cancelAttachmentLoad() {
        attachmentLoadStarter.stop(attachment.attachmentId)
        attachmentLoadEventBus.postCanceled(attachment)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
