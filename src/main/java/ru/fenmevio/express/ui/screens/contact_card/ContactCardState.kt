/*
 * Models the states of a contact card screen as one sealed hierarchy for the MVI layer. The three
 * Init variants record how the card was opened (by huid, by chat id or by phone entry), and Loaded
 * holds the full card data. Each variant overrides operationProgress and canInitCall and passes
 * them up to the base class, so code can read both from any state without matching on its type.
 */
package ru.fenmevio.express.ui.screens.contact_card

import java.util.Date

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo
import ru.fenmevio.express.data.model.phonebook.contact_card.CorpContactInfo
import ru.fenmevio.express.data.model.phonebook.contact_card.MainContactInfo
import ru.fenmevio.express.data.model.phonebook.contact_card.PersonalContactInfo

/**
 * The two shared properties are open so that subclasses can redeclare them as constructor
 * properties. Because of that, equals, hashCode and copy of each data class include them.
 */
sealed class ContactCardState(
    open val operationProgress: OperationState,
    open val canInitCall: Boolean) : MviState() {

    /**
     * Only huid, connType and callEnabled are required here, and userKind may be null.
     * mainContactInfo stays null until it is supplied.
     */
    data class InitWithHuid(val huid: String,
                            val connType: String,
                            val userKind: String?,
                            val callEnabled: Boolean,
                            val mainContactInfo: MainContactInfo? = null,
                            override val operationProgress: OperationState = OperationState.IN_PROGRESS,
                            override val canInitCall: Boolean = false) : ContactCardState(operationProgress, canInitCall)

    /**
     * loadAllMessagesState is tracked apart from operationProgress and starts at IDLE, while the
     * card itself starts IN_PROGRESS.
     */
    data class InitWithChatId(val chatId: String,
                              val loadAllMessagesState: OperationState = OperationState.IDLE,
                              val personalChatDeepestInsertedAt : Date? = null,
                              override val operationProgress: OperationState = OperationState.IN_PROGRESS,
                              override val canInitCall: Boolean = false) : ContactCardState((operationProgress), canInitCall)

    /**
     * This variant carries only the phone entry id besides the shared fields.
     */
    data class InitWithPhoneEntry(val phoneEntryId: String,
                                override val operationProgress: OperationState = OperationState.IN_PROGRESS,
                                override val canInitCall: Boolean = false) : ContactCardState(operationProgress, canInitCall)

    /**
     * openedFromChat is the only parameter without a default, so every construction must pass it.
     * The identifiers are nullable because a loaded card can come from any of the Init variants.
     * operationProgress still defaults to IN_PROGRESS, so a finished state must set it explicitly.
     */
    data class Loaded constructor(val huid: String? = null,
                                  val connType: String? = null,
                                  val userKind: String? = null,
                                  val phoneEntryId: String? = null,
                                  val isTrustedCtsUser: Boolean = false,
                                  val name: String? = null,
                                  val avatar: String? = null,
                                  val contactType: String? = null,
                                  val contact: String? = null,
                                  val companyPositionInfo: String? = null,
                                  val commonChatCount: Int = 0,
                                  val mainContactInfo: MainContactInfo? = null,
                                  val corpContactInfo: CorpContactInfo? = null,
                                  val personalContactInfo: PersonalContactInfo? = null,
                                  val sipPhones: List<String> = emptyList(),
                                  val contactActive: Boolean = false,
                                  val personalChatInfoVo: PersonalChatInfoVo? = null,
                                  val createChatEnabled: Boolean = false,
                                  val saveContactEnabled: Boolean = false,
                                  val callEnabled: Boolean = false,
                                  val loadAllMessagesState: OperationState = OperationState.IDLE,
                                  val stealthModeAvailable: Boolean = false,
                                  val openedFromChat: Boolean,
                                  override val operationProgress: OperationState = OperationState.IN_PROGRESS,
                                  override val canInitCall: Boolean = false) : ContactCardState(operationProgress, canInitCall)
}
