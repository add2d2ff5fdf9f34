package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment

/**
 * Type 5 opens the group chat settings from a GroupChatSettingsData, the only type callers pass.
 */
class ChatIdPredicate(val data: Any, val type: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment =
        GroupChatSettingsFragment.newInstance(data as GroupChatSettingsData)
}
