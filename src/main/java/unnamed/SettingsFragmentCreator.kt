/*
 * Creator for the settings screen. It passes hasBackButton on to SettingsFragment.newInstance and
 * ignores the FragmentFactory argument.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment

class SettingsFragmentCreator(val hasBackButton: Boolean) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment = SettingsFragment.newInstance(hasBackButton)
}
