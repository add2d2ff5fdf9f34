/*
 * Lists every user action the create-conference screen can send, as subtypes of MviIntent;
 * singleton objects carry no data, while data classes carry the typed text, chosen member, user
 * ids, dates or picked options.
 */
package ru.fenmevio.express.ui.screens.create_conf

import android.content.Context

import java.util.Date

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.chat.MentionVo

/**
 * Because the class is sealed, a `when` over these intents can be exhaustive without an else
 * branch.
 */
sealed class CreateConferenceIntent : MviIntent() {
    object OnCodeGenerateClick : CreateConferenceIntent()

    /**
     * Both fields are nullable, so whatever handles this intent must accept a missing name or
     * password.
     */
    data class OnSubmitConferenceClick(
        val name: String?,
        val password: String?
    ) : CreateConferenceIntent()

    data class OnMembersSuggestTextChanged(
        val text: String
    ) : CreateConferenceIntent()

    /**
     * The Context is a constructor property, so it takes part in this data class's equals and
     * hashCode.
     */
    data class OnMembersSuggestItemClick(
        val mentionVo: MentionVo,
        val context: Context
    ) : CreateConferenceIntent()

    data class OnMemberChipDeleted(
        val userHuid: String
    ) : CreateConferenceIntent()

    data class OnAdminSet(
        val adminHuid: String
    ) : CreateConferenceIntent()

    data class OnAdminUnset(
        val adminHuid: String
    ) : CreateConferenceIntent()

    data class OnLinkVisibilityChanged(
        val newOption: LinkType
    ) : CreateConferenceIntent()

    data class OnConferenceStartAtChanged(
        val date: Date
    ) : CreateConferenceIntent()

    data class OnConferenceEndAtChanged(
        val date: Date
    ) : CreateConferenceIntent()

    data class OnScheduleTimeSwitchChanged(
        val enabled: Boolean
    ) : CreateConferenceIntent()

    data class OnShareEventTypeChanged(
        val shareEventType: ShareEventType
    ) : CreateConferenceIntent()

    object OnReturnFromEmailApp : CreateConferenceIntent()
}
