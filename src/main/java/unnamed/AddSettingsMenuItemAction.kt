/*
 * Adds a settings entry to the main screen's bottom navigation bar each time this no-argument
 * callback is invoked.
 */
package unnamed

import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment

class AddSettingsMenuItemAction(private val fragment: MainNavigatorFragment) : () -> Unit {

    override fun invoke() {
        // Both non-null assertions throw if the fragment has no view yet or the bar is missing;
        // order value 6 positions the item.
        fragment.view!!.findViewById<BottomNavigationView>(R.id.bnv_main)!!.menu
            .add(0, R.id.page_settings, 6, fragment.getString(R.string.bottom_bar_settings))
            .setIcon(R.drawable.ic_bottombar_settings)
    }
}
