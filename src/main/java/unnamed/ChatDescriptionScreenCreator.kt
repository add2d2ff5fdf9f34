/*
 * Navigation creator for the chat description screen: create packs the chat id, chat type and
 * three flags into a Bundle and passes it to ChatDescriptionFragment.newInstance.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionFragment

/**
 * Every value reaches the fragment as an argument under the fragment's own keys.
 */
class ChatDescriptionScreenCreator(
    val chatId: String,
    val chatType: String,
    val viewMode: Boolean,
    val canEdit: Boolean,
    val isOpenChat: Boolean
) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment =
        ChatDescriptionFragment.newInstance(Bundle().apply {
            // Strings and booleans are stored with typed puts, so the fragment has to read each
            // key with the matching getter to get the value.
            putString(ChatDescriptionFragment.EXTRA_ARG_CHAT_ID, chatId)
            putString(ChatDescriptionFragment.EXTRA_ARG_CHAT_TYPE, chatType)
            putBoolean(ChatDescriptionFragment.EXTRA_ARG_VIEW_MODE, viewMode)
            putBoolean(ChatDescriptionFragment.EXTRA_ARG_CAN_EDIT, canEdit)
            putBoolean(ChatDescriptionFragment.EXTRA_ARG_IS_OPEN_CHAT, isOpenChat)
        })
}
