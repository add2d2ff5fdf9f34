/*
 * Binds one contact phone to a click: the view's SIP phone handler is read on each click and
 * receives that phone, and while the handler is null the click does nothing.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView

class CorpInfoPhoneClickListener(private val corpInfoView: CorpInfoView, private val contactPhone: ContactPhone) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        corpInfoView.sipPhoneClickListener?.invoke(contactPhone)
    }
}
