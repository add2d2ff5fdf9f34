/*
 * Renders a contact card's personal block: two name rows and a vertical list of extra info rows
 * that is rebuilt on every setData call. setData first fills the names through setName. It then
 * creates one ContactInfoRowView per additional item, wiring SIP phones to sipPhoneClickListener,
 * and finally swaps the new rows into ll_additional_info. The listener is read at click time, so
 * it may be set before or after setData.
 */
package ru.fenmevio.express.ui.screens.contact_card.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.view_contact_card_personal_info.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactInfoRow
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.data.model.phonebook.contact_card.PersonalContactInfo
import ru.fenmevio.express.utils.Callback

class PersonalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the phone of a tapped SIP row; while this is null, taps on SIP rows do nothing.
     */
    var sipPhoneClickListener: ((ContactPhone) -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_contact_card_personal_info, this, true)
    }

    fun setData(personalContactInfo: PersonalContactInfo) {
        setName(personalContactInfo.phonebookName, personalContactInfo.rtsName)

        // Filled in the same order as additionalData, one view per item, so index i here is the
        // view for item i; the divider step below relies on that.
        val additionalInfoViews = mutableListOf<ContactInfoRowView>()
        personalContactInfo.additionalData?.forEachIndexed { index, contactInfo ->
            val view = ContactInfoRowView(context)
            view.setCreateChatIconVisibility(false)
            view.setStartCallIconVisibility(false)
            view.setIcon(contactInfo.type)
            view.setSubtitle(contactInfo.type, contactInfo.isReadyToChat)
            // Only SIP phones get an active, tappable title showing the number; every other row
            // shows the item's title and gets no click handler.
            if (contactInfo.contactPhone?.isSip == true) {
                view.setIsTitleActive()
                view.setTitle(contactInfo.contactPhone.phone)
                view.setOnRowClick(object : Callback<ContactInfoRow> {
                    override fun call(view: View?, payload: ContactInfoRow) {
                        if (payload.contactPhone != null) {
                            sipPhoneClickListener?.invoke(payload.contactPhone)
                        }
                    }
                }, contactInfo)
            } else {
                view.setTitle(contactInfo.title)
            }
            // Every row but the last starts with a divider, and the step below then hides dividers
            // inside runs of the same type. For types PHONE, PHONE, EMAIL, row 0 loses its divider
            // because row 1 has the same type, row 1 keeps its divider, and row 2 is last and has
            // none.
            view.setDividerVisibility(index != (personalContactInfo.additionalData.lastIndex))
            additionalInfoViews.add(view)

            if (index > 0
                && personalContactInfo.additionalData[index - 1].type == personalContactInfo.additionalData[index].type
            )
                additionalInfoViews[index - 1].setDividerVisibility(false)
        }

        // Cleared before adding, so a repeated setData replaces the rows instead of appending to
        // them.
        ll_additional_info.removeAllViews()

        // With null or empty additionalData, both the list and the divider under the names are
        // hidden.
        if (additionalInfoViews.size > 0) {
            additionalInfoViews.forEach {
                ll_additional_info.addView(it)
            }
            v_name_divider.visibility = View.VISIBLE
            ll_additional_info.visibility = View.VISIBLE
        } else {
            v_name_divider.visibility = View.GONE
            ll_additional_info.visibility = View.GONE
        }
    }

    fun setName(phonebookName : String?, name: String?) {
        if (phonebookName.isNullOrEmpty()) {
            rl_phonebook_name.visibility = View.GONE
        } else {
            rl_phonebook_name.visibility = View.VISIBLE
            tv_phonebook_name.text = phonebookName
        }

        if (name.isNullOrEmpty()) {
            rl_name.visibility = View.GONE
        } else {
            rl_name.visibility = View.VISIBLE
            tv_name.text = name
        }

        // iv_name is hidden only when both names are non-null and shown when phonebookName is
        // null; when only name is null it keeps its previous visibility.
        if (phonebookName != null && name != null) {
            iv_name.visibility = View.GONE
        } else if (phonebookName == null) {
            iv_name.visibility = View.VISIBLE
        }
    }
}
