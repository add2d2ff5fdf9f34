/*
 * Runs the create-and-edit conference screen as an MVI view model. The UI sends intents to
 * handleIntent, which updates CreateConferenceState through reducers or reduceState copies and
 * answers with one-shot effects through sendEffect. In edit mode, construction first loads member
 * chips for the existing participants. A submit goes to createConference or editConference on the
 * IO dispatcher, which call the conference interactor, copy the join link to the clipboard and
 * then, for scheduled conferences, share the event by email or calendar according to the chosen
 * share type. Date intents keep the start out of the past and the end no earlier than the start,
 * and they move the end one hour past a start that reaches it.
 */
package ru.fenmevio.express.ui.screens.create_conf

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.core_presentation.views.chipflow.MemberChipInfo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.PasswordGenerator
import timber.log.Timber
import unnamed.CreateConferenceDateErrorProvider
import unnamed.PastDateToastFactory
import unnamed.AddAdminReducer
import unnamed.ConferenceShareSaver
import unnamed.CreateConferenceDateReducer
import unnamed.CreateConferenceDateTimeEffect
import unnamed.DateTimePickerEffectProvider
import unnamed.DateTimePickerFromAction
import unnamed.LinkTypeStateReducer
import unnamed.RemoveAdminLambda
import unnamed.RemoveMemberReducer
import unnamed.SetConferenceDatesReducer
import unnamed.SetFlagStateReducer
import unnamed.setMembersSuggestJob
import unnamed.ShareEventReducer
import unnamed.ShowMembersSuggestsProvider
import unnamed.UpdateDateTimeLambda
import java.util.Date

/**
 * Screen data is read from currentState at the moment each step runs, so a value read after a
 * reduceState call reflects that change. The constructor arguments are services and user-state
 * accessors; passwordGenerator and createConferenceInteractor are internal rather than private.
 */
