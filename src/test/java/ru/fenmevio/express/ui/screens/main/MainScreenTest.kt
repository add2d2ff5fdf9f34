/*
 * Drives the main screen under Robolectric for a user whose profile is marked as created. The
 * database holds one group chat with three unread messages. Most tests start from mainScreenTabs,
 * which seeds that state, launches through Start.launch, checks the launch lands on MainActivity
 * and returns the bottom navigation. The tests then switch tabs by setting selectedItemId and wait
 * with await until the views, fragments or view-model state they expect exist; await hands back
 * its block's result as non-null. The last test builds MainActivity directly and recreates it.
 * DeviceKeyStore.install runs once before the class.
 */
package ru.fenmevio.express.ui.screens.main

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.Start
import ru.fenmevio.express.await
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.ui.screens.main.contacts.ContactsFragment
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment
import ru.fenmevio.express.ui.screens.main_navigation.tab_host.TabHostFragment
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity

/** The main screen as the launcher brings it up for a signed-in user with one unread chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class MainScreenTest {
    /**
     * The Robolectric application: it backs graph, and the logout test reads the activities
     * started on it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's dependency graph, taken from the application; fixtures are written through its
     * DAOs and stores.
     */
    private val graph = ExpressApp[app].appComponent

    /**
     * Must run before the screen exists, since the launch is asserted to end on MainActivity for
     * the state written here; returns the bottom navigation once that activity has inflated it.
     */
    private fun mainScreenTabs(): BottomNavigationView {
        graph.userStateManager().setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        // One active group chat with unreadMessages = 3; the first test expects the chats badge to
        // read 1, not 3.
        graph.chatsDao().insertBlocking(ChatDB(
            chatId = "c1", membersType = "users", type = "group_chat", name = "Team", creator = "bob", insertedAt = Date(1_000),
            active = true, keys = StringList(emptyList()), myConnType = "rts", unreadMessages = 3, mentions = emptyList(),
        ))
        // Start.launch returns the activity the start ends on; checking its class fails fast on a
        // redirect before any view lookup.
        val screen = Start.launch()
        assertEquals(MainActivity::class.java, screen.javaClass)
        return await { screen.findViewById<BottomNavigationView>(R.id.bnv_main) }
    }

    @Test
    fun `the main screen shows its tabs with the unread chats on the chats badge`() {
        val tabs = mainScreenTabs()
        // Item ids are read in menu order, so the assertion pins both the four tabs and their
        // order.
        val items = (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }
        assertEquals(listOf(R.id.page_chats, R.id.page_contacts, R.id.page_call_history, R.id.page_settings), items)
        assertEquals(R.id.page_chats, tabs.selectedItemId)
        // The badge may exist before it is shown, so the wait only accepts a visible one; its
        // number must be 1 for the single chat with unread messages.
        assertEquals(1, await { tabs.getBadge(R.id.page_chats)?.takeIf { it.isVisible } }.number)
    }

    @Test
    fun `logout from the settings tab wipes the user's data and starts the app over`() {
        val tabs = mainScreenTabs()
        // Setting selectedItemId behaves like tapping the item, so the settings tab's host is
        // created and shown.
        tabs.selectedItemId = R.id.page_settings
        // Looked up from the root view because the logout row belongs to the tab's fragment, not
        // to the navigation view; isShown keeps a still-hidden row from being clicked.
        await { tabs.rootView.findViewById<View>(R.id.tv_settings_logout)?.takeIf { it.isShown } }.performClick()

        // Drains the activities started on the shadow application until one targets
        // SplashActivity; if none has started yet, the sequence ends empty and the wait tries
        // again.
        await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SplashActivity::class.java.name } }
        // Logout must remove the database file itself, not only empty its tables.
        assertFalse(app.getDatabasePath(ExpressDatabase.DATABASE_NAME).exists())
        assertFalse(graph.userStateProvider().isProfileCreated())
    }

    @Test
    fun `the contacts tab's search button opens the search field, which finds a contact by name`() {
        val tabs = mainScreenTabs()
        // Boris is a profile and a member of the seeded chat c1; the search below finds him by
        // that name.
        graph.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "bob", connType = "rts", name = "Boris")))
        graph.chatMembersDao().insertListBlocking(listOf(
            ChatMemberDB(chatId = "c1", huid = "bob", chatType = "group_chat", connectionType = "rts", userKind = "user"),
        ))
        tabs.selectedItemId = R.id.page_contacts
        // shown picks the visible search button, since other tabs hold views with the same id.
        val button = await { tabs.rootView.shown(R.id.iv_search_button) }
        button.performClick()

        // The search toolbar shows only after the click; its SearchView is reached through the
        // toolbar menu's action_search item.
        val search = await { tabs.rootView.shown(R.id.toolbar_search) as Toolbar? }
        (search.menu.findItem(R.id.action_search).actionView as SearchView).setQuery("Boris", false)
        // findFragment walks up from the button's view to the ContactsFragment that owns it, whose
        // component holds the view model the query feeds.
        val contacts = FragmentManager.findFragment<ContactsFragment>(button).contactsComponent!!.viewModel
        // Passes once the found contacts hold exactly one entry for bob.
        await { contacts.currentState.foundRawContacts.singleOrNull { it.huid == "bob" } }
    }

    @Test
    fun `back on a tab's first screen goes back to the tab shown before it`() {
        val tabs = mainScreenTabs()
        val navigator = FragmentManager.findFragment<MainNavigatorFragment>(tabs)
        // Visits contacts, call history, then chats, each time waiting for that tab's host (tagged
        // tab_host_ plus the item id) to be visible, so the tabs are shown in this order.
        for (page in listOf(R.id.page_contacts, R.id.page_call_history, R.id.page_chats)) {
            tabs.selectedItemId = page
            await { navigator.childFragmentManager.findFragmentByTag("tab_host_$page")?.takeIf { it.isVisible } }
        }
        navigator.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The wait ends once the selection leaves chats; the tab then selected must be call
        // history, the one shown just before chats.
        assertEquals(R.id.page_call_history, await { tabs.selectedItemId.takeIf { it != R.id.page_chats } })
    }

    @Test
    fun `a tab restored with its activity still opens a screen by its router and closes it on Back`() {
        // Only the auth status is set; the activity is built straight from an intent for the chats
        // page.
        graph.userStateManager().setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.buildIntent(app, MainScreenData(MainScreen.NavigationHost(MainScreenPage.Chats)))).setup()
        // Looked up anew on each call, because recreate replaces the activity with its views and
        // fragments.
        fun chatsTab() = main.get().findViewById<BottomNavigationView>(R.id.bnv_main)?.let {
            FragmentManager.findFragment<MainNavigatorFragment>(it).childFragmentManager.findFragmentByTag("tab_host_${R.id.page_chats}") as TabHostFragment?
        }
        // Waits until the chats tab holds its first screen, so the recreation has a filled tab to
        // restore.
        await { chatsTab()?.childFragmentManager?.fragments?.firstOrNull() }
        main.recreate()
        // After recreate, the restored host must again hold child fragments before its router is
        // used.
        val host = await { chatsTab()?.takeIf { it.childFragmentManager.fragments.isNotEmpty() } }
        // Navigates through the restored host's own router; the back-stack counts below show
        // whether that router still drives the restored fragment manager.
        host.provideLocalRouter().navigateTo(host.appScreens.settings(hasBackButton = true))
        await { host.childFragmentManager.backStackEntryCount.takeIf { it == 1 } }
        main.get().onBackPressedDispatcher.onBackPressed()
        // Back from the activity must pop the pushed settings screen from the tab's stack, taking
        // the count from 1 to 0.
        await { host.childFragmentManager.backStackEntryCount.takeIf { it == 0 } }
    }

    /** The view of [id] that shows (the chats tab has views of the same ids). */
    private fun View.shown(id: Int): View? = if (this.id == id && isShown) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).shown(id) } }

    companion object {
        /**
         * Installs the device key store once per class, before any test uses the application
         * graph.
         */
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
