/*
 * Builds the emoji search screen for navigation. create ignores the FragmentFactory it receives
 * and makes an EmojiSearchFragment from the stored callback.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment

class EmojiSearchCreator(
    val emojiCallback: EmojiCallback,
    val fragment: EmojiKeyboardFragment
) : Creator<FragmentFactory, Fragment> {
    override fun create(data: FragmentFactory): Fragment {
        // emojiSearchCallback is read when create runs, not at construction, so the keyboard
        // fragment's current value is used.
        return EmojiSearchFragment.newInstance(
            emojiCallback,
            fragment.emojiSearchCallback
        )
    }
}
