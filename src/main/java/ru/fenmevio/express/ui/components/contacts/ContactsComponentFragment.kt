/*
 * Hosts a contacts list screen: a tabbed ViewPager of contact pages, a horizontal strip of
 * selected contacts, an encryption indicator and a create-link button, all driven by
 * ContactsComponentViewModel in an MVI loop. User actions become ContactsComponentIntent values
 * through emitIntent. The view model answers with new ContactsComponentState values, which
 * renderState compares with the previous state to update views and call the nullable callback
 * properties set by the host. It also sends one-off effects, handled in renderEffect. Injected
 * members come from a ContactsComponent built lazily from the nearest ComponentDepsHost in the
 * parent fragment, activity and application chain. The fragment needs contactsMode in its
 * arguments, which newInstance puts there.
 */
package ru.fenmevio.express.ui.components.contacts

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Path
import android.os.Bundle
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_base.extensions.fromHtml
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.views.CallPlateItemView
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageFragment
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageType
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPagerAdapter
import ru.fenmevio.express.ui.components.contacts.selected_contacts.SelectedContactsRvAdapter
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.views.EncryptionBottomDialog

import unnamed.ComponentDepsCaster

class ContactsComponentFragment :
    BaseMviFragment<ContactsComponentState, ContactsComponentEffect, ContactsComponentIntent>(
    R.layout.fragment_contacts_component
), ParentComponentProvider<ContactsComponent>, ContactsComponentDataProvider, CallUXNavigatorView {

    /**
     * Called from renderState only in Multiselect mode, with the whole new selection, on the first
     * render and whenever the selected list changes.
     */
    var onSelectionChanged: ((List<ContactListItemVO.PhoneEntryVO>) -> Unit)? = null

    /**
     * Receives false when search goes idle, and the domainSearching flag of SearchState.Searching
     * while searching.
     */
    var onSearch: ((Boolean) -> Unit)? = null

    /**
     * Called only when the encryption state and the selection change in the same state update; see
     * renderState for how the Boolean is computed.
     */
    var onEncryptionAutoOff: ((accept: Boolean) -> Unit)? = null

    var onCreateChat: (() -> Unit)? = null

    var onCreateChannel: (() -> Unit)? = null

    /**
     * Receives the loading flag on the first render and on every later change of it.
     */
    var onLoading: ((Boolean) -> Unit)? = null

    @Inject override lateinit var viewModel: ContactsComponentViewModel

    /**
     * Lazy, so arguments are read on first use; throws if the fragment was built without
     * EXTRA_CONTACTS_MODE, which newInstance always supplies.
     */
    internal val contactsMode: ContactsMode by lazy {
        arguments?.getParcelable<ContactsMode>(EXTRA_CONTACTS_MODE) ?: throw IllegalStateException("contactsMode for $tag not found")
    }

    /**
     * Lazy, so it reads recreateChatInterval only on first use, after that field (declared further
     * down) has been initialised; an eager initializer would see 0 here.
     */
    private val encryptAnimator by lazy {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            requireContext().getColorFromAttr(R.attr.subheadTextColor),
            requireContext().getColorFromAttr(R.attr.errorTextColorTheme)
        ).apply {
            // One pass lasts 1500 ms; with one REVERSE repeat the full blink takes 3000 ms.
            duration = recreateChatInterval
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE

            val path = Path()
            // The path rises linearly to 1 at x = 0.33 and then stays flat, so the colour reaches
            // the error colour at about 0.33 × 1500 ≈ 495 ms and holds. In the reverse pass it
            // holds first and returns during the last ≈495 ms.
            path.lineTo(0.33f, 1.0f); path.lineTo(1.0f, 1.0f)

            interpolator = PathInterpolator(path)

            // Colours both encryption texts on every frame; requireView() throws once the view is
            // gone, which is why onDestroyView cancels the animator.
            addUpdateListener { animator ->
                requireView().findViewById<TextView>(R.id.tv_encrypt_title).setTextColor(animator.animatedValue as Int)
                requireView().findViewById<TextView>(R.id.tv_encrypt_counter).setTextColor(animator.animatedValue as Int)
            }
        }
    }


    /**
     * Removing a chip from the selected strip deselects that contact through the same intent as
     * unchecking it in the list.
     */
    private val selectedContactsAdapter = SelectedContactsRvAdapter { phoneEntry ->
        emitIntent(ContactsComponentIntent.OnContactSelectionChanged(phoneEntry, false))
    }

    override val fullscreen: Boolean = false

    /**
     * Renames the JVM getter so it does not clash with the overridden getComponent() method, which
     * would otherwise have the same signature.
     */
    @get:JvmName("componentInstance")
    private val component: ContactsComponent by lazy {
        ContactsComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                componentDepsHost,
                FeatureContactsComponentDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.components.contacts.FeatureContactsComponentDeps"
            )
        )
    }

    fun onContactSelected(contact: ContactListItemVO.PhoneEntryVO, checked: Boolean) {
        emitIntent(ContactsComponentIntent.OnContactSelectionChanged(contact, checked))
    }

    /**
     * Snapshot of the view model's current state at call time, not a live view.
     */
    val selectedContacts: List<ContactListItemVO.PhoneEntryVO>
        get() = viewModel.currentState.selectedContacts

    // Nearest parent fragment, else the activity, else the application that provides component deps
    private val componentDepsHost: ComponentDepsHost by lazy {
        // Walks up the parent fragments. When there is no parent, the else branch sets parent to
        // null and the loop ends after one pass.
        var parent: Fragment? = parentFragment
        do {
            when (parent) {
                is ComponentDepsHost -> return@lazy parent
                else -> parent = parent?.parentFragment
            }
        } while (parent != null)

        // The activity is preferred over the application; if neither provides deps, component
        // creation fails with IllegalStateException.
        when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for ${this} not found")
        }
    }

    fun filterSelection(selectedHuids: List<String>) =
        emitIntent(ContactsComponentIntent.FilterSelectedContacts(selectedHuids))

    override fun injectDependencies() = component.inject(this)

    /**
     * Lets ContactsComponentDataProvider consumers observe the same state stream this fragment
     * renders.
     */
    override fun contactsComponentStateFlow(): Flow<ContactsComponentState> = viewModel.state

    override fun getComponent(): ContactsComponent = component

    @Inject
    lateinit var callPlateComponent: CallPlateComponent

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    private val recreateChatInterval = 1500L

    companion object {

        private const val EXTRA_CONTACTS_MODE = "extra_contacts_mode"
        private const val EXTRA_WITH_CALL_PLATE = "with_call_plate"

        /**
         * Call plate is off unless requested; both values are read back from arguments in
         * contactsMode and setupView.
         */
        fun newInstance(
            contactsMode: ContactsMode,
            withCallPlate: Boolean = false
        ): ContactsComponentFragment {
            return ContactsComponentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_CONTACTS_MODE, contactsMode)
                    putBoolean(EXTRA_WITH_CALL_PLATE, withCallPlate)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the callPlateComponent.onCreate call made in setupView when
        // EXTRA_WITH_CALL_PLATE is set.
        callPlateComponent.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the blink, because its update listener touches views that no longer exist after
        // this point.
        encryptAnimator.cancel()
    }

    /**
     * Resets every already-created page to the top before reporting visibility, so a re-shown
     * component starts at the top of its lists.
     */
    fun onFragmentShow() {
        childFragmentManager.fragments.filterIsInstance<ContactsPageFragment>().forEach {
            it.scrollToTop()
        }
        emitIntent(ContactsComponentIntent.OnChangeFragmentVisibility(true))
    }

    fun onFragmentHide() {
        emitIntent(ContactsComponentIntent.OnChangeFragmentVisibility(false))
    }

    fun onSearchContact(newText: String) {
        // Text typed while the fragment is not resumed is dropped rather than queued.
        if (isResumed) emitIntent(ContactsComponentIntent.OnSearchContact(newText))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Passing null as oldState makes every diff check in renderState true, forcing a full
        // redraw of the restored view.
        renderState(viewModel.currentState, null)
    }

    override fun setupView() {
        with(requireView()) {
            findViewById<TabLayout>(R.id.tl_contact_list_filter).setBackgroundColor(requireContext().getColorFromAttr(R.attr.tabMenuBackgroundColor))
            findViewById<TabLayout>(R.id.tl_contact_list_filter).setSelectedTabIndicatorColor(requireContext().getColorFromAttr(R.attr.tabMenuAccentColorSelect))
            findViewById<TabLayout>(R.id.tl_contact_list_filter).setTabTextColors(
                requireContext().getColorFromAttr(R.attr.tabMenuInactiveColor),
                requireContext().getColorFromAttr(R.attr.tabMenuAccentColorSelect)
            )
            // View mode uses the light background; Select and Multiselect use the select-members
            // background.
            findViewById<ConstraintLayout>(R.id.cl_main_layout).setBackgroundColor(with(contactsMode) {
                when (this) {
                    is ContactsMode.View -> requireContext().getColorFromAttr(R.attr.lightBackgroundColor)
                    else -> requireContext().getColorFromAttr(R.attr.selectMembersBackgroundColor)
                }
            })

            // Create group and create channel entries exist only in Select mode; their clicks just
            // forward to the host callbacks.
            val isCreateChat = contactsMode is ContactsMode.Select
            findViewById<Group>(R.id.group_create_chat).setVisibilityState(isCreateChat)

            if (isCreateChat) {
                findViewById<LinearLayout>(R.id.ll_create_group).setDelayOnClickListener { onCreateChat?.invoke() }
                findViewById<LinearLayout>(R.id.ll_create_channel).setDelayOnClickListener { onCreateChannel?.invoke() }
            }

            // Initial hint visibility only; in Multiselect, renderState later toggles it against
            // the member count.
            findViewById<TextView>(R.id.tv_selected_members_hint).visibility = with(contactsMode) {
                when (this) {
                    is ContactsMode.Multiselect -> View.VISIBLE
                    else -> View.GONE
                }
            }

            // The indicator is clickable only in Multiselect, the one mode where renderState shows
            // it.
            if (contactsMode is ContactsMode.Multiselect) {
                findViewById<ConstraintLayout>(R.id.encryption_indicator).setOnClickListener {
                    emitIntent(ContactsComponentIntent.OnEncryptIndicatorClick)
                }
            }

            findViewById<TextView>(R.id.tv_create_link).setOnClickListener {
                emitIntent(ContactsComponentIntent.OnCreateLink)
            }

            // Horizontal, non-reversed strip of chips fed by selectedContactsAdapter.submitList in
            // renderState.
            findViewById<RecyclerView>(R.id.rv_selected_contacts).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = selectedContactsAdapter
            }

            val pagerAdapter = ContactsPagerAdapter(
                childFragmentManager,
                requireContext(),
                contactsMode
            )
            findViewById<ViewPager>(R.id.vp_contact_list).adapter = pagerAdapter
            findViewById<TabLayout>(R.id.tl_contact_list_filter).setupWithViewPager(findViewById<ViewPager>(R.id.vp_contact_list))

            findViewById<ViewPager>(R.id.vp_contact_list).addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Page position indexes ContactsPageType in declaration order, so the
                        // pager adapter must order pages the same way; a position past the enum
                        // size throws.
                        ContactsPageType.values()[position].let {
                            emitIntent(ContactsComponentIntent.OnPageFragmentSelected(it))
                        }
                    }
                }
            )

            // A missing or false flag leaves the call plate view untouched.
            if (arguments?.getBoolean(EXTRA_WITH_CALL_PLATE, false) == true) {
                callPlateComponent.onCreate(findViewById<CallPlateItemView>(R.id.cpv_callplate), true)
            }
        }
    }

    override fun renderState(newState: ContactsComponentState, oldState: ContactsComponentState?) {
        if (oldState == null || newState.loading != oldState.loading) {
            onLoading?.invoke(newState.loading)
        }

        if (oldState == null || newState.isDeepLinkLoading != oldState.isDeepLinkLoading) {
            // The link button is disabled and a progress bar shown while a deep link is being
            // generated.
            requireView().findViewById<TextView>(R.id.tv_create_link).isEnabled = !newState.isDeepLinkLoading
            requireView().findViewById<ProgressBar>(R.id.pb_create_link).setVisibilityState(newState.isDeepLinkLoading)
        }

        // Skipped on the first render. Example: new COMMON_SERVER_KEY, current E2E_ENCRYPTION,
        // with a changed selection, invokes the callback with true; any other pair of values gives
        // false.
        if (
            oldState != null &&
            newState.newEncryptionState != oldState.newEncryptionState &&
            newState.selectedContacts != oldState.selectedContacts
        ) {
            onEncryptionAutoOff?.invoke(
                newState.newEncryptionState == EncryptionState.COMMON_SERVER_KEY &&
                        newState.currentEncryptionState == EncryptionState.E2E_ENCRYPTION
            )
        }

        val newSelectedContacts = newState.selectedContacts
        // On the first render oldState is null, so this branch runs once for Multiselect even with
        // an empty selection.
        if (newSelectedContacts != oldState?.selectedContacts && contactsMode is ContactsMode.Multiselect) {
            onSelectionChanged?.invoke(newSelectedContacts)

            when {
                newSelectedContacts.isNotEmpty() -> {
                    with(requireView()) {
                        // INVISIBLE rather than GONE keeps the hint's space in the layout, so
                        // swapping hint and counter does not shift other views.
                        findViewById<TextView>(R.id.tv_selected_members_hint).visibility = View.INVISIBLE
                        val tvSelectedMembersCount = findViewById<TextView>(R.id.tv_selected_members_count)
                        tvSelectedMembersCount.visibility = View.VISIBLE

                        // Size is passed both to pick the plural form and as the format argument;
                        // for 3 contacts the "3" form is chosen and 3 is substituted, then the
                        // HTML markup is rendered.
                        tvSelectedMembersCount.text = tvSelectedMembersCount.resources.getQuantityString(
                            R.plurals.create_chat_selected_members, newSelectedContacts.size, newSelectedContacts.size
                        ).fromHtml()

                        findViewById<RecyclerView>(R.id.rv_selected_contacts).visibility = View.VISIBLE
                    }
                }

                else -> {
                    with(requireView()) {
                        findViewById<RecyclerView>(R.id.rv_selected_contacts).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_selected_members_count).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_selected_members_hint).visibility = View.VISIBLE
                    }
                }
            }

            // The strip always gets the new list, including an empty one, which clears it.
            selectedContactsAdapter.submitList(newSelectedContacts)
        }

        if (newState.searchState != oldState?.searchState) {
            // Both SearchState cases are handled without else, so a new subclass would need a
            // branch here.
            when (val newSearchState = newState.searchState) {
                is SearchState.Idle -> onSearch?.invoke(false)
                is SearchState.Searching -> onSearch?.invoke(newSearchState.domainSearching)
            }
        }

        // Unlike the blocks above, this section runs on every render with no diff check.
        if (newState.contactsMode is ContactsMode.Multiselect) {
            requireView().findViewById<ConstraintLayout>(R.id.encryption_indicator).isVisible = true

            // COMMON_SERVER_KEY shows the unlocked icon and the limit-off title; every other state
            // shows the lock and the limit title.
            if (newState.newEncryptionState == EncryptionState.COMMON_SERVER_KEY) {
                requireView().findViewById<ImageView>(R.id.iv_indicator_icon).setImageResource(R.drawable.ic_unlock)
                requireView().findViewById<TextView>(R.id.tv_encrypt_title).text = getString(R.string.encrypt_limit_off_title)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_indicator_icon).setImageResource(R.drawable.ic_lock)
                requireView().findViewById<TextView>(R.id.tv_encrypt_title).text = getString(R.string.encrypt_limit_title)
            }
            requireView().findViewById<TextView>(R.id.tv_encrypt_counter).text = newState.totalMembersCount.toString()
            // Fixed text beside the live member counter; it does not depend on state.
            requireView().findViewById<TextView>(R.id.tv_encrypt_counter_max).text = "/128"
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.encryption_indicator).isVisible = false
        }

        // The link button and its divider appear only for AddToChat with deepLinkSupported; every
        // other case hides both.
        when (val mode = newState.contactsMode) {
            is ContactsMode.Multiselect.AddToChat -> {
                if (newState.deepLinkSupported) {
                    requireView().findViewById<TextView>(R.id.tv_create_link).setText(
                        when (mode.chatType) {
                            "channel" -> R.string.create_chat_create_link_channel
                            "group_chat" -> R.string.create_chat_create_link_chat
                            "voex_call" -> if (mode.chatCallType == ActiveRoomCallType.VOEX_ROOM) {
                                R.string.create_chat_create_link_conference
                            } else {
                                R.string.create_chat_create_link_call
                            }
                            else -> R.string.group_chat_info_open_chats_join_chat
                        }
                    )
                    requireView().findViewById<View>(R.id.v_link_divider).setVisibilityState(true)
                    requireView().findViewById<TextView>(R.id.tv_create_link).setVisibilityState(true)
                } else {
                    requireView().findViewById<View>(R.id.v_link_divider).setVisibilityState(false)
                    requireView().findViewById<TextView>(R.id.tv_create_link).setVisibilityState(false)
                }
            }
            else -> {
                requireView().findViewById<View>(R.id.v_link_divider).setVisibilityState(false)
                requireView().findViewById<TextView>(R.id.tv_create_link).setVisibilityState(false)
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is ContactsComponentEffect.RequestContacts -> {
                // The intent is sent only from the commit callback, so a denied request sends
                // nothing.
                permissionsHelper.requestContacts().commit({
                    emitIntent(ContactsComponentIntent.OnContactsGranted)
                })
            }
            is ContactsComponentEffect.ShowChatEncryptOff -> encryptAnimator.start()
            is ContactsComponentEffect.ShowEncryptIndicatorInfo -> {
                val fm = childFragmentManager
                // The tag lookup keeps a repeated effect from stacking a second info dialog.
                if (fm.findFragmentByTag("tag_encrypt_dialog_fragment") == null) {
                    EncryptionBottomDialog.newInstance(EncryptDialogType.ENCRYPT_INFO)
                        .show(fm, "tag_encrypt_dialog_fragment")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Guards against a permission result arriving before injection has set permissionsHelper,
        // which would otherwise throw.
        if (::permissionsHelper.isInitialized) {
            permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
