/*
 * ReplyVo carries the data of a message being replied to: sender, text, file preview, mentions,
 * duration and the chat it came from. It overrides the shared fields of MessageContainerVo and is
 * Parcelable, so it can pass between Android components.
 */
package ru.fenmevio.express.data.model.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.data.model.message.Mention

/**
 * Parcelize generates the parcel code from the primary-constructor properties, so all of them,
 * including the defaulted originalBody and isFromThread, survive parcelling.
 */
@Parcelize
data class ReplyVo(
    var groupChatId: String?,
    override var syncId: String?,
    override var huid: String?,
    override var name: String?,
    var chatName: String?,
    override var body: String?,
    var originalBody: String? = null,
    override var fileMimeType: String?,
    override var fileName: String?,
    override var filePreviewBase64: String?,
    var mentions: List<Mention>?,
    override var senderConnType: String?,
    override var containerType: String?,
    override var type: String?,
    override var isTrustedCtsUser: Boolean?,
    override var userKind: String?,
    var duration: Long?,
    var isFromThread: Boolean = false
) : Parcelable, MessageContainerVo {
    /**
     * These are call-type strings: personal calls combine a direction with an outcome, while group
     * calls use one value.
     */
    companion object {
        const val TYPE_CALL_PERSONAL_OUTGOING = "personal_outgoing"
        const val TYPE_CALL_PERSONAL_INCOMING = "personal_incoming"
        const val TYPE_CALL_PERSONAL_OUTGOING_MISSED = "personal_outgoing_missed"
        const val TYPE_CALL_PERSONAL_INCOMING_MISSED = "personal_incoming_missed"
        const val TYPE_CALL_PERSONAL_OUTGOING_DECLINED = "personal_outgoing_declined"
        const val TYPE_CALL_PERSONAL_INCOMING_DECLINED = "personal_incoming_declined"
        const val TYPE_CALL_END_GROUP = "group"
    }
}
