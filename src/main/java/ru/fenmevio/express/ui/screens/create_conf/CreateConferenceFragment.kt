/*
 * A fragment that creates or edits a conference. Form controls send CreateConferenceIntent values
 * through emitIntent to the injected view model. renderState redraws the form from each new
 * CreateConferenceState by comparing it with the previous one. renderEffect carries out one-off
 * CreateConferenceEffect values: it adds member chips, feeds the suggestion child fragment, moves
 * the date pickers, shares by email or calendar, and closes the screen with a result. Launch-mode
 * setup runs only on the first render, when oldState is null; later renders touch only the fields
 * that changed.
 */
package ru.fenmevio.express.ui.screens.create_conf

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.EditConferenceData
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.CalendarHelper
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.StyledToastUtil
import ru.fenmevio.express.core_presentation.views.DateTimePickerView
import ru.fenmevio.express.core_presentation.views.afterTextChangedListener
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow
import ru.fenmevio.express.core_presentation.views.chipflow.LeaderChipContent
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import unnamed.LeaderChipMenuClickListener
import unnamed.LeaderMenuItemListener
import unnamed.LinkVisibilityItemClickListener
import unnamed.MembersSuggestToggleAction
import unnamed.RemoveChipAction

/**
 * Takes dependencies from the nearest ComponentDepsHost and hosts a MentionsComponentFragment
 * child for member suggestions. Leaves through the local router, optionally posting
 * RESULT_KEY_CREATED first.
 */