class CreateConferenceViewModel(
    initialState: CreateConferenceState,
    internal val passwordGenerator: PasswordGenerator,
    private val profilesInteractor: ProfilesInteractor,
    internal val createConferenceInteractor: CreateConferenceInteractor,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
) : MviViewModel<CreateConferenceState, CreateConferenceEffect, CreateConferenceIntent>(initialState) {

    companion object {
        /**
         * Length passed to passwordGenerator when the user asks for a random access code.
         */
        const val MAX_CODE_LENGTH = 8
        /**
         * One hour in milliseconds (60 × 60 × 1000), added to a start time to make a default end:
         * a start of 10:00 gives an end of 11:00.
         */
        const val DEFAULT_DATE_OFFSET = 3600000L
    }

    init {
        // если EDIT - подгрузить мемберов
        if (initialState.launchMode is LaunchMode.Edit) {
            // The load runs once, at construction, on the IO dispatcher. The current user is
            // filtered out so no chip is requested for them, and any profile whose value resolves
            // to null is dropped from the list instead of failing it.
            launchOnIO {
                runCatching {
                    val userHuid = userStateProvider.getUserHuid()
                    val membersWithoutSelfQueries = initialState.members
                        .filter { it != userHuid }
                        .map { ProfileVoQuery(it, null) }

                    val iconSize = true
                    profilesInteractor.getMultiProfileLiteVos(
                        queries = membersWithoutSelfQueries,
                        myRealName = iconSize,
                    )
                        .await()
                        .mapNotNull { (_, vo) ->
                            val profileVo = vo.get() ?: return@mapNotNull null
                            // isAdmin comes from initialState.admins, not currentState, so it
                            // reflects the admins the screen was opened with; the finished list is
                            // sorted by name.
                            MemberChipInfo(
                                huid = profileVo.huid,
                                name = profileVo.name,
                                avatar = profileVo.avatar,
                                type = profileVo.connType,
                                isAdmin = initialState.admins.contains(profileVo.huid),
                            )
                        }
                        .sortedBy { it.name }
                }.onSuccess { members ->
                    sendEffect { CreateConferenceEffect.LoadMembersChips(members) }
                }.onFailure {
                    // Any failure in the lookup or the mapping sends two effects in order: first
                    // the snackbar, then LockMembersSelection.
                    sendEffect {
                        ShowSupportExtEffect.InSnackbar(
                            R.string.create_conference_edit_members_load_error,
                        )
                    }
                    sendEffect { CreateConferenceEffect.LockMembersSelection }
                }
            }
        }
    }

    /**
     * Runs ConferenceShareSaver on the IO dispatcher with this view model, the call id and a share
     * event id that may be null.
     */
    internal fun onConferenceShareResult(callId: String, shareEventId: Long?) =
        launchOnIO(block = ConferenceShareSaver(this, callId, shareEventId))

    override fun handleIntent(intent: CreateConferenceIntent) {
        when (intent) {
            is CreateConferenceIntent.OnSubmitConferenceClick -> {
                // The branch follows the launch mode in current state. Creation always calls the
                // server, while edit first checks whether anything differs from the data the
                // screen was opened with.
                when (val launchMode = currentState.launchMode) {
                    is LaunchMode.Creation -> {
                        launchOnIO { createConference(intent) }
                    }

                    is LaunchMode.Edit -> {
                        // Name and password are compared from the intent, because they arrive with
                        // the submit, and the other fields from current state; link visibility is
                        // compared by its realName string. For example, changing only the end time
                        // makes this true.
                        val isAnyConferenceDataChanged = intent.name != launchMode.editConferenceData.name ||
                                intent.password != launchMode.editConferenceData.accessCode ||
                                currentState.startAt != launchMode.editConferenceData.starAt ||
                                currentState.endAt != launchMode.editConferenceData.endAt ||
                                currentState.members != launchMode.editConferenceData.members ||
                                currentState.admins != launchMode.editConferenceData.admins ||
                                currentState.linkIsVisibleTo.realName != launchMode.editConferenceData.linkIsVisibleTo

                        // With no difference the screen closes without a server call, so no link
                        // is copied and no share step runs.
                        if (isAnyConferenceDataChanged) launchOnIO { editConference(intent) }
                        else sendEffect { CreateConferenceEffect.CloseScreen }
                    }
                }
            }

            is CreateConferenceIntent.OnCodeGenerateClick -> sendEffect {
                // The code is generated inside the effect block and handed to the UI; state is not
                // changed here.
                val newCode = passwordGenerator.generate(length = MAX_CODE_LENGTH)
                CreateConferenceEffect.SetRandomCode(code = newCode)
            }

            is CreateConferenceIntent.OnMembersSuggestTextChanged -> {
                // The current user is added to the exclusion set alongside the members already
                // chosen, so they are never offered as a suggestion.
                val alreadyAddedMembers = currentState.members + userStateProvider.getUserHuid()
                sendEffect(ShowMembersSuggestsProvider(intent.text, alreadyAddedMembers))
            }

            is CreateConferenceIntent.OnMembersSuggestItemClick -> {
                // Only user mentions carry a huid; any other mention kind gives null and the click
                // is ignored.
                val memberHuidFromMention = (intent.mentionVo.data as? MentionVoData.User)?.huid
                memberHuidFromMention?.let {
                    // A member already in the list does not start a new job, so duplicate picks
                    // have no effect.
                    if (!currentState.members.contains(it)) {
                        val newMembers = currentState.members + it
                        launchOnIO { setMembersSuggestJob(newMembers, this@CreateConferenceViewModel, intent) }
                    }
                }
            }

            is CreateConferenceIntent.OnMemberChipDeleted -> {
                // RemoveMemberReducer receives this view model along with the huid.
                reduceState(RemoveMemberReducer(intent.userHuid, this))
            }

            is CreateConferenceIntent.OnAdminSet -> {
                reduceState(AddAdminReducer(intent.adminHuid))
            }

            is CreateConferenceIntent.OnAdminUnset -> {
                reduceState(RemoveAdminLambda(intent.adminHuid))
            }

            is CreateConferenceIntent.OnLinkVisibilityChanged -> {
                reduceState(LinkTypeStateReducer(intent.newOption))
            }

            is CreateConferenceIntent.OnConferenceStartAtChanged -> {
                val newDate = intent.date
                // Compared with the moment the intent is handled, so a start even one minute in
                // the past is rejected.
                val isNewDateBeforeCurrentDate = newDate.before(Date())
                // True when the new start is at or after the current end. A null endAt gives false,
                // so only the start moves.
                val isNewStartDateNotBeforeEndDate = currentState.endAt?.let { endDate ->
                    newDate.time >= (endDate ?: Date()).time
                } ?: false

                // Order matters: a past start is rejected before the end check, so it never moves
                // the end. Equal times count as overlapping. With an end of 10:30 and a new start
                // of 10:30 or 11:00, the start is set and the end becomes one hour later, 11:30 or
                // 12:00.
                when {
                    isNewDateBeforeCurrentDate -> {
                        sendEffect(PastDateToastFactory)
                    }

                    isNewStartDateNotBeforeEndDate -> {
                        val updatedDate = Date(newDate.time + DEFAULT_DATE_OFFSET)
                        reduceState(SetConferenceDatesReducer(newDate, updatedDate))
                        // Both pickers are told of the change: the start picker gets the new start
                        // and the end picker the shifted end.
                        sendEffect(DateTimePickerFromAction(newDate))
                        sendEffect(UpdateDateTimeLambda(updatedDate))
                    }

                    else -> {
                        // Only the start moves when it stays before the end or when no end is set.
                        reduceState { copy(startAt = newDate) }
                        sendEffect(DateTimePickerFromAction(newDate))
                    }
                }
            }

            is CreateConferenceIntent.OnConferenceEndAtChanged -> {
                with(intent.date) {
                    when {
                        // before is strict, so an end equal to the start is accepted; an earlier
                        // end leaves state unchanged and only sends the error effect.
                        this.before(currentState.startAt) -> sendEffect(CreateConferenceDateErrorProvider)
                        else -> {
                            reduceState(CreateConferenceDateReducer(intent.date))
                            sendEffect(DateTimePickerEffectProvider(intent.date))
                        }
                    }
                }
            }

            is CreateConferenceIntent.OnScheduleTimeSwitchChanged -> {
                // The flag is stored first. Turning the switch on also proposes an end one hour
                // after the current start, so a start of 14:00 gives 15:00; turning it off sends
                // nothing.
                reduceState(SetFlagStateReducer(intent.enabled))
                if (intent.enabled) {
                    val endDate = Date(currentState.startAt.time + DEFAULT_DATE_OFFSET)
                    sendEffect(CreateConferenceDateTimeEffect(endDate))
                }
            }

            is CreateConferenceIntent.OnShareEventTypeChanged -> {
                val newShareEventType = intent.shareEventType
                // Re-selecting the type already in state skips the reducer.
                if (newShareEventType != currentState.shareEventType) {
                    reduceState(ShareEventReducer(newShareEventType))
                }
            }

            is CreateConferenceIntent.OnReturnFromEmailApp -> {
                // Deleting the iCalendar invite runs on the calling thread, not in a coroutine;
                // any Throwable it raises is caught and only logged.
                try {
                    createConferenceInteractor.deleteICalendarConferenceInvite()
                } catch (e: Throwable) {
                    Timber.e("Error while deleting ics conference file: $e")
                }
            }
        }
    }

    /**
     * createState becomes PROCESS before any call. Only the catch block puts it back to IDLE, so
     * on success it stays PROCESS while the screen closes or sharing starts.
     */
    private suspend fun createConference(intent: CreateConferenceIntent.OnSubmitConferenceClick) {
        reduceState { copy(createState = ActionState.PROCESS) }
        try {
            // A null or empty name falls back to the default name from state. The same resolved
            // name goes to the server, the invite file and the share effects.
            val conferenceName = if (intent.name.isNullOrEmpty()) {
                currentState.defaultName
            } else {
                intent.name
            }

            val conferenceResponse = createConferenceInteractor.createConferenceForSchedule(
                name = conferenceName,
                schedule = currentState.schedule,
                startAt = currentState.startAt,
                endAt = currentState.endAt,
                admins = currentState.admins,
                members = currentState.members,
                linkType = currentState.linkIsVisibleTo.realName,
                accessCode = intent.password,
            )

            // The link from the server is wrapped together with the password and copied to the
            // clipboard. The wrapped form is what later goes into the email and the invite file.
            val formattedLink = joinDeepLinkInteractor.wrapConferenceLinkAndCopyToClipboard(
                conferenceResponse.link,
                intent.password,
            )
            sendEffect { ShowToastExtEffect.Default(R.string.conference_link_copied) }

            // An unscheduled conference closes the screen and returns here, which skips both the
            // stored share preference and the share step.
            if (!currentState.schedule) {
                sendEffect { CreateConferenceEffect.CloseScreen }
                return
            }

            // The chosen share type is written to user state only when it differs from the stored
            // value.
            if (userStateProvider.getConferenceCreateShareEvent() != currentState.shareEventType.realName) {
                userStateManager.saveConferenceCreateShareEvent(currentState.shareEventType.realName)
            }

            when (currentState.shareEventType) {
                ShareEventType.EMAIL -> {
                    // Emails are fetched for every member in state; unlike editConference, the
                    // current user is not removed first.
                    val membersEmails = profilesInteractor.getMembersEmails(currentState.members).await()

                    val iCalFile = createConferenceInteractor.generateICalendarConferenceEvent(
                        eventId = conferenceResponse.callId,
                        name = conferenceName,
                        startAt = currentState.startAt,
                        endAt = currentState.endAt,
                        link = formattedLink,
                    )
                    sendEffect {
                        CreateConferenceEffect.ShareConferenceByEmail(
                            isEdited = false,
                            name = conferenceName,
                            callId = conferenceResponse.callId,
                            link = formattedLink,
                            attachmentUri = iCalFile,
                            emails = membersEmails,
                            onShareResult = ShareResultCallback(this),
                        )
                    }
                }

                // A missing end falls back to the start, which gives a zero-length calendar event.
                // The callback wraps this view model so the share result can come back to it.
                ShareEventType.CALENDAR -> sendEffect {
                    CreateConferenceEffect.ShareConferenceToCalendar(
                        callId = conferenceResponse.callId,
                        title = conferenceName,
                        startAt = currentState.startAt,
                        endAt = currentState.endAt ?: currentState.startAt,
                        onShareResult = ShareResultCallbackCopy(this),
                    )
                }

                // Only OFF closes the screen here; any other value falls into the empty branch.
                ShareEventType.OFF -> {
                    sendEffect { CreateConferenceEffect.CloseScreen }
                }

                else -> {
                    // do nothing
                }
            }
        } catch (e: Exception) {
            // Any exception from the steps above returns createState to IDLE and shows the
            // creation error.
            reduceState { copy(createState = ActionState.IDLE) }
            sendEffect { ShowSupportExtEffect.InSnackbar(R.string.create_conference_creation_error) }
        }
    }

    /**
     * Follows the same steps as createConference, with three differences. Errors are caught by
     * runCatching, createState returns to IDLE after both success and failure, and the email share
     * carries no onShareResult callback.
     */
    private suspend fun editConference(intent: CreateConferenceIntent.OnSubmitConferenceClick) {
        reduceState { copy(createState = ActionState.PROCESS) }

        runCatching {
            // handleIntent calls this only in edit mode. Any other mode would throw
            // ClassCastException inside runCatching and end in the edit error snackbar.
            val launchMode = currentState.launchMode as LaunchMode.Edit

            val conferenceName = if (intent.name.isNullOrEmpty()) currentState.defaultName else intent.name
            // The server call returns the link directly, and that link is wrapped and copied the
            // same way as on creation.
            val link = createConferenceInteractor.editConference(
                callId = launchMode.editConferenceData.callId,
                name = conferenceName,
                startAt = currentState.startAt,
                endAt = currentState.endAt,
                admins = currentState.admins,
                members = currentState.members,
                linkType = currentState.linkIsVisibleTo.realName,
                accessCode = intent.password,
            )

            val formattedLink = joinDeepLinkInteractor.wrapConferenceLinkAndCopyToClipboard(link, intent.password)
            sendEffect { ShowToastExtEffect.Default(R.string.conference_link_copied) }

            // A non-scheduled edit closes the screen without a share step; the IDLE reset after
            // runCatching still follows.
            if (!currentState.schedule) {
                sendEffect { CreateConferenceEffect.CloseScreen }
                return@runCatching
            }

            if (userStateProvider.getConferenceCreateShareEvent() != currentState.shareEventType.realName) {
                userStateManager.saveConferenceCreateShareEvent(currentState.shareEventType.realName)
            }

            when (currentState.shareEventType) {
                ShareEventType.EMAIL -> {
                    // The current user is removed from the mail recipients before their emails are
                    // fetched.
                    val mailMembers = currentState.members - userStateProvider.getUserHuid()
                    val membersEmails = profilesInteractor.getMembersEmails(mailMembers).await()
                    val iCalFile = createConferenceInteractor.generateICalendarConferenceEvent(
                        eventId = launchMode.editConferenceData.callId,
                        name = conferenceName,
                        startAt = currentState.startAt,
                        endAt = currentState.endAt,
                        link = formattedLink,
                    )
                    sendEffect {
                        CreateConferenceEffect.ShareConferenceByEmail(
                            isEdited = true,
                            name = conferenceName,
                            callId = launchMode.editConferenceData.callId,
                            link = formattedLink,
                            attachmentUri = iCalFile,
                            emails = membersEmails,
                        )
                    }
                }

                ShareEventType.CALENDAR -> {
                    // The calendar event is updated only when the conference was opened with a
                    // saved event id. Without one nothing is edited, and in both cases the screen
                    // then closes.
                    val shareEventId = launchMode.editConferenceData.shareEventId
                    val calendarEventName = if (intent.name.isNullOrEmpty()) currentState.defaultName else intent.name
                    shareEventId?.let {
                        sendEffect {
                            CreateConferenceEffect.EditCalendarEvent(
                                title = calendarEventName,
                                startAt = currentState.startAt,
                                endAt = currentState.endAt ?: currentState.startAt,
                                eventId = shareEventId,
                            )
                        }
                    }
                    sendEffect { CreateConferenceEffect.CloseScreen }
                }

                else -> {
                    // Any other share type, OFF included, just closes the screen.
                    sendEffect { CreateConferenceEffect.CloseScreen }
                }
            }
        }.onFailure { e ->
            Timber.e(e, "Error while editing conference")
            // The failure is logged with its stack trace before the snackbar is shown.
            sendEffect { ShowSupportExtEffect.InSnackbar(R.string.create_conference_edit_error) }
        }

        // return@runCatching leaves only the lambda, so this line is reached on every path through
        // the method.
        reduceState { copy(createState = ActionState.IDLE) }
    }
}
