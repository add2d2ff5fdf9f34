/*
 * Navigation creator for the chat list screen, with one shared instance kept in the companion.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.main.chats.ChatsFragment

class ChatListScreenCreator : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment = ChatsFragment.newInstance()

    companion object {
        // @JvmField makes chatListCreator a static field that Java callers read without a getter.
        @JvmField
        val chatListCreator = ChatListScreenCreator()
    }
}
