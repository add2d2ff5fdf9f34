/*
 * Derives per-message display flags for a chat list from a message and its neighbours: whether it
 * ends a run from one sender, whether to show the avatar, where the new-messages bar and day label
 * go, and which status indicator to use. The MessageState overloads resolve the sender ids and
 * delegate to the primitive overloads, so both paths share one rule. Day labels are formatted with
 * the injected context and locale.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import android.content.Context
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.TimeUtil as PresentationTimeUtil

class MessageStateInteractor(
    private val context: Context,
    private val localeProvider: LocaleProvider,
) {

    /**
     * Checks different senders and current and next message
     */
    fun isLastSenderMsg(current: MessageState, next: MessageState?): Boolean {
        // For a personal call-end event, the sender counts as callEndVo.createdBy instead of the
        // message's sender huid; the same rule is applied to the next message.
        val usePrevSender = current.callEndVo?.type?.isPersonal == true

        val currentId =
            if (usePrevSender) current.callEndVo?.createdBy else current.sender.huid
        val isNextExist = next != null
        val useNextPrevSender = next?.callEndVo?.type?.isPersonal == true
        val nextId =
            if (useNextPrevSender) next?.callEndVo?.createdBy else next?.sender?.huid

        // If the current sender id cannot be resolved, the message is treated as the last of its
        // run.
        return currentId?.let {
            isLastSenderMsg(
                isNextExist,
                currentId,
                nextId,
                next?.type,
                current.starterInThreadChat
            )
        } ?: true
    }

    fun isLastSenderMsg(
        isNextExist: Boolean,
        currentSender: String,
        nextSender: String?,
        nextEventType: Int?,
        starterInThreadChat: Boolean
    ): Boolean {
        // Example: next exists, has the same sender, is of a type that may have a sender, and
        // current is not a thread starter gives false, so the run continues; any one condition
        // failing makes it true.
        return !isNextExist || currentSender != nextSender || !checkMessageMayHaveSender(
            nextEventType
        ) || starterInThreadChat
    }

    fun checkMessageMayHaveSender(eventType: Int?): Boolean {
        return !MessageDB.checkMessageMayHaveNoSender(eventType)
    }

    fun calculateShowSenderAvatar(showSender: Boolean, isLastSenderMsg: Boolean): Boolean {
        return showSender && isLastSenderMsg
    }

    fun calculateShowSenderAvatar(current: MessageState, next: MessageState?): Boolean {
        val usePrevSender = current.callEndVo?.type?.isPersonal == true

        val currentId =
            if (usePrevSender) current.callEndVo?.createdBy else current.sender.huid
        val isNextExist = next != null
        val useNextPrevSender = next?.callEndVo?.type?.isPersonal == true
        val nextId =
            if (useNextPrevSender) next?.callEndVo?.createdBy else next?.sender?.huid

        // Without a known sender the avatar is shown regardless of visibility
        return currentId?.let {
            // Example: a visible sender whose next message comes from someone else gives true; a
            // hidden sender always gives false.
            calculateShowSenderAvatar(
                showSender = current.sender.isVisible,
                isLastSenderMsg = isLastSenderMsg(
                    isNextExist,
                    currentId,
                    nextId,
                    next?.type,
                    current.starterInThreadChat
                )
            )
        } ?: true
    }

    fun calculateNewMessageBar(
        positionInsertedAt: Long?,
        currentInsertedAt: Long,
        nextInsertedAt: Long?,
        nextIsMy: Boolean?
    ): Boolean {
        // Example: position 100, current 100, next 150, next not mine gives true, placing the bar
        // after current; any null input gives false.
        return positionInsertedAt != null
                && nextInsertedAt != null
                && nextIsMy != null
                && (nextInsertedAt > positionInsertedAt && currentInsertedAt <= positionInsertedAt)
                && !nextIsMy
    }

    fun calculateTimeCell(
        currentTimestamp: Long,
        previousTimestamp: Long?
    ): String? = if (previousTimestamp != null) {
        // A day label appears for the first message or when the day changes from the previous one;
        // the same day yields null.
        if (TimeUtil.isSameDay(previousTimestamp, currentTimestamp)) {
            null
        } else {
            PresentationTimeUtil.formatChatTimeCell(context, localeProvider.locale, currentTimestamp)
        }
    } else {
        PresentationTimeUtil.formatChatTimeCell(context, localeProvider.locale, currentTimestamp)
    }

    fun calculateStatusType(chatType: String?, isMy: Boolean): StatusState.Type {
        return when {
            // Channel and notes are checked before isMy, so even own messages in a notes chat get
            // INVISIBLE.
            chatType == "channel" -> StatusState.Type.CHANNEL
            chatType == "notes" -> StatusState.Type.INVISIBLE
            isMy -> StatusState.Type.DEFAULT
            else -> StatusState.Type.INVISIBLE
        }
    }

    fun checkTypeIsUnknown(eventType: Int?): Boolean {
        return (eventType == MessageDB.EVENT_UNKNOWN ||
                eventType == MessageDB.EVENT_CHAT_ACTION_NEW)
    }

    fun checkTypeIsRouting(eventType: Int?): Boolean {
        return (eventType == MessageDB.EVENT_ROUTING_CHANGED)
    }
}
