/*
 * Acts as the contact-pick callback for the dialpad: it passes the chosen contact to the fragment
 * as an intent, then expands the fragment's bottom sheet.
 */
package ru.fenmevio.express.ui.screens.dialpad

import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.fenmevio.express.data.model.phonebook.sip.SipContactVO

internal class ContactSelectionHandler(
    private val fragment: DialpadFragment
) : (SipContactVO) -> Unit {
    override fun invoke(contact: SipContactVO) {
        fragment.emitIntent(DialpadIntent.OnContactSelected(contact))
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
