/*
 * One click listener covering four click targets: caseId picks how the untyped first and second
 * values are cast and which callback receives the payload. Each branch casts with as, so a
 * mismatched pair fails only when the view is clicked.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactInfoRow
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.search_navigator.ChatSearchNavigatorView
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoReportByVH
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoRowVO
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemVH

class ViewClickDispatcher3(
    private val first: Any,
    private val second: Any?,
    private val caseId: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Any caseId other than 0, 1 or 2 takes the vCard row branch.
    when (caseId) {
      0 -> {
        val navigatorView = first as ChatSearchNavigatorView
        val intent = second as ChatIntent.SearchNavigator.NavigateToFoundMessage
        navigatorView.intentListener?.invoke(intent)
      }
      1 -> {
        val callback = first as (ContactInfoRow) -> Unit
        val infoRow = second as ContactInfoRow
        callback.invoke(infoRow)
      }
      2 -> {
        val viewHolder = first as MessageInfoReportByVH
        // Only this branch accepts a null second value, passed on as a null report.
        val report = second as ReportByVO?
        viewHolder.onReportClick.invoke(report)
      }
      else -> {
        val viewHolder = first as VCardInfoItemVH
        val data = second as VCardInfoRowVO
        viewHolder.clickListener.onClick(data.id)
      }
    }
  }
}