class CreateConferenceFragment : BaseMviFragment<CreateConferenceState, CreateConferenceEffect, CreateConferenceIntent>(
    R.layout.fragment_create_conference
) {
    /**
     * Assigned in setupView. Any effect that uses it before then fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var membersSuggestsComponent: MentionsComponentFragment

    /**
     * Used for calendar permission requests, and fed the permission results forwarded from
     * onRequestPermissionsResult.
     */
    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    override lateinit var viewModel: CreateConferenceViewModel

    /**
     * Resolved again on every access rather than cached, so each call asks the current local
     * router provider.
     */
    private val router: Router
        get() = findLocalRouterProvider().provideLocalRouter()

    /**
     * Keys 0 to 2 set both the lookups in renderState (PUBLIC to 0, TRUSTS to 1, CORPORATE to 2)
     * and the dropdown order, because mapOf keeps insertion order and the adapter lists the values
     * in that order.
     */
    private val linkAccessStringIds = mapOf(
        0 to R.string.group_chat_info_create_link_dialog_user_access_guest,
        1 to R.string.group_chat_info_create_link_dialog_user_access_trust_corp,
        2 to R.string.group_chat_info_create_link_dialog_user_access_foreign_corp
    )

    /**
     * Keyed by positionInDialog. A key missing for any ShareEventType makes the label lookups
     * throw through error().
     */
    internal val shareEventStringIds = mapOf(
        ShareEventType.OFF.positionInDialog to R.string.create_conference_share_event_type_off,
        ShareEventType.CALENDAR.positionInDialog to R.string.create_conference_share_event_type_calendar,
        ShareEventType.EMAIL.positionInDialog to R.string.create_conference_share_event_type_email,
    )

    override fun injectDependencies() {
        // Nearest parent fragment that hosts the component dependencies, else the activity or the application
        var depsHostFragment: Fragment? = parentFragment
        // Climbs the parent chain until a fragment implementing ComponentDepsHost is found, or
        // until it runs out of parents.
        while (depsHostFragment != null && depsHostFragment !is ComponentDepsHost) {
            depsHostFragment = depsHostFragment.parentFragment
        }
        // A null result from the loop passes the nullable cast and falls through to the activity,
        // then the application. If none of them is a host, this throws.
        val host = depsHostFragment as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        // The deps map is keyed by class. If there is no FeatureCreateConfereceDeps entry, the
        // cast of null to the non-null type throws.
        CreateConfDialogComponent.Initializer.init(
            this,
            host.getDeps()[FeatureCreateConfereceDeps::class.java] as FeatureCreateConfereceDeps
        ).inject(this)
    }

    override fun onDestroy() {
        // Drops any listener tied to RESULT_KEY_CREATED on the router once this fragment is
        // destroyed.
        super.onDestroy()
        router.removeResultListener(RESULT_KEY_CREATED)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forwarding is needed so the requests made through permissionsHelper.requestCalendar
        // receive their outcome.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun renderState(newState: CreateConferenceState, oldState: CreateConferenceState?) {
        // Runs only on the first render, so launch-mode setup is applied once and is not repeated
        // when later states arrive.
        if (oldState == null) {
            when (newState.launchMode) {
                is LaunchMode.Creation -> {
                    // In creation mode both pickers start from their initial time.
                    requireView().findViewById<DateTimePickerView>(R.id.dtp_start_at).restoreInitialTime()
                    requireView().findViewById<DateTimePickerView>(R.id.dtp_end_at).restoreInitialTime()
                }

                is LaunchMode.Edit -> {
                    // Edit mode hides the schedule switch, the date label and the share group, so
                    // scheduling and sharing cannot be started from here.
                    requireView().findViewById<SwitchCompat>(R.id.sc_schedule_switch).isVisible = false
                    requireView().findViewById<TextView>(R.id.tv_conference_date).isVisible = false
                    requireView().findViewById<Group>(R.id.g_share).isVisible = false
                    with(newState.launchMode.editConferenceData) {
                        requireView().findViewById<TextView>(R.id.tv_toolbar_title).text =
                            getString(R.string.create_conference_edit_title)
                        requireView().findViewById<ru.fenmevio.express.ui.views.TextInputEditText>(R.id.et_conference_name)
                            .setText(name)
                        // Setting isChecked from code does not fire the click listener on
                        // sc_pass_switch, so the password field is shown here directly.
                        if (accessCode != null) {
                            requireView().findViewById<SwitchCompat>(R.id.sc_pass_switch).isChecked = true
                            requireView().findViewById<TextInputLayout>(R.id.til_conference_password).isVisible = true
                            requireView().findViewById<TextInputEditText>(R.id.et_conference_password).setText(accessCode)
                        }
                        // Copied into a local so the null check smart-casts. When there is an end
                        // time, both pickers get the stored times and the end group is shown; when
                        // there is none, every schedule row is hidden.
                        val endDate = endAt
                        if (endDate != null) {
                            requireView().findViewById<DateTimePickerView>(R.id.dtp_start_at)
                                .updateDateTimePickerValue(starAt)
                            requireView().findViewById<DateTimePickerView>(R.id.dtp_end_at)
                                .updateDateTimePickerValue(endDate)

                            requireView().findViewById<DateTimePickerView>(R.id.dtp_start_at).isEnabled = true

                            requireView().findViewById<Group>(R.id.g_schedule_end_at).isVisible = true
                        } else {
                            requireView().findViewById<Group>(R.id.g_schedule_end_at).isVisible = false
                            requireView().findViewById<Group>(R.id.g_schedule_start_at).isVisible = false
                            requireView().findViewById<View>(R.id.v_conference_date_divider).isVisible = false
                        }
                    }
                }
            }
        }

        // Compares with the previous state, so the first render always applies whichever branch
        // matches the initial createState.
        if (newState.createState != oldState?.createState) {
            when (newState.createState) {
                // While submitting, a progress bar replaces the create icon and the share-event
                // row stops taking clicks.
                ActionState.PROCESS -> {
                    requireView().findViewById<ImageView>(R.id.iv_create).isVisible = false
                    requireView().findViewById<ProgressBar>(R.id.pb_create).isVisible = true
                    requireView().findViewById<View>(R.id.v_conference_share_event).isEnabled = false
                }

                // Back to idle: the icon and the share-event row return. Any other createState
                // leaves these views as they are.
                ActionState.IDLE -> {
                    requireView().findViewById<ImageView>(R.id.iv_create).isVisible = true
                    requireView().findViewById<ProgressBar>(R.id.pb_create).isVisible = false
                    requireView().findViewById<View>(R.id.v_conference_share_event).isEnabled = true
                }

                else -> Unit
            }
        }

        // Runs on the first render and whenever the permission flips. The link field and its
        // divider follow the flag.
        if (oldState == null || newState.isLinkModificationAllowed != oldState.isLinkModificationAllowed) {
            val til = requireView().findViewById<TextInputLayout>(R.id.til_conference_link)
            til.isVisible = newState.isLinkModificationAllowed
            requireView().findViewById<View>(R.id.v_conference_link_divier).isVisible =
                newState.isLinkModificationAllowed
            if (newState.isLinkModificationAllowed) {
                til.isVisible = true
                requireView().findViewById<View>(R.id.v_conference_link_divier).isVisible = true

                // Chooses the label for the current link audience through the same keys the
                // dropdown uses.
                val linkAllowTo = when (newState.linkIsVisibleTo) {
                    LinkType.TRUSTS -> getString(
                        linkAccessStringIds[1] ?: error("Wrong string resource")
                    )

                    LinkType.CORPORATE -> getString(
                        linkAccessStringIds[2] ?: error("Wrong string resource")
                    )

                    LinkType.PUBLIC -> getString(
                        linkAccessStringIds[0] ?: error("Wrong string resource")
                    )
                }

                // The dropdown lists all three labels in key order 0, 1, 2.
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.view_dropdown_item,
                    R.id.tv_dropdown_text,
                    linkAccessStringIds.values.map { getString(it) }.toList()
                )

                // Each time the permission turns on, the field gets a new adapter and listeners,
                // and its text is set to the current audience.
                with(requireView().findViewById<AutoCompleteTextView>(R.id.et_conference_link_options)) {
                    onItemClickListener = LinkVisibilityItemClickListener(this@CreateConferenceFragment)
                    setOnClickListener { dismissDropDown() }
                    setText(linkAllowTo)
                    setAdapter(adapter)
                }
            }
        }

        // The default name is shown only as a hint, so the name field stays empty unless the user
        // types.
        if (newState.defaultName != oldState?.defaultName) {
            requireView().findViewById<ru.fenmevio.express.ui.views.TextInputEditText>(R.id.et_conference_name).hint =
                newState.defaultName
        }

        // Updates the share label on the first render and on every change of share type.
        if (newState.shareEventType != oldState?.shareEventType) {
            requireView().findViewById<TextView>(R.id.tv_conference_share_action).text = getString(
                shareEventStringIds[newState.shareEventType.positionInDialog] ?: error("Wrong string resource")
            )
        }
    }

    override fun setupView() {
        // Each picker change is forwarded as its own start or end intent.
        with(requireView().findViewById<DateTimePickerView>(R.id.dtp_start_at)) {
            setOnDateTimeChangedEvent { emitIntent(CreateConferenceIntent.OnConferenceStartAtChanged(it)) }
        }
        with(requireView().findViewById<DateTimePickerView>(R.id.dtp_end_at)) {
            setOnDateTimeChangedEvent { emitIntent(CreateConferenceIntent.OnConferenceEndAtChanged(it)) }
        }

        // Callbacks in order: leader-chip menu, chip removal by huid, typed search, and focus: on
        // focus the suggestions are requested for the typed text, without it they are hidden.
        requireView().findViewById<ChipsFlow>(R.id.cf_members).initView(
            requireView().findViewById<ConstraintLayout>(R.id.cl_content),
            { content -> showPopupConfAdminMenu(content) },
            RemoveChipAction(this),
            { searchText -> emitIntent(CreateConferenceIntent.OnMembersSuggestTextChanged(searchText.toString())) },
            MembersSuggestToggleAction(this)
        )
        // Filters run in order. The first strips every non-letter, non-digit character from
        // inserted text, so pasting "ab-12 c" inserts "ab12c". The second then caps the field at
        // 254 characters.
        requireView().findViewById<TextInputEditText>(R.id.et_conference_password).filters =
            arrayOf(
                InputFilter { source, _, _, _, _, _ -> source.filter { it.isLetterOrDigit() } },
                InputFilter.LengthFilter(254)
            )
        // Toolbar back leaves through the router without sending a result.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            router.exit()
        }
        requireView().findViewById<View>(R.id.v_conference_share_event).setOnClickListener {
            // The clicked index is mapped through values(). The labels therefore line up with the
            // chosen type only while each type's positionInDialog equals its ordinal.
            AlertDialog.Builder(requireContext())
                .setItems(ShareEventType.values().map { getString(shareEventStringIds[it.positionInDialog] ?: error("Wrong string resource")) }
                    .toTypedArray(), DialogInterface.OnClickListener { dialog, which ->
                    val shareType = ShareEventType.values()[which]
                    emitIntent(
                        CreateConferenceIntent.OnShareEventTypeChanged(shareType)
                    )
                    dialog.dismiss()
                })
                .show()
        }
        // The click listener reads the state after the toggle. Unchecking clears the password, so
        // a later submit sends null for it.
        requireView().findViewById<SwitchCompat>(R.id.sc_pass_switch).setOnClickListener {
            val isChecked = requireView().findViewById<SwitchCompat>(R.id.sc_pass_switch).isChecked
            if (isChecked.not()) requireView().findViewById<TextInputEditText>(R.id.et_conference_password)
                .setText(null)
            requireView().findViewById<TextInputLayout>(R.id.til_conference_password).isVisible = isChecked
        }
        // Unchecking resets both pickers to their initial time before hiding the rows and emitting
        // the switch change.
        requireView().findViewById<SwitchCompat>(R.id.sc_schedule_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked.not()) {
                    requireView().findViewById<DateTimePickerView>(R.id.dtp_start_at).restoreInitialTime()
                    requireView().findViewById<DateTimePickerView>(R.id.dtp_end_at).restoreInitialTime()
                }
                requireView().findViewById<Group>(R.id.g_schedule_end_at).isVisible = isChecked
                requireView().findViewById<Group>(R.id.g_schedule_start_at).isVisible = isChecked
                requireView().findViewById<View>(R.id.v_conference_date_divider).isVisible = isChecked
                emitIntent(CreateConferenceIntent.OnScheduleTimeSwitchChanged(isChecked))
            }

        requireView().findViewById<ru.fenmevio.express.ui.views.TextInputEditText>(R.id.et_conference_name)
            .afterTextChangedListener {
                // Cuts the name to 128 characters, so 130 characters drop the last 2. The setText
                // fires this listener again, but the length is then within the limit, so it stops.
                if (it.length > CONFERENCE_NAME_MAX_LENGTH) requireView().findViewById<ru.fenmevio.express.ui.views.TextInputEditText>(R.id.et_conference_name).setText(
                    it.dropLast(
                        it.length - CONFERENCE_NAME_MAX_LENGTH
                    )
                )
            }

        // The end icon asks for a code. The SetRandomCode branch in renderEffect writes codes into
        // this field.
        requireView().findViewById<TextInputLayout>(R.id.til_conference_password).setEndIconOnClickListener {
            emitIntent(CreateConferenceIntent.OnCodeGenerateClick)
        }

        requireView().findViewById<FloatingActionButton>(R.id.btn_save_conference).setOnClickListener {
            // Both save controls clear password focus before reading the fields in
            // submitConference.
            requireView().findViewById<TextInputEditText>(R.id.et_conference_password).clearFocus()
            submitConference()
        }
        requireView().findViewById<ImageView>(R.id.iv_create).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.et_conference_password).clearFocus()
            submitConference()
        }

        // A new suggestion component is created on each setupView call. replace keeps only one in
        // fl_members_suggests.
        membersSuggestsComponent = MentionsComponentFragment()
        membersSuggestsComponent.setOnMentionClickListener { emitIntent(CreateConferenceIntent.OnMembersSuggestItemClick(it, requireContext())) }

        // The transaction is committed asynchronously, so the child is not attached yet when
        // setupView returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_members_suggests, membersSuggestsComponent)
            .commit()
    }

    override fun renderEffect(effect: MviEffect) {
        // Branches on the effect's type. Object effects such as CloseScreen and
        // LockMembersSelection are matched by equality.
        when (effect) {
            is CreateConferenceEffect.AddMemberChip -> requireView().findViewById<ChipsFlow>(R.id.cf_members)
                .addChipView(effect.chipInfo)

            is CreateConferenceEffect.ShowMembersSuggests -> membersSuggestsComponent.emitSearchIntent(
                mode = MentionsComponentFragment.Mode.UserMentions,
                keywords = effect.searchText,
                exceptIds = effect.exceptIds
            )

            is CreateConferenceEffect.UpdateDateTimePickerFrom -> {
                // Moves a picker to the time chosen by the view model, for example after the other
                // bound changed.
                requireView().findViewById<DateTimePickerView>(R.id.dtp_start_at)
                    .updateDateTimePickerValue(effect.time)
            }

            is CreateConferenceEffect.UpdateDateTimePickerTo -> {
                requireView().findViewById<DateTimePickerView>(R.id.dtp_end_at).updateDateTimePickerValue(effect.time)
            }

            is CreateConferenceEffect.SetRandomCode -> {
                requireView().findViewById<TextInputEditText>(R.id.et_conference_password).setText(effect.code)
                // Places the cursor after the generated code.
                requireView().findViewById<TextInputEditText>(R.id.et_conference_password).setSelection(effect.code.length)
            }

            is CreateConferenceEffect.ShareConferenceByEmail -> {
                // Opens an email app through emailShareLauncher, with the edit or invite text
                // depending on isEdited.
                IntentHelper.sendEmailWithAttachment(
                    emailShareLauncher,
                    effect.emails,
                    getString(R.string.conference_invite_header, effect.name),
                    getString(
                        if (effect.isEdited) R.string.conference_edit_description else R.string.conference_invite_description,
                        effect.name,
                        effect.link
                    ),
                    effect.attachmentUri
                )
                // Reports a null result right away, without waiting for the email app. The return
                // is seen separately through emailShareLauncher.
                effect.onShareResult?.invoke(effect.callId, null)
            }

            is CreateConferenceEffect.ShareConferenceToCalendar -> {
                // The first callback saves the event directly and reports the id returned by
                // CalendarHelper. The second opens a calendar app with a pre-filled event, titled
                // through conference_invite_header, and reports null.
                permissionsHelper.requestCalendar().commit(
                    {
                        val shareResultId = CalendarHelper.saveEventToCalendar(
                            requireContext(),
                            effect.startAt,
                            effect.endAt,
                            effect.title
                        )
                        effect.onShareResult.invoke(effect.callId, shareResultId)
                    },
                    {
                        IntentHelper.openCalendarWithReadyEvent(
                            requireContext(),
                            effect.startAt,
                            effect.endAt,
                            getString(R.string.conference_invite_header, effect.title)
                        )
                        effect.onShareResult.invoke(effect.callId, null)
                    }
                )
            }

            is CreateConferenceEffect.EditCalendarEvent -> {
                // Edits the existing event only through the single callback passed to commit. No
                // fallback is given here.
                permissionsHelper.requestCalendar().commit {
                    CalendarHelper.editCalendarEvent(requireContext(), effect.startAt, effect.endAt, effect.title, effect.eventId)
                }
            }

            is CreateConferenceEffect.ShowParticipantsLimitExceeded -> {
                // Clears the typed search and hides suggestions before showing the limit toast, so
                // no more members can be picked from the current query.
                requireView().findViewById<ChipsFlow>(R.id.cf_members).clearInput()
                membersSuggestsComponent.hide()
                requireContext().run {
                    StyledToastUtil.showStyledToast(
                        this,
                        getString(R.string.conference_call_participant_limit_exceeded),
                        gravity = Gravity.BOTTOM,
                        textColor = R.color.white,
                        backgroundColor = R.color.black,
                    )
                }
            }

            CreateConferenceEffect.CloseScreen -> {
                // Sends the created result before exit so it goes out while this screen is still
                // on the router.
                router.sendResult(RESULT_KEY_CREATED, true)
                router.exit()
            }

            is CreateConferenceEffect.LoadMembersChips -> {
                // Adds the existing members as chips in one call.
                requireView().findViewById<ChipsFlow>(R.id.cf_members).addChipsList(effect.members)
            }

            CreateConferenceEffect.LockMembersSelection -> {
                // Disables the chip flow, locking member selection.
                requireView().findViewById<ChipsFlow>(R.id.cf_members).setEnabled(false)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed. Any return from the email app emits OnReturnFromEmailApp, whatever the result
     * code.
     */
    private val emailShareLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        emitIntent(CreateConferenceIntent.OnReturnFromEmailApp)
    }

    /**
     * Does nothing for a null chip. Otherwise it dims the chip while its menu is open.
     */
    internal fun showPopupConfAdminMenu(content: LeaderChipContent?) {
        if (content != null) {
            val menu = PopupMenu(requireContext(), content.viewContainer)
            menu.inflate(R.menu.chip_leadership_menu)
            // Restores the chip colour on any dismissal, whether or not an item was picked.
            menu.setOnDismissListener { content.setColorModeByViewEnabled(true) }
            // setForceShowIcon only exists from API 29, so older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                menu.setForceShowIcon(true)
            }
            content.setColorModeByViewEnabled(false)
            // For a leader, the toggle item is retitled to remove admin, gets the unadmin icon and
            // uses LeaderChipMenuClickListener. Other members keep the menu as inflated, with
            // LeaderMenuItemListener.
            if (content.isLeader) {
                val item = menu.menu.findItem(R.id.action_toggle_leader)
                item.title = getString(R.string.create_conference_menu_remove_admin)
                item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unadmin)
                menu.setOnMenuItemClickListener(LeaderChipMenuClickListener(this, content))
            } else {
                menu.setOnMenuItemClickListener(LeaderMenuItemListener(this, content))
            }
            menu.show()
        }
    }

    /**
     * Turns empty fields into null, and trims only after that check. So "   " is sent as an empty
     * string rather than null.
     */
    internal fun submitConference() {
        val nameInput = requireView().findViewById<ru.fenmevio.express.ui.views.TextInputEditText>(R.id.et_conference_name).text
        val codeInput = requireView().findViewById<TextInputEditText>(R.id.et_conference_password).text

        emitIntent(
            CreateConferenceIntent.OnSubmitConferenceClick(
                name = if (nameInput.isNullOrEmpty()) null else nameInput.toString().trim(),
                password = if (codeInput.isNullOrEmpty()) null else codeInput.toString().trim()
            )
        )
    }

    companion object {
        const val CONFERENCE_EDIT_DATA = "edit_conference_data"
        /**
         * Enforced by the name field's afterTextChangedListener in setupView.
         */
        const val CONFERENCE_NAME_MAX_LENGTH = 128
        const val RESULT_KEY_CREATED = "RESULT_KEY_CREATED"

        /**
         * Stores the edit data, which may be null, under CONFERENCE_EDIT_DATA in the arguments.
         */
        fun newCreateConferenceInstance(editData: EditConferenceData?): CreateConferenceFragment {
            return CreateConferenceFragment().apply {
                arguments = bundleOf(CONFERENCE_EDIT_DATA to editData)
            }
        }
    }
}
