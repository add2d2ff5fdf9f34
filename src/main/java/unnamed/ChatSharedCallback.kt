package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.SMSettingsData
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment

/**
 * Type 4 opens sharing in a ShareMode; any other type opens the stealth mode settings from an
 * SMSettingsData.
 */
class ChatSharedCallback(val data: Any, val type: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment = when (type) {
        4 -> ShareFragment.newFragment(data as ShareMode)
        else -> SMSettingsFragment.newInstance(data as SMSettingsData)
    }
}
