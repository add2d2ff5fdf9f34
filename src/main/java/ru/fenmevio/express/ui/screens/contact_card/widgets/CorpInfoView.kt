/*
 * Shows a contact's corporate details as a stack of optional sections, hiding each one whose data
 * is null or empty and filling in the rest. The host calls setData with a CorpContactInfo. It
 * walks the sections in a fixed order: server, work block, position, e-mail, phones, description.
 * It then trims trailing dividers among the direct children of ll_main. Phone rows send clicks to
 * sipPhoneClickListener or to dialPhone depending on isSip. Every shown section gets its
 * visibility, text, colour and click handler rewritten on each call, so calling setData again
 * refreshes the view with new data.
 */
package ru.fenmevio.express.ui.screens.contact_card.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_markdown.utils.OpenLinkHelper
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.data.model.phonebook.contact_card.CorpContactInfo

class CorpInfoView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Marks divider children of ll_main. The final pass in setData trims only views whose tag
         * equals this string, so a divider without this tag is never hidden there.
         */
        const val TAG_DIVIDER = "divider"
    }

    /**
     * Receives the whole ContactPhone when a SIP number is tapped. The field is read at click
     * time, so a listener set after setData still takes effect. While it is null, tapping a SIP
     * row does nothing.
     */
    var sipPhoneClickListener: ((ContactPhone) -> Unit)? = null

    /**
     * Used for non-SIP numbers; phone is the raw ContactPhone.phone string passed to
     * IntentHelper.dial.
     */
    fun dialPhone(phone: String) {
        IntentHelper.dial(context, phone)
    }

    init {
        // The layout is attached under this ConstraintLayout, so every findViewById in setData
        // searches that inflated tree. Because this runs in the constructor, the tree always
        // exists before setData can be called.
        LayoutInflater.from(context).inflate(R.layout.view_contact_card_corp_info, this, true)
    }

    fun setData(corpContactInfo: CorpContactInfo) {
        // Сервер
        val serverName = corpContactInfo.serverName
        // Null and empty are both treated as absent. The row and its divider are toggled together
        // so no divider is left without its row.
        if (serverName.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_corp_server).visibility = View.GONE
            findViewById<View>(R.id.v_corp_server_divider).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_corp_server).visibility = View.VISIBLE
            findViewById<View>(R.id.v_corp_server_divider).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_corp_server).text = serverName
        }

        // Работа
        if (corpContactInfo.company.isNullOrEmpty()
                && corpContactInfo.department.isNullOrEmpty()
                && corpContactInfo.office.isNullOrEmpty()
                && corpContactInfo.manager.isNullOrEmpty()) {
            // The work block is hidden only when all four fields are null or empty. If any one is
            // present the block shows and each row below decides its own visibility. For example,
            // with only department set, rl_work shows with just rl_department inside it.
            findViewById<RelativeLayout>(R.id.rl_work).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_work).visibility = View.VISIBLE

            // Компания
            val company = corpContactInfo.company
            if (company.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.rl_company).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_company).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_company).text = company
            }

            // Отдел
            val department = corpContactInfo.department
            if (department.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.rl_department).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_department).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_department).text = department
            }

            // Кабинет
            val office = corpContactInfo.office
            if (office.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.rl_office).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_office).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_office).text = office
            }

            // Руководитель
            val manager = corpContactInfo.manager
            if (manager.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.rl_manager).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_manager).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_manager).text = manager
            }
        }

        // Должность
        val companyPosition = corpContactInfo.companyPosition
        if (companyPosition.isNullOrEmpty()) {
            findViewById<View>(R.id.v_company_position_divider).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_company_position).visibility = View.GONE
        } else {
            // Position, e-mail and phones toggle a divider along with their row. The final pass
            // may still hide a visible one, depending on where it sits relative to the last
            // visible section.
            findViewById<View>(R.id.v_company_position_divider).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_company_position).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_company_position).text = companyPosition
        }

        // E-mail
        val email = corpContactInfo.email
        if (email.isNullOrEmpty()) {
            findViewById<View>(R.id.v_email_divider).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_email).visibility = View.GONE
        } else {
            findViewById<View>(R.id.v_email_divider).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_email).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_email).text = email

            // The handler is replaced on every call, so it always uses the latest address; the two
            // trailing arguments are passed as null.
            findViewById<RelativeLayout>(R.id.rl_email).setOnClickListener {
                IntentHelper.sendEmail(context, email, null, null)
            }
        }

        // Номер телефона
        val phone = corpContactInfo.phone
        val otherPhone = corpContactInfo.otherPhone
        val ipPhone = corpContactInfo.ipPhone
        val otherIpPhone = corpContactInfo.otherIpPhone
        // Phones are checked only for null, not emptiness, so a ContactPhone with an empty number
        // still shows its row. The rl_phone group is hidden only when all four phones are null.
        if (phone == null && otherPhone == null && ipPhone == null && otherIpPhone == null) {
            findViewById<View>(R.id.v_phone_divider).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_phone).visibility = View.GONE
        } else {
            findViewById<View>(R.id.v_phone_divider).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_phone).visibility = View.VISIBLE

            // Рабочий телефон
            if (phone != null) {
                findViewById<LinearLayout>(R.id.ll_phone_info).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_phone).text = phone.phone

                // корпоративный номер
                if (phone.isSip) {
                    // SIP numbers get the selectedDialogElement colour and hand the ContactPhone
                    // to sipPhoneClickListener. Other numbers get headTextColor and dial the raw
                    // string. Both branches set both the colour and the listener, so a reused view
                    // never keeps the previous contact's styling or action.
                    findViewById<TextView>(R.id.tv_phone).setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))
                    findViewById<LinearLayout>(R.id.ll_phone_info).setOnClickListener {
                        sipPhoneClickListener?.invoke(phone)
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_phone_info).setOnClickListener { dialPhone(phone.phone) }
                    findViewById<TextView>(R.id.tv_phone).setTextColor(context.getColorFromAttr(R.attr.headTextColor))
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_phone_info).visibility = View.GONE
            }

            // Альтернативный телефон
            if (otherPhone != null) {
                // The alternative, IP and alternative IP phones repeat the work-phone pattern with
                // their own row ids. Each row is shown or hidden on its own, so any subset of the
                // four can appear.
                findViewById<LinearLayout>(R.id.ll_other_phone_info).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_other_phone).text = otherPhone.phone

                // корпоративный номер
                if (otherPhone.isSip) {
                    findViewById<TextView>(R.id.tv_other_phone).setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))

                    findViewById<LinearLayout>(R.id.ll_other_phone_info).setOnClickListener {
                        sipPhoneClickListener?.invoke(otherPhone)
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_other_phone_info).setOnClickListener { dialPhone(otherPhone.phone) }
                    findViewById<TextView>(R.id.tv_other_phone).setTextColor(context.getColorFromAttr(R.attr.headTextColor))
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_other_phone_info).visibility = View.GONE
            }

            // IP-телефон
            if (ipPhone != null) {
                findViewById<LinearLayout>(R.id.ll_ip_phone_info).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_ip_phone).text = ipPhone.phone

                // корпоративный номер
                if (ipPhone.isSip) {
                    findViewById<TextView>(R.id.tv_ip_phone).setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))

                    findViewById<LinearLayout>(R.id.ll_ip_phone_info).setOnClickListener {
                        sipPhoneClickListener?.invoke(ipPhone)
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_ip_phone_info).setOnClickListener { dialPhone(ipPhone.phone) }
                    findViewById<TextView>(R.id.tv_ip_phone).setTextColor(context.getColorFromAttr(R.attr.headTextColor))
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_ip_phone_info).visibility = View.GONE
            }

            // Альтернативный IP-телефон
            if (otherIpPhone != null) {
                findViewById<LinearLayout>(R.id.ll_other_ip_phone_info).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_other_ip_phone).text = otherIpPhone.phone

                // корпоративный номер
                if (otherIpPhone.isSip) {
                    findViewById<TextView>(R.id.tv_other_ip_phone).setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))

                    findViewById<LinearLayout>(R.id.ll_other_ip_phone_info).setOnClickListener {
                        sipPhoneClickListener?.invoke(otherIpPhone)
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_other_ip_phone_info).setOnClickListener {
                        dialPhone(otherIpPhone.phone)
                    }
                    findViewById<TextView>(R.id.tv_other_ip_phone).setTextColor(context.getColorFromAttr(R.attr.headTextColor))
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_other_ip_phone_info).visibility = View.GONE
            }
        }

        // Дополнительная информация
        val description = corpContactInfo.description
        // All section visibilities must be final before the divider pass below reads them, which
        // is why that pass comes last.
        if (description.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_information).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_information).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_information).text = description
        }

        // Only RelativeLayout children count as sections in this scan, so other view types never
        // move the index.
        val mainLayout = findViewById<LinearLayout>(R.id.ll_main)
        // This stays 0 when no RelativeLayout is visible. The next pass then hides every visible
        // divider, because no index is below 0.
        var lastVisibleRelativeLayout = 0
        mainLayout.children.forEachIndexed { index, view ->
            if (view is RelativeLayout) {
                if (view.visibility == View.VISIBLE) {
                    lastVisibleRelativeLayout = index
                }
            }
        }

        // Hide visible dividers that come after the last visible section
        mainLayout.children.forEachIndexed { index, view ->
            if (view.tag == TAG_DIVIDER) {
                // Only dividers that are already visible are considered, so dividers hidden with
                // their section stay hidden. Example: children [section 0 visible, divider 1,
                // section 2 visible, divider 3, section 4 gone] give lastVisibleRelativeLayout =
                // 2. Divider 1 is kept and divider 3 is hidden. A divider hidden here reappears on
                // a later call only if its section code sets it VISIBLE again.
                if (view.visibility == View.VISIBLE) {
                    if (index < lastVisibleRelativeLayout) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }
}
