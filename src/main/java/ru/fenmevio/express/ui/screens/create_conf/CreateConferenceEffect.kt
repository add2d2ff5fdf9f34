/*
 * Defines the closed set of one-off effects for this package, each an MviEffect subtype, so a
 * receiver can handle them all in an exhaustive when. Singleton objects carry no data, while data
 * classes carry dates, codes, emails and member chips.
 */
package ru.fenmevio.express.ui.screens.create_conf

import android.net.Uri
import java.util.Date
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.chipflow.MemberChipInfo

sealed class CreateConferenceEffect : MviEffect() {
    object CloseScreen : CreateConferenceEffect()
    object ShowParticipantsLimitExceeded : CreateConferenceEffect()
    /**
     * exceptIds lists ids to leave out of the suggestions for searchText.
     */
    data class ShowMembersSuggests(
        val searchText: String,
        val exceptIds: List<String>
    ) : CreateConferenceEffect()

    data class UpdateDateTimePickerFrom(val time: Date) : CreateConferenceEffect()
    data class UpdateDateTimePickerTo(val time: Date) : CreateConferenceEffect()
    data class SetRandomCode(val code: String) : CreateConferenceEffect()
    /**
     * onShareResult defaults to null, so emitters may omit it, whereas the calendar share below
     * requires one.
     */
    data class ShareConferenceByEmail(
        val isEdited: Boolean,
        val name: String,
        val callId: String,
        val link: String,
        val attachmentUri: Uri?,
        val emails: List<String>,
        val onShareResult: ((String, Long?) -> Unit)? = null
    ) : CreateConferenceEffect()

    data class ShareConferenceToCalendar(
        val callId: String,
        val title: String,
        val startAt: Date,
        val endAt: Date,
        val onShareResult: (String, Long?) -> Unit
    ) : CreateConferenceEffect()
    /**
     * Unlike the share effects, this one takes a non-null eventId and no result callback.
     */
    data class EditCalendarEvent(
        val title: String,
        val startAt: Date,
        val endAt: Date,
        val eventId: Long
    ) : CreateConferenceEffect()

    data class AddMemberChip(val chipInfo: MemberChipInfo) : CreateConferenceEffect()
    data class LoadMembersChips(val members: List<MemberChipInfo>) : CreateConferenceEffect()
    /**
     * Every emission is the same singleton instance, so it carries no state.
     */
    object LockMembersSelection : CreateConferenceEffect()
}
