/*
 * Dagger subcomponent, in fragment scope, that uses EmojiSearchModule to inject the emoji search
 * fragment.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import dagger.Subcomponent
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Subcomponent(
    modules = [
        EmojiSearchModule::class
    ]
)
interface EmojiSearchComponent {

    fun inject(emojiContentFragment: EmojiSearchFragment)
}
