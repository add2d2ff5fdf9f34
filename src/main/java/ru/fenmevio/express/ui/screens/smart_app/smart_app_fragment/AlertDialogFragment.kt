/*
 * Shows a non-fullscreen confirmation view with a title, a submit button and an optional cancel
 * button. newInstance stores the texts in the arguments bundle and attaches the click callback.
 * onViewCreated then reads the texts back and wires both buttons to that callback.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.base.BaseFragment

class AlertDialogFragment : BaseFragment() {

    companion object {

        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val CANCEL_EXTRA = "CANCEL_EXTRA"
        private const val SUBMIT_EXTRA = "SUBMIT_EXTRA"

        fun newInstance(
            title: String,
            cancelText: String?,
            submitText: String,
            callback: SubmitCancelCallback
        ): AlertDialogFragment = AlertDialogFragment().apply {
            arguments = bundleOf(
                TITLE_EXTRA to title,
                CANCEL_EXTRA to cancelText,
                SUBMIT_EXTRA to submitText
            )
            // The callback lives only in a field, not in the arguments, so setupWithCallback must
            // have run before either button is clicked.
            setupWithCallback(callback)
        }
    }

    /**
     * Being lateinit, reading it before setupWithCallback throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var submitCallback: SubmitCancelCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alert_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cancelText = arguments?.getString(CANCEL_EXTRA)
        view.findViewById<TextView>(R.id.tv_title).text = arguments?.getString(TITLE_EXTRA)
        view.findViewById<TextView>(R.id.tv_submit).text = arguments?.getString(SUBMIT_EXTRA)
        view.findViewById<TextView>(R.id.tv_cancel).apply {
            text = cancelText
            // A null, empty or whitespace-only cancel text hides the cancel button. For example,
            // newInstance with cancelText = null shows only the submit button.
            visibility = if (cancelText.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { submitCallback.onCancelClick() }
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener { submitCallback.onSubmitClick() }

    }

    fun setupWithCallback(callback: SubmitCancelCallback) {
        this.submitCallback = callback
    }

    /**
     * No dependency component is built for this fragment.
     */
    override fun setUpFragmentComponent() {
    }

    override val fullscreen: Boolean
        get() = false

}
