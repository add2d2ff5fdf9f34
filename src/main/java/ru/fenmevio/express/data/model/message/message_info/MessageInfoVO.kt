/*
 * Mutable bundle of a MessageState, integer verification and decryption statuses, and the
 * receivedBy and readBy lists of ReportByVO entries.
 */
package ru.fenmevio.express.data.model.message.message_info

import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

data class MessageInfoVO(
    var message: MessageState,
    var verificationStatus: Int,
    var decryptionStatus: Int,
    var receivedBy: List<ReportByVO>,
    var readBy: List<ReportByVO>
)
