/*
 * Feeds a ViewPager2 one page per EmojiKeyboardContentType, in enum declaration order, so a page
 * index maps straight to a type. Every page fragment, whether newly created or already in the
 * host's child fragment manager, gets the same EmojiCallback, through which emoji and sticker
 * pages report back. Hide notices are forwarded by scanning the host's child fragments rather than
 * by holding page references.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment

class EmojiContentTypesAdapter(private val fragment: Fragment, private val emojiCallback: EmojiCallback) :
    FragmentStateAdapter(fragment) {

    /**
     * Fixed order: position 0 is EMOJI and 1 is STICKERS.
     */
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
     * Positions outside 0 until getItemCount throw on the array index.
     */
    fun getItemAt(position: Int): EmojiKeyboardContentType {
        return contentTypes[position]
    }

    override fun createFragment(position: Int): Fragment {
        // The when is exhaustive over the enum, so a new type needs its own branch here.
        return when (getItemAt(position)) {
            EmojiKeyboardContentType.EMOJI -> EmojiContentFragment.newInstance(emojiCallback)
            EmojiKeyboardContentType.STICKERS -> UserStickersFragment.newInstance(emojiCallback)
        }
    }

    /**
     * Only the emoji page receives the hide notice, whichever instance the pager holds now.
     */
    fun onKeyboardHide() {
        fragment.childFragmentManager.fragments.filterIsInstance<EmojiContentFragment>().forEach { it.onKeyboardHide() }
    }

    override fun getItemCount(): Int {
        return contentTypes.size
    }

    /**
     * Declaration order sets page order and getItemCount.
     */
    enum class EmojiKeyboardContentType(@DrawableRes val iconRes: Int) {
        EMOJI(R.drawable.ic_smile_dark_sky_blue),
        STICKERS(R.drawable.ic_sticker)
    }
}
