/*
 * Base bottom-sheet dialog that opens fully expanded and inflates a shared frame layout. It places
 * the subclass's content layout inside the frame's container and passes the result to
 * setupContentView. The ok and cancel buttons take their visibility and title from positiveButton
 * and negativeButton, which are read in onViewCreated, so changes take effect only if made before
 * that runs. Both buttons just navigate up through the navigation controller.
 */
package ru.fenmevio.express.core_presentation.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.fenmevio.express.core_presentation.R

abstract class BaseBottomDialog(
    @LayoutRes val contentLayoutResId : Int,
) : BottomSheetDialogFragment() {

    /**
     * By default the ok button is shown and the cancel button is hidden; the third argument is
     * read as needToShow.
     */
    var positiveButton = DialogButton(R.string.ok, null, true)

    var negativeButton = DialogButton(R.string.cancel, null, false)

    @StyleRes
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Set on the behavior before the dialog is shown, so the sheet opens at full height
        // instead of its default peek state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_bottom_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vgContainer = view.findViewById<FrameLayout>(R.id.fl_container)
        // With a non-null root, View.inflate attaches the layout to it and returns that root, so
        // setupContentView receives fl_container holding the content.
        val contentView = View.inflate(requireContext(), contentLayoutResId, vgContainer)
        setupContentView(contentView)

        requireView().findViewById<Button>(R.id.bt_ok).also { okBtn ->
            okBtn.visibility = if (positiveButton.needToShow) View.VISIBLE else View.GONE
            okBtn.text = getString(positiveButton.titleResId)
            // Neither button runs any other action: both only pop the current destination.
            okBtn.setOnClickListener { findNavController().navigateUp() }
        }

        requireView().findViewById<Button>(R.id.bt_cancel).also { cancelBtn ->
            cancelBtn.visibility = if (negativeButton.needToShow) View.VISIBLE else View.GONE
            cancelBtn.text = getString(negativeButton.titleResId)
            cancelBtn.setOnClickListener { findNavController().navigateUp() }
        }
    }

    abstract fun setupContentView(contentView: View)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
