package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.ChatThreadsData
import ru.fenmevio.express.core_navigation.model.FullScreenChangeData
import ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsFragment
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment

/**
 * Type 0 opens the chat's threads from a ChatThreadsData; any other type opens the full-screen
 * image change from a FullScreenChangeData.
 */
class FragmentProvider(val data: Any, val type: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment = when (type) {
        0 -> ChatThreadsFragment.newInstance(data as ChatThreadsData)
        else -> FullScreenChangeImageFragment.newInstance(data as FullScreenChangeData)
    }
}
