/*
 * Hosts the contacts tab. It injects its view model through a Dagger component built from the
 * nearest ancestor that provides SubFeatureContactsDeps. In setupView it places a
 * ContactsComponentFragment in a child container through a private Cicerone router. Search text
 * from the embedded SearchToolbarFragment goes to that component, and the component's loading
 * callback returns as an OnContactsComponentStateChanged intent. renderState sets the toolbar
 * title and progress bar from ContactsState, while tab show and hide, permission results and menu
 * visibility are passed down to child fragments.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbar
import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbarFragment
import ru.fenmevio.express.ui.screens.main.ConnectionState
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.TabHostEventListener
import unnamed.ViewClickListener3

class ContactsFragment : BaseMviFragment<ContactsState, ContactsEffect, ContactsIntent>(R.layout.fragment_contacts),
    TabHostEventListener {

    @Inject
    override lateinit var viewModel: ContactsViewModel
    /**
     * If this is already set when setupView runs, the same instance is reused and only its
     * callbacks are reattached; the private setter means only this class replaces it.
     */
    var contactsComponent: ContactsComponentFragment? = null
        private set

    /**
     * Built once per fragment instance on first use; the navigator works on childFragmentManager,
     * so screens opened through this router become children of this fragment, not of the activity.
     */
    private val cicerone by lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    requireActivity(),
                    ru.fenmevio.express.feature_auth.R.id.fl_container,
                    childFragmentManager
                )
            )
        }
    }
    /**
     * Assigned in setupView; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var searchToolbar: SearchToolbar

    override val fullscreen: Boolean = false

    companion object {
        fun newInstance(): ContactsFragment = ContactsFragment()
    }

    override fun injectDependencies() {
        // Walk up the fragment hierarchy to the nearest component provider
        var parent = parentFragment
        // Stops at the first ancestor that implements ParentComponentProvider; if there is none,
        // parent ends up null.
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        // Throws both when no provider exists and when the provider's component is not a
        // SubFeatureContactsDeps.
        val deps = (parent as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureContactsDeps
            ?: throw IllegalStateException("Parent component for $this not found")
        ContactsFragmentComponent.Initializer.init(
            this,
            deps
        )
            .inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are also handed to the component fragment; nothing happens if it has not been
        // created yet.
        contactsComponent?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTabHide() {
        contactsComponent?.onFragmentHide()
    }

    override fun onTabShow(alreadySelected: Boolean) {
        contactsComponent?.onFragmentShow()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Only the last entry in the child fragment list gets the flag; the other children keep
        // their own menu visibility.
        childFragmentManager.fragments.lastOrNull()?.setMenuVisibility(menuVisible)
    }

    override fun setupView() {
        searchToolbar =
            childFragmentManager.findFragmentById(R.id.fragment_search_toolbar) as SearchToolbarFragment
        searchToolbar.toolbarSearchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Every text change, including clearing the field, is sent straight to the
                // component with no delay.
                override fun onQueryTextChange(newText: String): Boolean {
                    contactsComponent?.onSearchContact(newText)
                    return false
                }

            }
        )
        setHasOptionsMenu(true)

        // Reusing the existing component keeps it alive across repeated setupView calls instead of
        // making a second one.
        val component = contactsComponent ?: ContactsComponentFragment
            .newInstance(ContactsMode.View)
        contactsComponent = component

        // The search toolbar's own progress bar follows the component's search callback, separate
        // from the screen progress bar set in renderState.
        contactsComponent?.onSearch = searchToolbar::setProgressBar
        contactsComponent?.onLoading = {
            emitIntent(ContactsIntent.OnContactsComponentStateChanged(isLoading = it))
        }

        cicerone.router.newRootScreen(
            FragmentScreen("contacts_component_fragment") { component },
            true
        )
        requireView().findViewById<ImageView>(R.id.iv_search_button)
            .setOnClickListener(ViewClickListener3(this, 4))

    }

    override fun renderState(newState: ContactsState, oldState: ContactsState?) {
        // On the first render oldState is null, so the title is always set then: CONNECTING shows
        // the connecting text, and any other state shows the contacts title.
        if (newState.connectionState != oldState?.connectionState) {
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).setText(
                when (newState.connectionState) {
                    ConnectionState.CONNECTING -> R.string.connection_indicator_connecting
                    else -> R.string.bottom_bar_contacts
                }
            )
        }

        // The bar is VISIBLE when showLoading is true or the state is UPDATING; for example,
        // showLoading false with CONNECTING gives GONE.
        if (oldState == null
            || newState.showLoading != oldState.showLoading
            || newState.connectionState != oldState.connectionState
        ) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
                visibility = if (newState.showLoading || newState.connectionState == ConnectionState.UPDATING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * No effects are handled here.
     */
    override fun renderEffect(effect: MviEffect) {
    }
}
