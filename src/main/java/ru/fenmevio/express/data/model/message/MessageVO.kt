/*
 * Holds the display state of one chat message (sender, parsed body, attachment, reply, forward,
 * keyboard, mention flags, timing, encryption results) as a mutable data class. It serves as a
 * selectable list item keyed by syncId and sorts newest first by insertedAt.
 */
package ru.fenmevio.express.data.model.message

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.data.model.chat.CallEndVo
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.utils.item_selection.Selectable

/**
 * Only eventType, chatId and syncId are required; verification and decryption default to the
 * verified and successful ids.
 */
data class MessageVO(
    var eventType: Int,
    var chatId: String,
    var syncId: String,
    var type: String? = null,
    var sender: String? = null,
    var senderConnType: String? = null,
    var senderHuid: String? = null,
    var senderKind: String? = null,
    var parsedBody: ParsedBody? = null,
    var originalBody: String? = null,
    var mentions: List<Mention>? = null,
    var payload: Attachment? = null,
    var replyVo: ReplyVo? = null,
    var forwardVo: MessageForwardVo? = null,
    var botxKeyboardVo: BotxKeyboardVo? = null,
    var avatar: String? = null,
    var timestamp: Long = 0,
    var insertedAt: Long = 0,
    var status: Int = 0,
    var isMy: Boolean = false,
    //reply to user's message
    var isMyReply: Boolean = false,
    //is mentioned current user
    var isMyMention: Boolean = false,
    //mention type
    var myMentionType: String? = null,
    var myMentionName: String? = null,
    var expiredTime: Int? = null,
    var burnTime: Int? = null,
    var showBurnAt: Boolean = false,
    var isDisableWeb: Boolean = false,
    var verification: Int = VerifyResult.VERIFIED.id,
    var decryption: Int = DecryptionResult.Status.SUCCESS.id,
    override var isSelected: Boolean = false,
    var backwardBoundary: Int = 0,
    var forwardBoundary: Int = 0,
    var editedAt: Long? = 0,
    var deletedAt: Long? = 0,
    var isTrustedCtsUser: Boolean = false,
    var callEndVo: CallEndVo? = null
) : Comparable<MessageVO>, Selectable {
    /**
     * Selection identity comes from syncId, so two instances with the same syncId are the same
     * selectable item.
     */
    override val id: String
        get() = syncId

    /**
     * The default status of 0, or any negative status, means not sent.
     */
    fun isSent() = status > 0
    /**
     * A burnTime or expiredTime of 0 still counts, because only null is checked.
     */
    fun isStealthMode(): Boolean = isDisableWeb || burnTime != null || expiredTime != null

    override fun compareTo(other: MessageVO): Int {
        // Arguments are swapped for descending order, so a message inserted at 200 sorts before
        // one inserted at 100.
        return other.insertedAt.compareTo(insertedAt)
    }
}
