/*
 * Callable that adds the smart apps page, with its title and icon, to the bottom navigation menu
 * in the fragment's view.
 */
package unnamed

import android.view.Menu
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment

class SmartAppMenuItemLambda(
    private val app: MainScreenPage.ServiceSmartApp?,
    private val fragment: MainNavigatorFragment,
) : () -> Unit {
    override fun invoke() {
        // Placed right after the main page when requested, otherwise last
        val order = if (app?.nextToMain == true) 1 else 5
        // A null `app` gives order 5, because null == true is false. Throws if the fragment has no
        // view.
        fragment.view!!.findViewById<BottomNavigationView>(R.id.bnv_main)
            .menu
            .add(
                Menu.NONE,
                R.id.page_smart_apps,
                order,
                fragment.getString(R.string.smart_apps_title),
            )
            .setIcon(R.drawable.ic_smart_apps)
    }

}
