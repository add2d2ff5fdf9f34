/*
 * Turns the bottom sheet reaching STATE_HIDDEN into an exit from the fragment's local router, but
 * only while this callback is registered; slide progress is ignored.
 */
package ru.fenmevio.express.ui.screens.files_component

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogBottomSheetCallback(private val fragment: FilesComponentDialogFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, state: Int) {
        when(state) {
            BottomSheetBehavior.STATE_HIDDEN -> { fragment.localRouter.exit() }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
