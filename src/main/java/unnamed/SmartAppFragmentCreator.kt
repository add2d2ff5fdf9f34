/*
 * A navigation creator that builds a SmartAppsFragment from the captured app id, name and optional
 * extra; the FragmentFactory passed in is ignored.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.smart_app.SmartAppsFragment

class SmartAppFragmentCreator(val appId: String, val appName: String, val extra: String?) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment = SmartAppsFragment.newInstance(appId, appName, extra)
}
