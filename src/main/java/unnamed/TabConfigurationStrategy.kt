package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.core_navigation.model.SharedMediaData
import ru.fenmevio.express.ui.screens.join.JoinFragment
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaFragment

/**
 * Type 2 opens the chat's shared media from a SharedMediaData; any other type opens the join
 * screen from a JoinChatScreenData.
 */
class TabConfigurationStrategy(val data: Any, val type: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment = when (type) {
        2 -> (data as SharedMediaData).let { SharedMediaFragment.newInstance(it.chatId, it.sharedMediaScope) }
        else -> JoinFragment.newInstance(data as JoinChatScreenData)
    }
}
