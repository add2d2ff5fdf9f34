/*
 * Provides the conference screen's view model and a permission helper, both scoped to the
 * fragment. The view model's initial state comes from one of two paths. If the fragment arguments
 * carry EditConferenceData under "edit_conference_data", the screen opens in edit mode with that
 * data's members, admins, times, link visibility and share type. Otherwise it opens a new
 * conference that starts now and ends one hour later, with the share type read from the user state
 * provider. In both paths the default name joins two strings, and link changes are allowed only
 * while the CTS status is CONNECTED.
 */
package ru.fenmevio.express.ui.screens.create_conf

import dagger.Module
import dagger.Provides
import java.util.Date
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.EditConferenceData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.utils.PasswordGenerator

@Module
class CreateConfDialogModule(private val fragment: CreateConferenceFragment) {

    @FragmentScope
    @Provides
    fun createConfDialogViewModel(
        profilesInteractor: ProfilesInteractor,
        createConferenceInteractor: CreateConferenceInteractor,
        joinDeepLinkInteractor: JoinDeepLinkInteractor,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager
    ): CreateConferenceViewModel = fragment.createViewModel(CreateConferenceViewModel::class.java) {
        val passwordGenerator = PasswordGenerator(true, true, true, false)
        val defaultName = "${fragment.getString(R.string.create_conference_default_conf_name)} ${fragment.getString(R.string.app_name)}"
        // Any CTS status other than CONNECTED turns off link modification in both branches.
        val isCtsConnected = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED
        // This is a var because the edit branch may overwrite it; the create branch always keeps
        // PUBLIC.
        var defaultLinkIsVisibleTo = LinkType.PUBLIC

        val initialState = fragment.arguments?.getParcelable<EditConferenceData>("edit_conference_data")
            ?.let { editConfData ->
                defaultLinkIsVisibleTo = when (editConfData.linkIsVisibleTo) {
                    LinkType.TRUSTS.realName -> LinkType.TRUSTS
                    LinkType.CORPORATE.realName -> LinkType.CORPORATE
                    else -> defaultLinkIsVisibleTo
                }

                // An unrecognised share type falls back to OFF, the same result as an explicit
                // OFF.
                val defaultShareEventType = when (editConfData.shareEventType) {
                    ShareEventType.CALENDAR.realName -> ShareEventType.CALENDAR
                    ShareEventType.EMAIL.realName -> ShareEventType.EMAIL
                    ShareEventType.OFF.realName -> ShareEventType.OFF
                    else -> ShareEventType.OFF
                }

                // Edit mode carries the full original data in LaunchMode.Edit; any field not set
                // here takes the constructor default.
                CreateConferenceState(
                    launchMode = LaunchMode.Edit(editConfData),
                    defaultName = defaultName,
                    members = editConfData.members,
                    admins = editConfData.admins,
                    startAt = editConfData.starAt,
                    endAt = editConfData.endAt,
                    linkIsVisibleTo = defaultLinkIsVisibleTo,
                    isLinkModificationAllowed = isCtsConnected,
                    shareEventType = defaultShareEventType
                )
            } ?: run {
            // Uses the same string-to-enum mapping as the edit branch, but reads the saved value
            // from the user state provider; an unknown or null value gives OFF.
            val defaultShareEvent = when (userStateProvider.getConferenceCreateShareEvent()) {
                ShareEventType.CALENDAR.realName -> ShareEventType.CALENDAR
                ShareEventType.EMAIL.realName -> ShareEventType.EMAIL
                ShareEventType.OFF.realName -> ShareEventType.OFF
                else -> ShareEventType.OFF
            }
            // launchMode is left at its default here, unlike the edit branch. For example, a
            // screen opened at 10:00 gives a conference from 10:00 to 11:00, since 3_600_000 ms is
            // one hour.
            CreateConferenceState(
                defaultName = defaultName,
                startAt = Date(),
                // one hour after now
                endAt = Date(Date().time + 3_600_000L),
                linkIsVisibleTo = defaultLinkIsVisibleTo,
                isLinkModificationAllowed = isCtsConnected,
                shareEventType = defaultShareEvent
            )
        }

        // Only the initial state and the password generator are built here; every other argument
        // comes from the graph.
        CreateConferenceViewModel(
            initialState,
            passwordGenerator,
            profilesInteractor,
            createConferenceInteractor,
            joinDeepLinkInteractor,
            userStateProvider,
            userStateManager
        )
    }

    /**
     * requireActivity throws if the fragment is not attached, so this helper can only be resolved
     * after attachment.
     */
    @Provides
    @FragmentScope
    internal fun providePermissionHelper() = PermissionsHelper(fragment.requireActivity(), fragment)
}
