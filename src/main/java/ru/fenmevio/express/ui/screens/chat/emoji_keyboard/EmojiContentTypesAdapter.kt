package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment

class EmojiContentTypesAdapter(fragment: Fragment, private val emojiCallback: EmojiCallback) :
    FragmentStateAdapter(fragment) {

    private val contentTypes = EmojiKeyboardContentType.values()

    /**
     * Pages the pager restores after the host is recreated skip createFragment, so they get the
     * callback here.
     */
    init {
        fragment.childFragmentManager.fragments.forEach {
            (it as? EmojiContentFragment)?.emojiCallback = emojiCallback
            (it as? UserStickersFragment)?.emojiCallback = emojiCallback
        }
    }

    /**
     * Both fragments are built once; createFragment hands back these same instances.
     */
    private val emojiFragment = EmojiContentFragment.newInstance(emojiCallback)
    private val stickersFragment = UserStickersFragment.newInstance(emojiCallback)

    /**
     * Positions follow enum declaration order; an out-of-range position throws.
     */
    fun getItemAt(position: Int): EmojiKeyboardContentType {
        return contentTypes[position]
    }

    override fun createFragment(position: Int): Fragment {
        // Exhaustive when: every new content type needs a branch.
        return when (getItemAt(position)) {
            EmojiKeyboardContentType.EMOJI -> emojiFragment
            EmojiKeyboardContentType.STICKERS -> stickersFragment
        }
    }

    /**
     * Only the emoji page receives the hide notice.
     */
    fun onKeyboardHide() {
        emojiFragment.onKeyboardHide()
    }

    override fun getItemCount(): Int {
        return contentTypes.size
    }

    enum class EmojiKeyboardContentType(@DrawableRes val iconRes: Int) {
        EMOJI(R.drawable.ic_smile_dark_sky_blue),
        STICKERS(R.drawable.ic_sticker)
    }
}
