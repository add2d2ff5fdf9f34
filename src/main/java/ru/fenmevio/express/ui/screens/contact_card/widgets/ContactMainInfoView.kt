/*
 * Fills a contact card's header from one MainContactInfo: a connection-type icon, an online status
 * line, the name, an optional company and corporate server, and an optional phone row. The layout
 * is inflated into the view when it is created, and setData then fills every part, passing the
 * status styling to showStatus. The phone row takes taps only for SIP numbers. A tap forwards to
 * whatever listener is stored when it happens, so setSipPhoneClickListener works whether it is
 * called before or after setData.
 */
package ru.fenmevio.express.ui.screens.contact_card.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.data.model.phonebook.contact_card.MainContactInfo
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource

class ContactMainInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when the SIP row is tapped; while null, taps on that row do nothing.
     */
    internal var sipPhoneListener: ((ContactPhone) -> Unit)? = null

    init {
        // Attaching to this view makes the layout's views its children, which every later
        // findViewById call needs.
        LayoutInflater.from(context).inflate(R.layout.view_contact_card_mono_info, this, true)
    }

    fun setData(mainContactInfo: MainContactInfo){
        val membersType = mainContactInfo.connType
        val userKind = mainContactInfo.userKind
        val isTrustedCtsUsers = mainContactInfo.isTrustedCtsUsers
        // The icon is made visible on every call, whatever the connection type.
        findViewById<ImageView>(R.id.iv_accessory_type).visibility = VISIBLE

        // The first parameter of getConnTypeIcon keeps its default value
        findViewById<ImageView>(R.id.iv_accessory_type).setTaggedImageResource(
            MembersTypeInteractor.getConnTypeIcon(
                userKind = userKind,
                membersType = membersType,
                isTrustedCtsUsers = isTrustedCtsUsers
            )
        )

        showStatus(mainContactInfo.isOnline, mainContactInfo.status, mainContactInfo.connType, mainContactInfo.userKind)

        val name = mainContactInfo.name

        // A null name sets empty text, so a reused view doesn't keep the previous contact's name.
        findViewById<TextView>(R.id.tv_toolbar_title).text = name.orEmpty()

        val company = mainContactInfo.company

        // Both branches set the visibility, so a row hidden for one contact reappears for the next
        // one that has a company.
        if(company.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_company).visibility = GONE
        }else {
            findViewById<TextView>(R.id.tv_company).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_company).text = company
        }

        val corpServer = mainContactInfo.corpServer

        if(corpServer.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_corp_server).visibility = GONE
        }else {
            findViewById<TextView>(R.id.tv_corp_server).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_corp_server).text = corpServer
        }


        val sipPhone = mainContactInfo.phone
        // The label is formatted with the app's name and is set even when the phone row ends up
        // hidden.
        findViewById<TextView>(R.id.tv_phone_type).text = context.getString(R.string.contact_card_main_info_phone, context.getString(R.string.app_name))

        // A missing or empty number hides the phone block and the company divider together.
        if (sipPhone == null || sipPhone.phone.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_phone).visibility = GONE
            findViewById<View>(R.id.v_company_divider).visibility = GONE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_phone).visibility = VISIBLE
            findViewById<View>(R.id.v_company_divider).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_phone).text = sipPhone.phone
            // Non-SIP numbers get the plain text color and lose any earlier click listener, so a
            // reused view stops forwarding taps.
            if (sipPhone.isSip) {
                findViewById<TextView>(R.id.tv_phone).setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))
                findViewById<ConstraintLayout>(R.id.cl_phone).setOnClickListener { sipPhoneListener?.invoke(sipPhone) }
            } else {
                findViewById<TextView>(R.id.tv_phone).setTextColor(context.getColorFromAttr(R.attr.headTextColor))
                findViewById<ConstraintLayout>(R.id.cl_phone).setOnClickListener(null)
            }
        }

    }

    fun setDividerVisibility(isVisible: Boolean) {
        findViewById<View>(R.id.v_main_contact_info_divider).visibility = if (isVisible) VISIBLE else GONE
    }

    fun showStatus(isOnline: Boolean, status: String?, membersType: String?, userKind: String?) {
        // The status is hidden only for "unregistered" or "botx" users whose status is null or
        // empty; a "botx" user whose status is "online" still shows it.
        findViewById<TextView>(R.id.tv_status).visibility = if ((userKind == "unregistered" || userKind == "botx") && status.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        // If the user is online and membersType is neither "rts" nor "cts", the current text color
        // stays unchanged.
        if (isOnline) {
            when {
                membersType == "rts" -> {
                    findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color.green))
                }
                membersType == "cts" -> {
                    findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color.warm_grey))
        }
        // The text is set even when the view is hidden, so a null status clears the old text.
        findViewById<TextView>(R.id.tv_status).text = status

    }

    /**
     * Сеттер для прослушивателя нажатия на номер sip
     * @param sipPhoneListener слушатель
     */
    fun setSipPhoneClickListener(sipPhoneListener: ((ContactPhone) -> Unit)?) {
        // Replaces any earlier listener; passing null turns off SIP taps.
        this.sipPhoneListener = sipPhoneListener
    }

}
