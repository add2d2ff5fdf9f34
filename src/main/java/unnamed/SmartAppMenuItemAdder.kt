/*
 * Adds a smart app item with its icon to the main bottom navigation menu at order 0; the
 * fragment's view must exist, or the !! throws.
 */
package unnamed

import android.view.Menu
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment

internal class SmartAppMenuItemAdder(private val fragment: MainNavigatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.view!!.findViewById<BottomNavigationView>(R.id.bnv_main).menu
            .add(Menu.NONE, R.id.page_main_smart_app, 0, fragment.getString(R.string.main_smart_app_title))
            .apply {
                setIcon(R.drawable.ic_main_smart_app)
            }
    }

}
