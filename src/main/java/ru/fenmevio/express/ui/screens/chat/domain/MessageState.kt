/*
 * Holds the display state of one chat message and derives access, side and send-status checks from
 * its fields. Attachment access is granted only when three separate checks all pass: antivirus
 * status, loading state and restriction reason. The natural ordering compares only insertedAt.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_SEND_DENIED
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.data.model.chat.CallEndVo
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.chat.ReplyVo

/**
 * Several fields are var and can change in place. insertedAt drives compareTo, so a list sorted by
 * this type must be sorted again after insertedAt changes.
 */
data class MessageState(
    val syncId: String,
    val connType: String?,
    val type: Int,
    val payloadType: String?,
    var insertedAt: Long,
    var timestamp: Long,
    val statusState: StatusState,
    val isMy: Boolean = false,
    val isDeleted: Boolean = false,
    var isEditable: Boolean = false,
    var background: BackgroundState = BackgroundState(),
    val sender: SenderState = SenderState(),
    val body: MessageTextState = MessageTextState(),
    val replyVo: ReplyVo? = null,
    val forwardVo: MessageForwardVo? = null,
    val attachmentState: AttachmentState = AttachmentState(),
    val botxKeyboardVo: BotxKeyboardVo? = null,
    val stealth: StealthState = StealthState(),
    val canReply: Boolean = false,
    var timeCellName: String? = null,
    var isNewMessageBarVisible: Boolean = false,
    var historyLoadingFailedDirection: String? = null,
    val stickerState: StickerState? = null,
    val threadStarterInParentState: ThreadStarterInParentState? = null,
    var isThreadStarterBarVisible: Boolean = false,
    val callEndVo: CallEndVo? = null,
    val starterInThreadChat: Boolean = false
) : Comparable<MessageState> {

    fun isAttachmentAccessible(): Boolean {
        // The && chain stops at the first failing check. For example, a clean antivirus status
        // with a send-denied restriction still returns false.
        return isAttachmentAccessibleByAntivirus()
                && isAttachmentAccessibleByLoadingState()
                && isAttachmentAccessibleByRestrictionReasons()
    }

    // Antivirus check statuses 1 and 2 block access to the attachment
    fun isAttachmentAccessibleByAntivirus(): Boolean {
        // Any other status, including an unset one, leaves the attachment accessible.
        return !(attachmentState.attachmentsAntivirusCheckStatus == ANTIVIRUS_STATE_CHECKING ||
                attachmentState.attachmentsAntivirusCheckStatus == ANTIVIRUS_STATE_MALWARE)
    }

    fun isAttachmentAccessibleByLoadingState(): Boolean {
        val payload: Attachment? = attachmentState.payload
        // A missing payload does not block access. With a payload, only a loadingState of -1
        // blocks it. Access also needs no not-found placeholder and an attachment loading state of
        // NONE, so any other loading state blocks.
        return (payload == null || payload.loadingState != -1) &&
                !attachmentState.showNotFoundPlaceholder &&
                attachmentState.loadingState == AttachmentLoadingState.NONE
    }

    // Restriction reasons 1 and 2 block access to the attachment
    fun isAttachmentAccessibleByRestrictionReasons(): Boolean {
        // Any other reason value leaves access open.
        return !(attachmentState.attachmentRestrictedReason == RESTRICTION_REASON_ACCESS_ERROR ||
                attachmentState.attachmentRestrictedReason == RESTRICTION_REASON_SEND_DENIED)
    }

    fun isAttachmentLoaded(): Boolean {
        val payload: Attachment? = attachmentState.payload
        // This returns true when there is no payload at all. Otherwise only a payload loadingState
        // of 6 counts as loaded. isAttachmentAccessible does not call this check.
        return payload == null || payload.loadingState == 6
    }

    /**
     * For example, isMy true with starterInThreadChat true gives false, so the message is not
     * placed on the right.
     */
    fun isOnRightSide(): Boolean = isMy && !starterInThreadChat

    fun isSent(): Boolean = statusState.sendState == SendState.SENT

    fun isSentFailed(): Boolean = statusState.sendState == SendState.FAILED

    fun isUnknown(): Boolean =
        type == MessageDB.EVENT_UNKNOWN || type == MessageDB.EVENT_CHAT_ACTION_NEW

    // Orders messages by insertion time, newest first
    override fun compareTo(other: MessageState): Int =
        other.insertedAt.compareTo(insertedAt)
}
