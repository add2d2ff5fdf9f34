/*
 * Shows one page of a contacts pager, either as a contact list or as one of several placeholder
 * views. When the view is created it collects the shared contacts state from
 * ContactsComponentDataProvider and passes each value to the view model as an
 * OnContactsDataChanged intent. The resulting states arrive in renderState, which fills the
 * adapter, switches placeholders and shows a progress dialog. Effects arrive in renderEffect,
 * which navigates through the global router, opens dialogs and snackbars, or forwards selection to
 * the parent. Dependencies come from the nearest ancestor fragment that provides a
 * ContactsComponent, and the page type and mode must be in the arguments written by newInstance.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import kotlinx.android.synthetic.main.fragment_contacts_component_page.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.utils.IdleHandler
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.model.ContactDialogTitle
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.feature_auth.presentation.AuthActivity
import ru.fenmevio.express.ui.components.contacts.ContactsComponent
import ru.fenmevio.express.ui.components.contacts.ContactsComponentDataProvider
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.views.HideKeyboardOnScrollListener

class ContactsPageFragment : BaseMviFragment<ContactsPageState, ContactsPageEffect, ContactsPageIntent>(
    R.layout.fragment_contacts_component_page
) {
    override val fullscreen = false

    @Inject lateinit var contactsComponentDataProvider: ContactsComponentDataProvider
    @Inject lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject override lateinit var viewModel: ContactsPageViewModel

    /**
     * Holds the collection started in onViewCreated so that onDestroyView can cancel it.
     */
    private var contactsStateJob: Job? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val permissionsHelper: PermissionsHelper by lazy {
        PermissionsHelper(requireActivity(), this)
    }

    /**
     * A missing argument throws IllegalStateException, and a string that is not a constant name
     * makes valueOf throw IllegalArgumentException.
     */
    internal val pageType: ContactsPageType by lazy {
        arguments?.getString(EXTRA_PAGE_TYPE)
            ?.let { ContactsPageType.valueOf(it) }
            ?: throw IllegalStateException("$EXTRA_PAGE_TYPE for $this not found")
    }

    internal val contactsMode: ContactsMode by lazy {
        arguments?.getParcelable<ContactsMode>(EXTRA_CONTACTS_MODE)
            ?: throw IllegalStateException("$EXTRA_CONTACTS_MODE for $this not found")
    }

    /**
     * Unsynchronized lazy, so its first access must not race across threads. The emitter wraps
     * this fragment, so adapter events become intents of this page.
     */
    private val adapter: ContactsRvAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ContactsRvAdapter(contactsMode, ContactsPageIntentEmitter(this))
    }

    /**
     * Read from the holder on every access rather than cached.
     */
    private val router: Router get() = globalCiceroneHolder.globalRouter

    override fun injectDependencies() {
        // ищем ближайший родительский фрагмент, предоставляющий компонент
        var parent: Fragment? = parentFragment
        // Stops at the first ancestor implementing ParentComponentProvider. If that ancestor's
        // component is not a ContactsComponent, the cast below yields null and injection throws;
        // it does not keep searching higher.
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        val parentComponent = (parent as? ParentComponentProvider<*>)?.getComponent() as? ContactsComponent
            ?: throw IllegalStateException("Parent component for $this not found")
        ContactsPageComponent.Initializer.init(this, parentComponent).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the state collection so no further intents are emitted after the view is gone.
        contactsStateJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope, so a recreated view starts a fresh collection and
        // replaces the job.
        contactsStateJob = contactsComponentDataProvider
            .contactsComponentStateFlow()
            .onEach { emitIntent(ContactsPageIntent.OnContactsDataChanged(it)) }
            .flowOnIO()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * OnContactSelected is delivered only when the direct parent is a ContactsComponentFragment;
     * with any other parent it is dropped. OpenChatScreen pushes the chat screen, while
     * CloseAndOpenChatScreen replaces the current screen with it.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is ContactsPageEffect.OnContactSelected ->
                (parentFragment as? ContactsComponentFragment)?.onContactSelected(effect.contact, effect.checked)

            is ContactsPageEffect.OpenRegisteredContactCard ->
                router.navigateTo(appScreens.contactCard(ContactCardInitMode.WithHuid(effect.huid, effect.connType, effect.userKind)))

            is ContactsPageEffect.OpenUnregisteredContactCard ->
                router.navigateTo(appScreens.contactCard(ContactCardInitMode.WithProneEntry(effect.phoneEntryId)))

            is ContactsPageEffect.OpenCtsSettings ->
                AuthActivity.start(requireActivity())

            is ContactsPageEffect.OpenAppSettings ->
                IntentHelper.openAppSettings(requireActivity())

            is ContactsPageEffect.OpenChatScreen ->
                router.navigateTo(effect.screen, true)

            is ContactsPageEffect.CloseAndOpenChatScreen ->
                router.replaceScreen(effect.screen, true)

            is ContactsPageEffect.ShowSnackbar ->
                Snackbar.make(requireView().findViewById(R.id.cl_contacts_component_page), effect.message, Snackbar.LENGTH_LONG).show()

            is ContactsPageEffect.ShowInviteDialog -> {
                // The same formatted subject string serves as the dialog title and, below, as the
                // email subject.
                DialogUtil.openSelectDialogPlain(
                    requireContext(),
                    true,
                    getString(R.string.invite_to_express_subject, getString(R.string.app_name)),
                    null,
                    effect.dialogItems,
                    {}
                ) { title: ContactDialogTitle ->
                    val invitationLink = "https://messenger.example/invite?package_id=com.example.messenger/"
                    val invitationMsg = getString(R.string.invite_to_express, getString(R.string.app_name), invitationLink)
                    // The chosen item's contactType picks the channel. "phone" sends an SMS,
                    // "email" composes an email, and any other value counts as a failure.
                    val success = when (title.contactType) {
                        "phone" -> IntentHelper.sendSms(requireContext(), title.contact, invitationMsg)
                        "email" -> IntentHelper.sendEmail(
                            requireContext(),
                            title.contact,
                            getString(R.string.invite_to_express_subject, getString(R.string.app_name)),
                            invitationMsg
                        )
                        else -> false
                    }
                    // Covers both an unknown contact type and a helper that returned false.
                    if (!success) {
                        Snackbar.make(requireView().findViewById(R.id.cl_contacts_component_page),
                            R.string.send_invite_error, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun scrollToTop() {
        (rv_persons.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        // Cancels any fling still running, which would otherwise carry the list away from the top
        // just reached.
        rv_persons.stopScroll()
    }

    override fun setupView() {
        rv_persons.also { rv ->
            LinearLayoutManager(rv.context).let {
                rv.layoutManager = it
                // The adapter gets the same layout manager instance as the RecyclerView.
                adapter.layoutManager = it
            }
            rv.adapter = adapter
            rv.addOnScrollListener(HideKeyboardOnScrollListener(rv.context))
        }
        // The title is hidden only in View mode.
        tv_contacts_title.setVisibilityState(contactsMode !is ContactsMode.View)
        btn_cts_connect.setOnClickListener { emitIntent(ContactsPageIntent.OnGoToCtsSettingsClick) }
        btn_go_to_settings.setOnClickListener { emitIntent(ContactsPageIntent.OnGoToAppSettingsClick) }
    }

    /**
     * Makes exactly one of the five views visible. A view not among them leaves all five hidden.
     */
    private fun showOnly(view: View) {
        rv_persons.setVisibilityState(view == rv_persons)
        tv_no_contacts.setVisibilityState(view == tv_no_contacts)
        tv_no_contacts_search.setVisibilityState(view == tv_no_contacts_search)
        ll_no_contacts_permission.setVisibilityState(view == ll_no_contacts_permission)
        ll_cts_unauthorized.setVisibilityState(view == ll_cts_unauthorized)
    }

    override fun renderState(newState: ContactsPageState, oldState: ContactsPageState?) {
        // On first load, meaning the old list is null or empty, submission is posted through
        // IdleHandler. For example, going from an empty list to 30 contacts is posted, while going
        // from 30 to 29 is submitted at once.
        if (newState.pageContacts != oldState?.pageContacts) {
            // на первой загрузке немного отложим рендер списка
            if (oldState?.pageContacts.orEmpty().isEmpty()) {
                IdleHandler().post {
                    adapter.submitList(newState.pageContacts)
                }
            } else {
                adapter.submitList(newState.pageContacts)
            }
        }
        // A null oldState forces the hint to be applied on the first render.
        if (oldState == null || newState.corpSearchHint != oldState.corpSearchHint) {
            tv_corp_search_hint.setVisibilityState(newState.corpSearchHint)
        }
        // NO_DATA and NO_DATA_FOR_SEARCH both show the permission prompt instead while contacts
        // permission is not granted. Every other placeholder value shows the list.
        if (newState.contactsPlaceholder != oldState?.contactsPlaceholder) {
            when (newState.contactsPlaceholder) {
                ContactsPlaceholder.CTS_UNAUTHORIZED -> showOnly(ll_cts_unauthorized)
                ContactsPlaceholder.NO_DATA ->
                    if (permissionsHelper.isContactsNotGranted())
                        showOnly(ll_no_contacts_permission)
                    else
                        showOnly(tv_no_contacts)

                ContactsPlaceholder.NO_DATA_FOR_SEARCH ->
                    if (permissionsHelper.isContactsNotGranted())
                        showOnly(ll_no_contacts_permission)
                    else
                        showOnly(tv_no_contacts_search)

                else -> showOnly(rv_persons)
            }
        } else {
            // When the placeholder is unchanged, a non-empty list re-shows the RecyclerView. An
            // empty list keeps whatever view the last placeholder change selected.
            if (newState.pageContacts.isNotEmpty()) {
                showOnly(rv_persons)
            }
        }
        // Runs on the first render and afterwards only when the flag flips.
        if (oldState == null || newState.creatingPersonalChat != oldState.creatingPersonalChat) {
            if (newState.creatingPersonalChat) {
                // Dismisses any earlier dialog so that replacing the reference never leaves one on
                // screen.
                progressDialog?.dismiss()
                progressDialog = ProgressDialog(requireContext()).apply {
                    // Not cancelable, so the user cannot dismiss it while the chat is being
                    // created.
                    setCancelable(false)
                    setMessage(getString(R.string.contact_list_progress))
                    show()
                }
            } else {
                if (progressDialog?.isShowing == true) progressDialog?.dismiss()
            }
        }
    }

    companion object {
        const val EXTRA_PAGE_TYPE = "extra_page_type"
        const val EXTRA_CONTACTS_MODE = "extra_contacts_mode"

        /**
         * pageType must be the exact name of a ContactsPageType constant, otherwise reading
         * pageType later fails.
         */
        fun newInstance(pageType: String, contactsMode: ContactsMode) = ContactsPageFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_PAGE_TYPE, pageType)
                putParcelable(EXTRA_CONTACTS_MODE, contactsMode)
            }
        }
    }
}
