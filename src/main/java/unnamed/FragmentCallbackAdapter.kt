/*
 * One adapter serves two callbacks, and the type of target decides which one is valid. As a tab
 * strategy it names profile tabs by the content type at each position. As a navigation listener it
 * passes the chosen menu item id to the main navigator.
 */
package unnamed

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.fenmevio.express.feature_user_profile.R
import ru.fenmevio.express.feature_user_profile.presentation.ProfilesContentType
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorIntent

/** Shared callback: profile tab titles or bottom navigation selection, depending on [target]. */
class FragmentCallbackAdapter(
    val target: Any
) : TabLayoutMediator.TabConfigurationStrategy,
    NavigationBarView.OnItemSelectedListener {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Throws ClassCastException if this adapter was built for the navigator, so each instance
        // must only be attached where its target type fits.
        val fragment = target as UserProfileFragment
        // This when has no else branch, so it must cover every ProfilesContentType value; adding a
        // new type means adding a title here.
        tab.text = when (fragment.adapter.getItemContentTypeAt(position)) {
            ProfilesContentType.PERSONAL -> fragment.getString(R.string.user_profile_personal)
            ProfilesContentType.CORPORATE -> fragment.getString(R.string.user_profile_corporate)
        }
    }

    override fun onNavigationItemSelected(
        item: MenuItem
    ): Boolean {
        val fragment = target as MainNavigatorFragment
        fragment.emitIntent(MainNavigatorIntent.OnTabSelected(item.itemId))
        // Returning true tells the navigation bar to show the item as selected.
        return true
    }
}
