/*
 * Shows a bottom sheet of attachment sources, reveals only the entries passed in at creation, and
 * reports the chosen one as an AttachmentPicker type code. A caller builds it with newInstance,
 * attaches a callback with setItemOnClickListener before the view is created, and shows it.
 * onViewCreated then reveals the requested rows and wires their clicks. Each click goes through
 * onItemSelected, which forwards the code and closes the sheet.
 */
package ru.fenmevio.express.ui.views

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.android.parcel.Parcelize

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker

class AttachmentDialog : BottomSheetDialogFragment() {

    /**
     * Stays null until setItemOnClickListener is called; while it is null, onViewCreated gives no
     * row a click handler.
     */
    private var itemOnClickListener: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens fully expanded rather than at the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.attachment_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only rows named in the arguments are switched to VISIBLE; rows not listed keep the
        // visibility the layout gives them, and with no arguments nothing changes.
        @Suppress("DEPRECATION")
        arguments?.getParcelableArray(EXTRA_MENU_ITEMS)?.forEach { menuItem ->
            when (menuItem) {
                MenuItem.CAMERA -> {
                    requireView().findViewById<TextView>(R.id.tv_attach_camera).visibility = View.VISIBLE
                }
                MenuItem.IMAGE_GALLERY -> {
                    requireView().findViewById<TextView>(R.id.tv_attach_image_from_gallery).visibility =
                        View.VISIBLE
                }
                MenuItem.VIDEO_GALLERY -> {
                    requireView().findViewById<TextView>(R.id.tv_attach_video_from_gallery).visibility =
                        View.VISIBLE
                }
                MenuItem.CONTACT -> {
                    requireView().findViewById<TextView>(R.id.tv_attach_contact).visibility = View.VISIBLE
                }
                MenuItem.DOCUMENT -> {
                    requireView().findViewById<TextView>(R.id.tv_attach_document).visibility = View.VISIBLE
                }
                MenuItem.LOCATION -> {
                    requireView().findViewById<TextView>(R.id.tv_attach_location).visibility = View.VISIBLE
                }
            }
        }

        // Checked once, when the view is created; a listener set after this point never gets
        // attached to the rows, so taps on them do nothing.
        if (itemOnClickListener != null) {
            requireView().findViewById<TextView>(R.id.tv_attach_camera).setOnClickListener {
                // Callers receive AttachmentPicker's type of the item, not the enum itself.
                onItemSelected(MenuItem.CAMERA.pickerType)
            }
            requireView().findViewById<TextView>(R.id.tv_attach_image_from_gallery)
                .setOnClickListener {
                    onItemSelected(MenuItem.IMAGE_GALLERY.pickerType)
                }
            requireView().findViewById<TextView>(R.id.tv_attach_video_from_gallery)
                .setOnClickListener {
                    onItemSelected(MenuItem.VIDEO_GALLERY.pickerType)
                }
            requireView().findViewById<TextView>(R.id.tv_attach_contact).setOnClickListener {
                onItemSelected(MenuItem.CONTACT.pickerType)
            }
            requireView().findViewById<TextView>(R.id.tv_attach_document).setOnClickListener {
                onItemSelected(MenuItem.DOCUMENT.pickerType)
            }
            requireView().findViewById<TextView>(R.id.tv_attach_location).setOnClickListener {
                onItemSelected(MenuItem.LOCATION.pickerType)
            }
        }
    }

    /**
     * Returns this so it can be chained after newInstance, e.g.
     * newInstance(items).setItemOnClickListener { type -> ... }.
     */
    fun setItemOnClickListener(itemOnClickListener: (Int) -> Unit): AttachmentDialog {
        this.itemOnClickListener = itemOnClickListener
        return this
    }

    /**
     * Forwards the code to the listener, if one is set, and then dismisses, so every selection
     * closes the sheet.
     */
    fun onItemSelected(item: Int) {
        itemOnClickListener?.invoke(item)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Parcelize
    enum class MenuItem(val pickerType: Int) : Parcelable {
        CAMERA(AttachmentPicker.IMAGE_CAMERA),
        IMAGE_GALLERY(AttachmentPicker.IMAGE_GALLERY),
        VIDEO_GALLERY(AttachmentPicker.VIDEO_GALLERY),
        CONTACT(AttachmentPicker.CONTACT),
        DOCUMENT(AttachmentPicker.DOCUMENT),
        LOCATION(AttachmentPicker.LOCATION)
    }

    companion object {
        private const val EXTRA_MENU_ITEMS = "extra_menu_items"

        /**
         * Puts the requested entries into the arguments bundle, which is where onViewCreated looks
         * for them.
         */
        fun newInstance(menuItems: Array<MenuItem>) = AttachmentDialog().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_MENU_ITEMS, menuItems)
            }
        }
    }
}
