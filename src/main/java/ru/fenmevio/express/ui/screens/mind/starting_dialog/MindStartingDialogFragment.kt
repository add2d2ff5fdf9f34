/*
 * Dialog that inflates its own layout and attaches a click handler to the start button once the
 * view exists.
 */
package ru.fenmevio.express.ui.screens.mind.starting_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import ru.fenmevio.express.R

class MindStartingDialogFragment : AppCompatDialogFragment() {

    /**
     * Callers assign this before anything reads it; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSuccess: (url: String) -> Unit

    companion object {
        const val initialValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mind_starting_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated because the inflated view is only available from that point.
        view.findViewById<AppCompatButton>(R.id.btn_mind_call_start)
            .setOnClickListener {
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
