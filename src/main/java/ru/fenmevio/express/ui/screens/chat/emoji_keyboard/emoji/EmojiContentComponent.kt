/*
 * Fragment-scoped Dagger subcomponent that takes EmojiContentModule's bindings and injects the
 * view model and adapter into EmojiContentFragment.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import dagger.Subcomponent
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Subcomponent(modules = [EmojiContentModule::class])
interface EmojiContentComponent {
    fun inject(fragment: EmojiContentFragment)
}
