/*
 * Hides the dialpad bottom sheet when a drag on the contact suggestion list would put its last
 * fully visible row below the sheet's top edge, and shows the dial button instead. It reacts only
 * to ACTION_MOVE events and leaves hidden or settling sheets alone.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.dialpad.DialpadFragment

class DialpadTouchListener(
    private val fragment: DialpadFragment,
    private val layoutManager: LinearLayoutManager
): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_MOVE) {
            if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) false
            else if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING) false
            else {
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                // -1 means no row is completely visible, so there is nothing to compare against
                // the sheet.
                if (lastVisible == -1) false
                else {
                    val bottomSheetTop = fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_dialpad_bottom_sheet).top
                    val rvContactSuggestsTop = fragment.view!!.findViewById<RecyclerView>(R.id.rv_contact_suggests).top
                    // The row bottom is relative to the list, so the list's top is added, e.g. a
                    // row bottom of 300 in a list at top 100 gives 400; a row with no view gives
                    // 0.
                    val lastVisibleChildBottom = layoutManager.findViewByPosition(lastVisible)?.bottom?.plus(rvContactSuggestsTop) ?: 0
                    if (bottomSheetTop < lastVisibleChildBottom) {
                        fragment.view!!.findViewById<FloatingActionButton>(R.id.fab_dialpad).show()
                        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        // Returning true consumes the move event that hid the sheet; every other
                        // path returns false so the event keeps propagating.
                        true
                    } else false
                }
            }
        } else false
    }
}
