/*
 * Holds a message-info header and its report list. The list is null for chat kinds that show no
 * list.
 */
package ru.fenmevio.express.ui.screens.message_info

import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.data.model.message.message_info.MessageInfoHeaderVO

data class ViewTypeState(
    val messageInfoHeader: MessageInfoHeaderVO,
    val reportByVOList: List<ReportByVO>?
)
