/*
 * Forwards a clicked report's user to the fragment as an OnUserClick intent carrying its huid,
 * connection type and kind.
 */
package ru.fenmevio.express.ui.screens.message_info

import ru.fenmevio.express.data.model.message.ReportByVO

class ReportByUserClickAction(
    private val fragment: MessageInfoFragment
) : (ReportByVO) -> Unit {
    override fun invoke(reportBy: ReportByVO) {
        fragment.emitIntent(MessageInfoIntent.OnUserClick(reportBy.huid, reportBy.senderConnType, reportBy.senderKind))
    }
}
